package b5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.os.LocaleListCompat;

import com.google.android.material.color.MaterialColors;

import java.io.InputStream;
import java.util.Locale;

import kotlin.io.ByteStreamsKt;

/**
 * The app's R8-merged static helpers of this name: theme colours, drawables, the app language and
 * reading a stream.
 */
public final class b_2 {
    private b_2() {
    }

    /** The colour the view's theme gives the attribute {@code colorAttr}. */
    public static int e(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /** The drawable of the resource, vector drawables included. */
    public static Drawable f(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    /** {@code foreground} at {@code alpha} drawn over {@code background}. */
    public static int j(float alpha, int background, int foreground) {
        return MaterialColors.layer(background, foreground, alpha);
    }

    /** Every remaining byte of the stream. */
    public static byte[] m(InputStream inputStream) {
        return ByteStreamsKt.readBytes(inputStream);
    }

    /**
     * Sets the app's language: {@code locale}, or the system's languages again when it is null.
     */
    public static void o(Locale locale) {
        AppCompatDelegate.setApplicationLocales(locale == null ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.create(locale));
    }
}
