package app.meditation;

/**
 * The serialized form of a phase. Here sound is a plain String, unlike the Sound in
 * MeditationPhase.
 */
public final class MeditationPhaseDto {
    public static final Companion Companion = new Companion();

    public final String id;

    public final String meditationId;

    public final long duration;

    public final int number;

    public final String sound;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeditationPhaseDto)) {
            return false;
        }
        MeditationPhaseDto meditationPhaseDto = (MeditationPhaseDto) obj;
        if (!vb.j_2.a(this.id, meditationPhaseDto.id)) {
            return false;
        }
        if (!vb.j_2.a(this.meditationId, meditationPhaseDto.meditationId)) {
            return false;
        }
        if (this.duration != meditationPhaseDto.duration) {
            return false;
        }
        if (this.number != meditationPhaseDto.number) {
            return false;
        }
        if (!vb.j_2.a(this.sound, meditationPhaseDto.sound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = a4.i0.a(this.meditationId, this.id.hashCode() * 31, 31);
        long durationValue = this.duration;
        // The hash is ((h + durationHash) * 31 + number) * 31 + sound.hashCode(), where h already
        // covers id and meditationId. Duration comes before number here, in the same order as in
        // equals.
        return this.sound.hashCode() + ((((hash + ((int) (durationValue ^ (durationValue >>> 32))))* 31) + this.number) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MeditationPhaseDto(id=");
        sb.append(this.id);
        sb.append(", meditationId=");
        sb.append(this.meditationId);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", sound=");
        return a4.u0_2.f(sb, this.sound, ")");
    }

    public static final class Companion {
        public final vc.b_2<MeditationPhaseDto> serializer() {
            return Serializer.instance;
        }

        private Companion() {
        }
    }

    public static final class Serializer implements zc.z_2 {

        public static final zc.v0_2 descriptor;

        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // These five element names define the stored form. Note "meditation_id" is snake case
            // while the field is meditationId, and renaming either side stops existing data from
            // decoding.
            zc.v0_2 serialDescriptor = new zc.v0_2("com.vanniktech.feature.meditationtimer.MeditationPhaseDto", serializer, 5);
            serialDescriptor.m("id", false);
            serialDescriptor.m("meditation_id", false);
            serialDescriptor.m("duration", false);
            serialDescriptor.m("number", false);
            serialDescriptor.m("sound", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final xc.e_2 a() {
            return descriptor;
        }

        @Override
        public final vc.b_2<?>[] b() {
            // Entries must match the descriptor indices: id string, meditationId string, long
            // duration, int number, sound string.
            vc.b_2[] serializersArr = new vc.b_2[5];
            zc.g1_2 stringSerializer = zc.g1_2.a;
            serializersArr[0] = stringSerializer;
            serializersArr[1] = stringSerializer;
            serializersArr[2] = zc.k0_2.a;
            serializersArr[3] = zc.e0_2.a;
            serializersArr[4] = stringSerializer;
            return serializersArr;
        }

        @Override
        public final void c() {
        }

        @Override
        public final Object d(yc.c_2 decoder) {

            // Parameters
            vb.j_2.e(decoder, "decoder");

            // Local variables
            // 1. Descriptor object
            zc.v0_2 serialDescriptor = descriptor;

            yc.a_2 beginStructure = decoder.a_6(serialDescriptor);
            beginStructure.A();

            boolean decodeElements = true;

            String id = null;

            String meditationId = null;
            long duration = 0;
            int number = 0;
            String sound = null;
            // i records the fields read: 1 id, 2 meditationId, 4 duration, 8 number, 16 sound. All
            // five together give 31.
            int i = 0;

            // 6. Loop
            while (decodeElements) {
                int decodeElementIndex = beginStructure.l(serialDescriptor);

                switch (decodeElementIndex) {
                    // -1 ends decoding, and any index outside 0 to 4 throws.
                    case -1:
                        decodeElements = false;
                        break;
                    case 0:
                        id = beginStructure.x0(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        meditationId = beginStructure.x0(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        duration = beginStructure.V(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        number = beginStructure.q0(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        sound = beginStructure.x0(serialDescriptor, 4);
                        i |= 16;
                        break;
                    default:
                        throw new vc.j_2(decodeElementIndex);
                }
            }

            beginStructure.c(serialDescriptor);

            // 4. Return statement
            return new MeditationPhaseDto(i, id, meditationId, duration, number, sound);
        }

        @Override
        public final void e(yc.d_2 encoder, Object value) {

            // Parameters
            MeditationPhaseDto meditationPhaseDto = (MeditationPhaseDto) value;
            vb.j_2.e(encoder, "encoder");
            vb.j_2.e(meditationPhaseDto, "value");

            zc.v0_2 serialDescriptor = descriptor;

            yc.b_2 beginStructure = encoder.a(serialDescriptor);

            beginStructure.a0(serialDescriptor, 0, meditationPhaseDto.id);
            beginStructure.a0(serialDescriptor, 1, meditationPhaseDto.meditationId);
            beginStructure.B(serialDescriptor, 2, meditationPhaseDto.duration);
            // Unlike the other writes, x takes the index and value before the descriptor.
            beginStructure.x(3, meditationPhaseDto.number, serialDescriptor);
            beginStructure.a0(serialDescriptor, 4, meditationPhaseDto.sound);

            beginStructure.c(serialDescriptor);
        }
    }

    public MeditationPhaseDto(int seenFields, String id, String meditationId, long duration, int number, String sound) {
        // All five fields are required when deserializing
        if (31 != (seenFields & 0x1f)) {
            l2.q0_2.f(seenFields, 31, Serializer.descriptor);
            throw null;
        }
        // These values are not null-checked here; the mask check above only proves that each field
        // was present.
        this.id = id;
        this.meditationId = meditationId;
        this.duration = duration;
        this.number = number;
        this.sound = sound;
    }

    /**
     * The three strings must be non-null. duration and number are not range-checked.
     */
    public MeditationPhaseDto(String id, String meditationId, long duration, int number, String sound) {
        vb.j_2.e(id, "id");
        vb.j_2.e(meditationId, "meditationId");
        vb.j_2.e(sound, "sound");
        this.id = id;
        this.meditationId = meditationId;
        this.duration = duration;
        this.number = number;
        this.sound = sound;
    }
}
