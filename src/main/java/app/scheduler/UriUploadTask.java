/*
 * Three-purpose adapter whose two fields mean something different in each callback. As a critical
 * section it records success for a batch of events in the uploader's store. As a preference click
 * listener it opens the languages screen with the stored languages. As an Rx single source it
 * copies an audio file chosen by URI into app storage and emits the target path. That copy works
 * out a MIME type and maps it, or else the display name, to a FileType. It then builds a file name
 * and copies only types in SUPPORTED_TYPES, emitting UnsupportedFileTypeException for anything
 * else.
 */
package app.scheduler;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.preference.Preference;

import com.vanniktech.feature.languages.LanguagesPreference;
import com.vanniktech.feature.languages.LocalesActivity;

import app.actions.AnimationType;
import app.actions.ActivityHelpersKt;
import actions.ContentResolverKt;
import app.actions.ContextExtensionsKt;
import app.actions.EmptyMeditationList;
import app.actions.HostActivity;
import app.sound.SoundDependencies;
import app.callbacks.AudioPicker;
import io.reactivex.rxjava3.core.SingleEmitter;
import app.files.FileType;
import okio.FileSystem;
import app.io.FileWriteException;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import okio.Okio;
import okio.Path;
import okio.RealBufferedSink;
import okio.Sink;
import okio.Source;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import text.util.TextUtils2;

import java.io.InputStream;
import java.util.UUID;

public final class UriUploadTask implements SynchronizationGuard.CriticalSection, SingleOnSubscribe, Preference.OnPreferenceClickListener {
    public final Object upload;
    public final Object events;

    public UriUploadTask(Object upload, Object events) {
        this.upload = upload;
        this.events = events;
    }

    /**
     * Here upload must be an Uploader and events an Iterable; success for the whole batch is
     * recorded in a single store call.
     */
    @Override
    public final Object execute() {
        ((Uploader)upload).store.recordSuccess((Iterable) events);
        return null;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // For clicks, upload holds the Context and events holds the preference, the opposite of
        // what the field names suggest.
        final Context $context = (Context) upload;
        final LanguagesPreference this$0 = (LanguagesPreference) events;

        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        final HostActivity activity = ContextExtensionsKt.findActivity($context);
        final AnimationType animationType = AnimationType.NORMALLY;
        // The animation extra is the int 0, and the NORMALLY value is applied separately through
        // applyTransitionAnimation after the start.
        final Intent intent = new Intent((Context)activity, LocalesActivity.class).putExtra("arg-ui-animation-type", 0);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        final String languages = this$0.language;

        // A null language is reported as an uninitialized lateinit property.
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if(languages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languages");
            throw null;
        }else {
                final Intent extra = intent.putExtra("arg-languages", languages);
                Intrinsics.checkNotNullExpressionValue(extra, "putExtra(...)");
                activity.startActivity(extra);
                ActivityHelpersKt.applyTransitionAnimation(activity, animationType);
                // Returning true marks the click as handled.
                return true;
            }

    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // The whole body sits in one try, so any throwable, checked or not, leaves through rethrow
        // unchanged rather than wrapped.
        try {
            final AudioPicker $this$internalLoadFrom = (AudioPicker) upload;
            final Uri $uri = (Uri) events;
            Intrinsics.checkNotNullParameter($this$internalLoadFrom, "this$0");
            Intrinsics.checkNotNullParameter($uri, "$uri");

            final Context context = $this$internalLoadFrom.context;
            final ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");

            // After nullIfBlank the display name may be null; a null name later falls back to a
            // random UUID.
            final String fileName = TextUtils2.nullIfBlank(ContentResolverKt.queryDisplayName(contentResolver, $uri));
            final FileType.Companion companion = FileType.Companion;
            final String type;
            final String scheme = $uri.getScheme();

            // Only a content URI asks the resolver for its MIME type. Other schemes and a null
            // scheme guess it from the extension in the URI string, and MimeTypeMap gives null for
            // an unknown extension.
            if(scheme != null && scheme.hashCode() == 951530617) {
                if(scheme.equals("content")) {
                    type = contentResolver.getType($uri);
                }else {
                        final String extension = MimeTypeMap.getFileExtensionFromUrl($uri.toString());
                        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    }
            }else {
                    final String extension = MimeTypeMap.getFileExtensionFromUrl($uri.toString());
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                }

            companion.getClass();

            // The MIME type is parsed first. For example, when a content URI's resolver type gives
            // no FileType, the display name is parsed instead.
            FileType fileType = FileType.Companion.parse(type);

            if(fileType == null) {
                fileType = FileType.Companion.parse(fileName);
            }

            String extension = null;
            final FileType fileType2 = fileType;
            String sourceFileName = fileName;

            if(fileType != null) {
                String fileName2;

                // A null display name is replaced by a random UUID so fileNameFor always gets a
                // name. When fileNameFor returns null, the original display name, which may be
                // null, is kept.
                if(fileName == null) {
                    final String string = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    fileName2 = string;
                }else {
                        fileName2 = fileName;
                    }

                final String fileNameFor = fileType.fileNameFor(fileName2);

                if(fileNameFor == null) {
                    sourceFileName = fileName;
                }else {
                        sourceFileName = fileNameFor;
                    }

                // fileType2 is the same reference as fileType, so inside this block the extension
                // always comes from that type.
                if(fileType2 != null) {
                    extension = fileType2.extension;
                }else {
                        extension = null;
                    }
            }

            // fileInfo carries the type, the chosen name, the extension and the original display
            // name; it is used to resolve the target path and also appears in the error message.
            final EmptyMeditationList fileInfo = new EmptyMeditationList(fileType2, sourceFileName, extension, fileName);
            // A null FileType or one outside SUPPORTED_TYPES takes the error branch. When no type
            // was found the extension is null, so the message shows "null".
            if(fileType != null && FileType.SUPPORTED_TYPES.contains(fileType)) {
                final SoundDependencies uriFileResolver = $this$internalLoadFrom.resolver;
                // The target path is resolved before the input is opened, so it is computed even
                // when the resolver returns no stream.
                final Path resolve = uriFileResolver.resolveSound(fileType, fileInfo);
                final InputStream openInputStream = context.getContentResolver().openInputStream($uri);

                if(openInputStream != null) {
                    final Source source = Okio.source(openInputStream);
                    final FileSystem fileSystem = uriFileResolver.fileSystem();
                    Intrinsics.checkNotNullParameter(fileSystem, "<this>");
                    Intrinsics.checkNotNullParameter(resolve, "path");

                    // Copies the stream into the resolved file, closing both ends.
                    Throwable failure;
                    try {
                        Long written;
                        try {
                            final Sink sink = fileSystem.sink(resolve);
                            Intrinsics.checkNotNullParameter(sink, "<this>");
                            final RealBufferedSink bufferedSink = new RealBufferedSink(sink);
                            long total = 0L;
                            try {
                                while (true) {
                                    // Each pass reads up to 8192 bytes straight into the sink's
                                    // buffer; -1 marks the end of input.
                                    final long read = source.read(bufferedSink.bufferField, 8192L);
                                    if (read == -1L) {
                                        break;
                                    }
                                    total += read;
                                    // Full segments are flushed to the file on each pass, so the
                                    // buffer does not grow with file size, and close then writes
                                    // the remainder.
                                    bufferedSink.emitCompleteSegments();
                                }
                            } catch (Throwable writeError) {
                                // On a copy failure the sink is still closed, and any close error
                                // is attached as suppressed, so the first error is the one thrown.
                                try {
                                    bufferedSink.close();
                                } catch (Throwable closeError) {
                                    ExceptionsKt.addSuppressed(writeError, closeError);
                                }
                                throw writeError;
                            }
                            bufferedSink.close();
                            written = total;
                        } catch (Throwable copyError) {
                            // The source is closed on the failure path too, with any close error
                            // added as suppressed to the copy error.
                            try {
                                source.close();
                            } catch (Throwable closeError) {
                                ExceptionsKt.addSuppressed(copyError, closeError);
                            }
                            throw copyError;
                        }
                        source.close();
                        written.longValue();
                        failure = null;
                    } catch (Throwable error) {
                        failure = error;
                    }

                    // Any read, write or close failure is wrapped in a FileWriteException naming
                    // the target path and thrown out of subscribe through the outer catch.
                    if(failure != null) {
                        throw new FileWriteException(resolve, failure);
                    }
                }

                emitter.onSuccess(resolve);
            }else {
                    final String message = "\"" + extension + "\" extracted from \"" + fileInfo + "\" isn't supported";
                    emitter.onError(new AudioPicker.UnsupportedFileTypeException(message, extension));
                }
        } catch (Throwable undeclared) {
            // This also carries checked exceptions such as FileNotFoundException from
            // openInputStream, which subscribe does not declare.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
