/*
 * Gathers static helpers that keep no fields, so each call depends only on its arguments and can
 * be made in any order. The I/O pair works against FileAccess: writeStreamToFile copies the
 * current zip entry into a file through openSink, and writeFileToZip copies a file back as a zip
 * entry through openSource, with failures wrapped as FileWriteException and FileReadException.
 * buildRepeated assembles kotlinx-datetime parser structures from buildRange pieces plus
 * space-padding alternatives. findEffectiveAdUnitId relies on hasMatchingRegex for its include and
 * exclude lists. awaitTask and runSafely pass every throwable through rethrow, so checked
 * exceptions leave undeclared.
 */
package app.io;

import a4.r_2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import com.google.android.gms.internal.ads.oq1;
import com.google.android.gms.internal.ads.qp;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobSupportKt;

import okio.Buffer;
import okio.Path;
import okio.RealBufferedSink;
import okio.Sink;
import okio.Source;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.internal.ScopeCoroutine;

import java.lang.reflect.Array;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.datetime.internal.format.parser.AssignableField;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.internal.format.parser.ParserStructure;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;
import kotlinx.datetime.internal.format.parser.UnsignedIntConsumer;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for tasks, coroutines, parser structures, zip copying, views, bundles and ad-unit
 * lookups. As a Continuation, then only logs when task.isSuccessful() is false.
 */
public class AppUtils implements Continuation {
    /**
     * When task.isComplete() is true the value is returned directly. Otherwise the method
     * suspends on a cancellable continuation, which the registered TaskResumeListener resumes. On
     * the direct path, a stored exception is thrown before task.isCanceled() is checked, and a
     * true task.isCanceled() ends in CancellationException. Every throwable leaves unwrapped
     * through rethrow.
     */
    public static final Object awaitTask(Task task, kotlin.coroutines.Continuation continuation) {
        try {
            if (!task.isComplete()) {
                CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
                cancellable.initCancellability();
                // Runnable::run as executor runs the listener on whichever thread completes the
                // task, with no hop to another thread.
                task.addOnCompleteListener(Runnable::run, new TaskResumeListener<>(cancellable));
                // getResult yields COROUTINE_SUSPENDED while the task is still pending, which
                // tells the caller to suspend; if the listener has already resumed the
                // continuation, the value comes back at once.
                Object result = cancellable.getResult();
                return result;
            }
            Exception exception = task.getException();
            if (exception != null) {
                throw exception;
            }
            if (!task.isCanceled()) {
                return task.getResult();
            }
            throw new CancellationException("Task " + task + " was cancelled normally.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Expects min <= max; otherwise the lower test wins for values under min, e.g. clamp(2, 10, 3)
     * is 10 but clamp(12, 10, 3) is 3.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Searches only the children of view, not view itself: each child's findViewById covers that
     * child and its subtree, and the first non-null hit in child order wins. A view that is not a
     * ViewGroup gives null even if its own id matches.
     */
    public static View findViewByIdRecursive(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = viewGroup.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Ordinals 0 to 2 each pick a holder for callback, and holders 1 and 2 also get t_2.a in field
     * x. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public static Lazy createStrategy(LazyThreadSafetyMode mode, Function0 callback) {
        // Ordinals 0 and 1 both hand mode on to LazyKt.lazy, while ordinal 2 bypasses it and
        // builds UnsafeLazyImpl, which does no synchronization.
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            return LazyKt.lazy(mode, callback);
        }
        if (ordinal == 1) {
            Lazy lazy = LazyKt.lazy(mode, callback);
            return lazy;
        } else if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            UnsafeLazyImpl lazy = new UnsafeLazyImpl<>(callback);
            return lazy;
        }
    }

    /**
     * Lengths count the sign: length starts at minCount (default 1) and maxLength at maxCount
     * (default Integer.MAX_VALUE), each plus 1 when signed. Numbers shorter than min(maxLength,
     * width) get leading spaces so the token fills that many characters. Example, unsigned,
     * minCount 1, maxCount 4, paddedWidth 3: min is 3, the loop builds ' 5' or '42', then '  5', '
     * 42' or '123', and the tail adds a 4-digit alternative, so '  5' and '1234' both parse.
     */
    public static final ParserStructure buildRepeated(Integer minCount, Integer maxCount, Integer paddedWidth, AssignableField setter, String name, boolean signed) {
        Intrinsics.checkNotNullParameter(setter, "setter");
        Intrinsics.checkNotNullParameter(name, "name");
        int length = (minCount != null ? minCount.intValue() : 1) + (signed ? 1 : 0);
        int maxLength = maxCount != null ? !signed ? maxCount.intValue() : maxCount.intValue() + 1 : Integer.MAX_VALUE;
        int width = paddedWidth != null ? paddedWidth.intValue() : 0;
        int min = Math.min(maxLength, width);
        // With no padding width, min is 0, so this single range is returned; e.g. maxCount 2 and
        // no width parses 1 or 2 digits.
        if (length >= min) {
            return buildRange(signed, setter, name, length, maxLength);
        }
        // The seed accepts exactly length characters; each pass wraps the previous structure as a
        // space plus previous, beside a new exact-width number, so every string the result accepts
        // has exactly the current length.
        ParserStructure structure = buildRange(signed, setter, name, length, length);
        EmptyList empty;
        while (true) {
            empty = EmptyList.INSTANCE;
            if (length >= min) {
                break;
            }
            ParserStructure[] alternatives = new ParserStructure[2];
            length++;
            alternatives[0] = buildRange(signed, setter, name, length, length);
            ParserStructure[] padded = new ParserStructure[2];
            padded[0] = new ParserStructure<>(CollectionsKt.listOf(new PlainStringParserOperation<>(" ")), empty);
            padded[1] = structure;
            alternatives[1] = ParserKt.concat((List) ArraysKt.asList(padded));
            structure = new ParserStructure(empty, ArraysKt.asList(alternatives));
        }
        // Here even the longest number needs padding, so the fixed run goes in front of the padded
        // structure; e.g. width 6 and maxLength 4 give 2 spaces, for 6 characters in all.
        if (width > maxLength) {
            // Pad with spaces for the part of the width beyond the maximum length.
            int count = width - maxLength;
            if (count < 0) {
                String message = ("Count 'n' must be non-negative, but was " + count + ".").toString();
                throw new IllegalArgumentException(message);
            }
            String spaces = "";
            // The space unit is one character, so for count above 1 the char-array branch is the
            // one reached, and count 1 reuses the single space.
            if (count != 0) {
                if (count != 1) {
                    int unitLength = " ".length();
                    if (unitLength != 0) {
                        if (unitLength != 1) {
                            StringBuilder builder = new StringBuilder(" ".length() * count);
                            if (1 <= count) {
                                int index = 1;
                                while (true) {
                                    builder.append((CharSequence) " ");
                                    if (index == count) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            spaces = builder.toString();
                            Intrinsics.checkNotNull(spaces);
                        } else {
                            char space = " ".charAt(0);
                            char[] chars = new char[count];
                            for (int index = 0; index < count; index++) {
                                chars[index] = space;
                            }
                            spaces = new String(chars);
                        }
                    }
                } else {
                    spaces = " ".toString();
                }
            }
            PlainStringParserOperation padding = new PlainStringParserOperation<>(spaces);
            ParserStructure[] padded = new ParserStructure[2];
            padded[0] = new ParserStructure(CollectionsKt.listOf(padding), empty);
            padded[1] = structure;
            structure = ParserKt.concat((List) ArraysKt.asList(padded));
        } else if (width != maxLength) {
            structure = new ParserStructure(empty, ArraysKt.asList(new ParserStructure[]{buildRange(signed, setter, name, width + 1, maxLength), structure}));
        }
        return structure;
    }

    /**
     * minLength and maxLength include the '-' when signed, but UnsignedIntConsumer gets them
     * without it, so signed 3..5 asks for 2 to 4 digits after '-'. maxLength must leave room for
     * at least one digit, or IllegalStateException is thrown.
     */
    public static final ParserStructure buildRange(boolean signed, AssignableField setter, String name, int minLength, int maxLength) {
        // Signed needs at least 2 total characters, unsigned at least 1.
        if (maxLength < (signed ? 1 : 0) + 1) {
            throw new IllegalStateException("Check failed.".toString());
        }
        List parts = CollectionsKt.createListBuilder();
        if (signed) {
            // Signed means the '-' is a required literal in front of the digits, not an optional
            // sign.
            parts.add(new PlainStringParserOperation("-"));
        }
        parts.add(new NumberSpanParserOperation(CollectionsKt.listOf(new UnsignedIntConsumer<>(Integer.valueOf(minLength - (signed ? 1 : 0)), Integer.valueOf(maxLength - (signed ? 1 : 0)), setter, name,
                signed))));
        List built = CollectionsKt.build(parts);
        EmptyList empty = EmptyList.INSTANCE;
        return new ParserStructure<>(built, empty);
    }

    /**
     * Runs block with receiver and scope. A throw from block becomes a CompletedExceptionally
     * result instead of escaping, and only a result other than COROUTINE_SUSPENDED goes on to
     * scope.makeCompletingOnce.
     */
    public static final Object runSafely(ScopeCoroutine scope, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, scope);
            } catch (Throwable th) {
                // The false flag marks the cause as not yet handled.
                result = new CompletedExceptionally(th, false);
            }
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            // COROUTINE_SUSPENDED from block means it has not finished, so the scope is not
            // completed here and the marker is passed up to the caller.
            if (result != outcome) {
                Object state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);
                // If scope.makeCompletingOnce returns JobSupportKt.COMPLETING_WAITING_CHILDREN,
                // COROUTINE_SUSPENDED is still returned. An exceptional state throws its stored
                // throwable, and any other state is unwrapped by JobSupportKt.unboxState.
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    outcome = JobSupportKt.unboxState(state);
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies bytes from zipInputStream into the file at filePath in chunks of up to 8192 bytes,
     * calling emitCompleteSegments() on the buffered sink after each chunk. Any failure, including
     * opening the sink, surfaces as FileWriteException naming filePath, with the original as
     * cause.
     */
    public static final void writeStreamToFile(FileAccess meditationRecord, Path filePath, ZipInputStream zipInputStream) {
        Intrinsics.checkNotNullParameter(meditationRecord, "<this>");
        try {
            Sink fileSink = meditationRecord.openSink(filePath);
            Intrinsics.checkNotNullParameter(fileSink, "<this>");
            RealBufferedSink bufferedSink = new RealBufferedSink(fileSink);
            Throwable failure = null;
            try {
                Buffer buffer = new Buffer();
                // readBytes reads until the stream reports end of data, which for ZipInputStream
                // is the end of the current entry, so only that entry is copied and it is held
                // whole in memory first.
                byte[] bytes = ByteStreamsKt.readBytes(zipInputStream);
                buffer.write(bytes, 0, bytes.length);
                long total = 0;
                while (true) {
                    // Each read moves up to 8192 bytes into the sink's buffer and returns -1 once
                    // buffer is empty. emitCompleteSegments writes out full segments, and close
                    // flushes whatever remains.
                    long read = buffer.read(bufferedSink.bufferField, 8192L);
                    if (read == -1) {
                        break;
                    }
                    total += read;
                    bufferedSink.emitCompleteSegments();
                }
            } catch (Throwable thrown) {
                failure = thrown;
            }
            // A failure while closing is thrown itself, or suppressed by an earlier failure.
            try {
                bufferedSink.close();
            } catch (Throwable closeFailure) {
                if (failure == null) {
                    failure = closeFailure;
                } else {
                    ExceptionsKt.addSuppressed(failure, closeFailure);
                }
            }
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable th) {
            throw new FileWriteException(filePath, th);
        }
    }

    /**
     * Writes the content of filePath as one zip entry named filePath.toString(), e.g. path
     * notes/a.txt becomes entry notes/a.txt. If openSource returns null, as RootedFileSystem does
     * for a path with no metadata, no entry is written and the method returns quietly. The whole
     * file is read into memory before the write. Every failure, including those from the zip
     * stream or from closing, leaves as FileReadException naming filePath.
     */
    public static final void writeFileToZip(FileAccess meditationRecord, Path filePath, ZipOutputStream zipOutputStream) {
        Intrinsics.checkNotNullParameter(meditationRecord, "<this>");
        Intrinsics.checkNotNullParameter(filePath, "path");
        try {
            Source fileSource = meditationRecord.openSource(filePath);
            if (fileSource == null) {
                return;
            }
            Throwable failure = null;
            Buffer buffer = new Buffer();
            try {
                String entryName = filePath.toString();
                // putNextEntry has to come before the write and closeEntry after it, so the bytes
                // land in this entry.
                zipOutputStream.putNextEntry(new ZipEntry(entryName));
                buffer.writeAll(fileSource);
                zipOutputStream.write(buffer.readByteArray(buffer.size()));
                zipOutputStream.closeEntry();
            } catch (Throwable thrown) {
                failure = thrown;
            }
            // A failure while closing is thrown itself, or suppressed by an earlier failure.
            try {
                fileSource.close();
                // skip drops any bytes still in buffer, such as a partial read left by a failed
                // writeAll.
                buffer.skip(buffer.size());
            } catch (Throwable closeFailure) {
                if (failure == null) {
                    failure = closeFailure;
                } else {
                    ExceptionsKt.addSuppressed(failure, closeFailure);
                }
            }
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable th) {
            throw new FileReadException(filePath, th);
        }
    }

    /**
     * Always throws SerializationException. A null serialName means no class discriminator was
     * present, so a different message is used.
     */
    public static final void throwSubclassNotFound(String serialName, kotlin.reflect.KClass baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        throw new kotlinx.serialization.SerializationException(serialName == null
                ? "Class discriminator was missing and no default serializers were registered " + scope + "."
                : oq1.b("Serializer for subclass '", serialName, "' is not found ", scope, ".\nCheck if class with serial name '")
                .append(serialName)
                .append("' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '")
                .append(serialName).append("' has to be '@Serializable', and the base class '").append(baseClass.getSimpleName())
                .append("' has to be sealed and '@Serializable'.").toString());
    }

    // Throws any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns null whether or not the task succeeded, so a task chained through this continuation
     * ends with null and failures are only logged.
     */
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    /**
     * Maps index 0, 1 or 2 to index+1 by scanning 1 to 3 for value - 1 == index; e.g. index 2
     * returns 3. Any other index, negatives included, falls through to 1.
     */
    public static int findMatchingValue(int index) {
        for (int value : new int[]{1, 2, 3}) {
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Blocks until future completes even across interrupts: each InterruptedException is
     * remembered and get() is retried, and the interrupt flag is set again only before returning
     * or throwing. Setting it inside the loop would make the next get() throw at once and spin.
     * ExecutionException and other failures from get() leave unchanged.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                try {
                    Object result = future.get();
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return result;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            } catch (Throwable thrown) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw thrown;
            }
        }
    }

    /**
     * Scans the array under key in order and returns effective_ad_unit_id of the first entry whose
     * including patterns match adUnitId and whose excluding patterns do not. An entry without an
     * including array never matches, while a missing excluding array excludes nothing. A null
     * config, a missing array or no matching entry gives an empty string, as does a matching entry
     * without effective_ad_unit_id.
     */
    public static String findEffectiveAdUnitId(JSONObject config, String adUnitId, String key) {
        if (config != null) {
            JSONArray entries = config.optJSONArray(key);
            if (entries != null) {
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.optJSONObject(i);
                    if (entry != null) {
                        JSONArray including = entry.optJSONArray("including");
                        JSONArray excluding = entry.optJSONArray("excluding");
                        if (hasMatchingRegex(including, adUnitId) && !hasMatchingRegex(excluding, adUnitId)) {
                            return entry.optString("effective_ad_unit_id", "");
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Deep equality: both null counts as equal, one null does not. Sizes must match, so checking
     * only the keys of bundle covers both key sets. Nested bundles compare recursively, arrays by
     * length and then element by element with Objects.equal (of
     * com.google.android.gms.common.internal), and other values by equals.
     */
    public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle == null || bundle2 == null) {
            return bundle == null && bundle2 == null;
        } else if (bundle.size() != bundle2.size()) {
            return false;
        } else {
            for (String key : bundle.keySet()) {
                // containsKey is needed because get returning null cannot tell a missing key from
                // a key mapped to null.
                if (!bundle2.containsKey(key)) {
                    return false;
                }
                Object value = bundle.get(key);
                Object value2 = bundle2.get(key);
                if (value == null || value2 == null) {
                    if (value == null && value2 == null) {
                        continue;
                    }
                    return false;
                }
                if (value instanceof Bundle) {
                    if (!(value2 instanceof Bundle) || !bundlesEqual((Bundle) value, (Bundle) value2)) {
                        return false;
                    }
                } else if (value.getClass().isArray()) {
                    // Arrays of any type, primitive ones included, are read through reflection,
                    // which boxes each element; an int[] and a long[] holding the same numbers
                    // therefore differ, since Integer and Long values are never equal.
                    int length = Array.getLength(value);
                    if (!value2.getClass().isArray() || length != Array.getLength(value2)) {
                        return false;
                    }
                    for (int i = 0; i < length; i++) {
                        if (!com.google.android.gms.common.internal.Objects.equal(Array.get(value, i), Array.get(value2, i))) {
                            return false;
                        }
                    }
                    continue;
                } else if (!value.equals(value2)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns true as soon as one pattern matches at the start of value through lookingAt, which
     * need not cover all of value: pattern abc matches abcdef but not xabc. A null array or value
     * gives false, and so does an empty array.
     */
    public static boolean hasMatchingRegex(JSONArray patterns, String value) {
        if (!(patterns == null || value == null)) {
            for (int i = 0; i < patterns.length(); i++) {
                String pattern = patterns.optString(i);
                try {
                    int flags = 0;
                    // When the Boolean read through r_2.d.c.a(qp.F9) is true, flag 2,
                    // Pattern.CASE_INSENSITIVE, makes matching ignore case.
                    if (((Boolean) r_2.d.c.a(qp.F9)).booleanValue()) {
                        flags = 2;
                    }
                    if (Pattern.compile(pattern, flags).matcher(value).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    z3.s_2.A.g.h("RtbAdapterMap.hasAtleastOneRegexMatch", e);
                }
            }
        }
        return false;
    }
}
