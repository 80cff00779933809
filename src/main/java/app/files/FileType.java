package app.files;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.LinkedHashSet;

/**
 * The kinds of file the app reads, writes or shares: plain text, the backup ZIP, images and the
 * audio files a custom sound may be made from. IMAGE_ stands for any image ("image/*").
 */
public enum FileType {
    TXT("txt", "text/plain"),
    ZIP("zip", "application/zip"),
    IMAGE_("*", "image/*"),
    PNG("png", "image/png"),
    JPG("jpg", "image/jpeg"),
    JPEG("jpeg", "image/jpeg"),
    WEBP("webp", "image/webp"),
    GIF("gif", "image/gif"),
    MP3("mp3", "audio/mpeg"),
    M4A("m4a", "audio/mp4"),
    AAC("aac", "audio/aac"),
    OGG("ogg", "audio/ogg"),
    WAV("wav", "audio/wav"),
    FLAC("flac", "audio/flac");

    public static final Companion Companion = new Companion();

    /** Every file type, in declaration order. */
    public static final List<FileType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** The concrete image types (without IMAGE_). */
    public static final Set<FileType> IMAGE_TYPES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(PNG, JPG, JPEG, WEBP, GIF)));

    /** The audio types a custom sound can be made from. */
    public static final Set<FileType> AUDIO_TYPES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(MP3, M4A, AAC, OGG, WAV, FLAC)));

    /** The types the app takes when a file is shared to it: the backup ZIP, which it imports. */
    public static final Set<FileType> SUPPORTED = Collections.singleton(ZIP);

    /** The types a picked file may have to be copied in as a custom sound. */
    public static final Set<FileType> SUPPORTED_TYPES = AUDIO_TYPES;

    /** The file name extension, without the dot. */
    public final String extension;

    public final String mimeType;

    FileType(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }

    /** The name of a file of this type: base + "." + extension. */
    public final String toFileName(String base) {
        return base + "." + extension;
    }

    /** The name the file {@code base} gets when it is copied in: kept when it already ends in the extension, else base + "." + extension. */
    public final String fileNameFor(String base) {
        return base.toLowerCase(Locale.ROOT).endsWith("." + extension) ? base : toFileName(base);
    }

    /**
     * Companion.parse for Kotlin callers (Kotlin reads FileType.Companion as the nested class, not
     * the static field).
     */
    public static FileType fromValue(String mimeTypeOrName) {
        return Companion.parse(mimeTypeOrName);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The type a MIME type ("audio/mpeg"), a file name ("bell.mp3") or an extension ("mp3")
         * names, ignoring case; null when none does, or when given null.
         */
        public final FileType parse(String mimeTypeOrName) {
            if (mimeTypeOrName == null) {
                return null;
            }
            String text = mimeTypeOrName.trim().toLowerCase(Locale.ROOT);
            for (FileType type : values()) {
                if (type != IMAGE_ && type.mimeType.equals(text)) {
                    return type;
                }
            }
            int dot = text.lastIndexOf('.');
            String extension = dot >= 0 ? text.substring(dot + 1) : text;
            for (FileType type : values()) {
                if (type != IMAGE_ && type.extension.equals(extension)) {
                    return type;
                }
            }
            return null;
        }
    }
}
