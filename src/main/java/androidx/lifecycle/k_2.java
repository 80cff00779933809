package androidx.lifecycle;

import android.app.NotificationManager;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.vanniktech.feature.preferences.NotificationMode;
import com.vanniktech.feature.preferences.NotificationModeKt;

import java.util.List;

import app.settings.DelegatedBooleanSetting;
import app.settings.SettingsStore;
import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.internal.format.parser.ParserStructure;

/**
 * The app's R8-merged static helpers of this name: small Kotlin standard library, coroutine and
 * view calls the code was compiled against, each under the one-letter name its callers use.
 */
public final class k_2 {
    private k_2() {
    }

    /** Adds {@code suppressed} to {@code exception}'s suppressed exceptions. */
    public static void a(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /** Index overflow of a counting loop: always throws ArithmeticException. */
    public static void B() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Shows the view when {@code visible}, otherwise removes it from the layout (GONE). */
    public static void C(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A boolean setting stored under {@code key}, reading {@code defaultValue} while unset. */
    public static DelegatedBooleanSetting e(SettingsStore settings, String key, boolean defaultValue) {
        return new DelegatedBooleanSetting(settings, key, defaultValue);
    }

    /** Finishes a list made by {@link #j()}: the result is read-only. */
    public static <E> List<E> f(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** One parser that runs the given parsers one after another. */
    public static <T> ParserStructure<T> g(List<? extends ParserStructure<? super T>> parsers) {
        return ParserKt.concat(parsers);
    }

    /** A new list to fill and then finish with {@link #f(List)}. */
    public static <E> List<E> j() {
        return CollectionsKt.createListBuilder();
    }

    /** {@code scope.launch(context) { block }}; {@code defaults} 3 keeps the default context and start. */
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    /** A read-only list holding just {@code element}. */
    public static <T> List<T> q(T element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of the elements of {@code elements}, in order. */
    public static <T> List<T> q(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** A read-only list of the array's elements, in order. */
    public static <T> List<T> r(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The list itself, or the shared empty / single-element list for sizes 0 and 1. */
    public static <T> List<T> u(List<? extends T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    /** Runs the suspending {@code block} to its end on the calling thread and returns its result. */
    public static Object w(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for a blocking coroutine", interrupted);
        }
    }

    /** Switches the device's do-not-disturb filter to {@code mode} (see applyNotificationMode). */
    public static void x(NotificationManager notificationManager, NotificationMode mode) {
        NotificationModeKt.applyNotificationMode(notificationManager, mode);
    }

    /** Sets the action bar's title. */
    public static void y(ActionBar actionBar, String title) {
        actionBar.setTitle(title);
    }
}
