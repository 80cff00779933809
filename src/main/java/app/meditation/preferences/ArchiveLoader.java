/*
 * Imports a meditation timer archive. call() opens the content URI and starts an export value
 * named after the document's display name, which is empty when unknown. It then walks every ZIP
 * entry once, in order. Four fixed JSON entry names are read whole as UTF-8 text into the export
 * value. Every other entry is offered to the media path resolver, and when it maps to an audio
 * path and its name passes the relative-name check, it is streamed into the app file system. Both
 * streams are closed on success and on failure, and the collected JSON is validated before the
 * value is returned.
 */
package app.meditation.preferences;

import android.content.ContentResolver;
import android.net.Uri;

import actions.ContentResolverKt;
import app.actions.HostActivity;
import app.io.AppUtils;
import app.meditation.MeditationTimerExport;
import app.meditation.MediaPathResolver;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.io.ByteStreamsKt;

import kotlin.io.CloseableKt;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import okio.Path;

import kotlin.collections.EmptyList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ArchiveLoader implements Callable {
    public final HostActivity activity;
    public final Uri uri;

    public ArchiveLoader(HostActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /**
     * Rejects null names, names with a leading slash or backslash, names containing any colon, and
     * names with any segment equal to "..". Segments are split on both slash and backslash. For
     * example, "sounds/../x.mp3" splits into "sounds", "..", "x.mp3" and fails, while
     * "sounds/x.mp3" passes.
     */
    private static boolean isRelativeEntryName(String entryName) {
        if (entryName == null || entryName.startsWith("/") || entryName.startsWith("\\") || entryName.indexOf(':') >= 0) {
            return false;
        }
        for (String segment : entryName.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object call() throws IOException {
        HostActivity activity = this.activity;
        Uri uri = this.uri;
        // A null stream skips all parsing and ends in the IllegalArgumentException at the bottom.
        InputStream stream = activity.getContentResolver().openInputStream(uri);
        if (stream != null) {
            InputStream inputStream = stream;
            ContentResolver contentResolver1 = activity.getContentResolver();

            String displayName = ContentResolverKt.queryDisplayName(contentResolver1, uri);

            String name = displayName != null ? displayName : "";
            // Starts every text field as an empty string, so the blank checks after the loop treat
            // any entry that never appeared as absent.
            MeditationTimerExport importParams = new MeditationTimerExport(name, "", "", "", "", EmptyList.INSTANCE);
            try {
                ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                try {
                    for (ZipEntry zipEntry = zipInputStream.getNextEntry(); zipEntry != null; zipEntry = zipInputStream.getNextEntry()) {
                        String name2 = zipEntry.getName();
                        Charset charset = Charsets.UTF_8;
                        // A matching JSON name breaks out of this labelled block and skips the
                        // audio handling; unmatched or null names fall through to it.
                        block5:
                        {
                            if (name2 != null) {
                                switch (name2) {
                                    case "meditationPhase.json": {
                                        // readBytes stops at the end of the current entry because
                                        // ZipInputStream reports end of stream there. A later
                                        // entry with the same name replaces the earlier text.
                                        byte[] zipEntryBytes = ByteStreamsKt.readBytes(zipInputStream);
                                        importParams = MeditationTimerExport.copy(importParams, null, null, null, new String(zipEntryBytes, charset), 47);
                                        break block5;
                                    }
                                    case "meditationConfiguration.json": {
                                        byte[] zipEntryBytes = ByteStreamsKt.readBytes(zipInputStream);
                                        importParams = MeditationTimerExport.copy(importParams, null, null, new String(zipEntryBytes, charset), null, 55);
                                        break block5;
                                    }
                                    case "meditationSession.json": {
                                        byte[] zipEntryBytes = ByteStreamsKt.readBytes(zipInputStream);
                                        importParams = MeditationTimerExport.copy(importParams, new String(zipEntryBytes, charset), null, null, null, 61);
                                        break block5;
                                    }
                                    case "meditation.json": {
                                        byte[] zipEntryBytes = ByteStreamsKt.readBytes(zipInputStream);
                                        importParams = MeditationTimerExport.copy(importParams, null, new String(zipEntryBytes, charset), null, null, 59);
                                        break block5;
                                    }
                                    default:
                                        break;
                                }
                            }
                            // Any other entry may be an audio file that is restored to storage
                            MediaPathResolver mediaPathResolver = MeditationTimerSoundKt.getAppComponent(activity).meditationRepository;

                            String name3 = zipEntry.getName();
                            String entryName = name3;
                            mediaPathResolver.getClass();
                            Path fileName = MediaPathResolver.parseAudioFile(entryName);
                            // Both conditions must hold: the resolver must yield a path, and the
                            // raw entry name must pass the relative-name check.
                            if (fileName != null && isRelativeEntryName(entryName)) {
                                ZipInputStream stream2 = zipInputStream;
                                AppUtils.writeStreamToFile(MeditationTimerSoundKt.getAppComponent(activity).fileSystem, fileName, stream2);
                            }
                        }
                        // Skips any unread remainder of the entry before the next getNextEntry
                        // call.
                        zipInputStream.closeEntry();
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(zipInputStream, throwable);
                    }
                }
                CloseableKt.closeFinally(zipInputStream, null);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(inputStream, throwable);
                }
            }
            CloseableKt.closeFinally(inputStream, null);
            // Accepts either a session JSON alone or both the meditation and phase JSON; the
            // configuration JSON is never required. For example, an archive holding only
            // meditation.json leaves session and phase blank and is rejected with
            // ImportFormatException.
            if (StringsKt.isBlank(importParams.meditationSessionJson) && (StringsKt.isBlank(importParams.meditationJson) || StringsKt.isBlank(importParams.meditationPhaseJson))) {
                throw new ImportFormatException();
            }
            return importParams;
        }
        String message = ("No stream for " + uri).toString();
        throw new IllegalArgumentException(message);
    }
}
