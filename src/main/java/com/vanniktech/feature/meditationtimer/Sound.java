/*
 * Sound is a parcelable value holding one string identifier, with equality and hash based on that
 * identifier alone, and a kotlinx serializer supplied through its companion. getFrequencies
 * returns one of ten fixed envelope curves for identifiers "0" to "9". For any other identifier it
 * builds sixteen pseudo-random values from a generator seeded with the identifier's hash code, so
 * the same identifier yields the same list on every call. The parcel form is just the identifier
 * string, written by writeToParcel and read back by SoundCreator.
 */
package com.vanniktech.feature.meditationtimer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.meditation.EnvelopeCurves;
import app.meditation.SoundSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import kotlin.random.RandomKt;

import kotlin.random.Random;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

import kotlinx.serialization.KSerializer;

public final class Sound implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Sound> CREATOR = new SoundCreator();
    /**
     * Identifier "0"; playSound falls back to this sound's gong when a sound has no bundled
     * resource of its own.
     */
    public static final Sound DEFAULT = new Sound("0");
    public final String identifier;

    public final List<Float> getFrequencies() {
        String identifier = this.identifier;
        switch (identifier) {
            case "0":
                return EnvelopeCurves.fadeCurve;
            case "1":
                return EnvelopeCurves.smoothCurve;
            case "2":
                return EnvelopeCurves.sharpCurve;
            case "3":
                return EnvelopeCurves.softCurve;
            case "4":
                return EnvelopeCurves.bellCurve;
            case "5":
                return EnvelopeCurves.slowCurve;
            case "6":
                return EnvelopeCurves.rippleCurve;
            case "7":
                return EnvelopeCurves.pulseCurve;
            case "8":
                return EnvelopeCurves.tailCurve;
            case "9":
                return EnvelopeCurves.stepCurve;
            default:
                break;
        }

        // Other identifiers get a stable pseudo-random curve seeded from their hash code.
        int hashCode = identifier.hashCode();
        int sign = hashCode >> 31;
        int inverted = ~hashCode;
        // String.hashCode depends only on the characters, so an identifier such as "rain" gets the
        // same sixteen values on every call.
        Random random = RandomKt.Random(hashCode);
        int warmUp = 0;
        if ((hashCode | sign | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
        }


        // Both ends are inclusive, giving sixteen entries; the loop value itself is discarded and
        // only counts rounds.
        IntProgression steps = new IntRange(1, 16);
        ArrayList<Float> frequencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
        Iterator iterator = steps.iterator();

        while (((IntProgressionIterator) iterator).hasNext()) {
            ((IntIterator) iterator).nextInt();
            float tenths = RandomKt.nextInt(random, new IntRange(1, 9)) / 10.0F;
            // Each entry is a tenths digit plus a hundredths digit, each drawn from 1 to 9
            // inclusive, so values range from 0.11 to 0.99; draws of 3 then 7 give 0.3 + 0.07 =
            // 0.37.
            frequencies.add(Float.valueOf(RandomKt.nextInt(random, new IntRange(1, 9)) / 100.0F + tenths));
        }

        return frequencies;
    }

    @Override
    public final String toString() {
        return "Sound(identifier=" + this.identifier + ")";
    }

    public Sound(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.identifier = identifier;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Sound) {
            return Intrinsics.areEqual(this.identifier, ((Sound) other).identifier);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the identifier's hash so that it agrees with equals.
        return this.identifier.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.identifier);
    }

    public static final class Companion {
        public final KSerializer<Sound> serializer() {
            return SoundSerializer.instance;
        }
    }

    public static final class SoundCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single string written by writeToParcel; a null string would be
            // rejected by the constructor.
            return new Sound(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Sound[size];
        }
    }
}
