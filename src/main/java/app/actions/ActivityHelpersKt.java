/*
 * Static helpers for a HostActivity. They read the launch animation type from the intent and map
 * it to a navigation title and icon, open email and share choosers whose attachments are
 * FileProvider content URIs, build themed alert dialogs from a bitmask of defaults, and measure
 * the usable screen width. getTransitionType feeds both navigation lookups, shareText and
 * sendEmail attach streams through ShareCompat, and showConfirmDialog fills in buildAlertDialog's
 * mask. No state is kept between calls.
 */
package app.actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;

import kotlin.jvm.internal.Intrinsics;
import app.common.BarStyleFactory;
import kotlin.Unit;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.files.FileType;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import app.theme.ThemeColors;

import kotlin.NoWhenBranchMatchedException;
import com.google.android.gms.internal.measurement.x8_2;
import com.vanniktech.meditationtimer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ActivityHelpersKt {
    /**
     * A missing extra or the value -1 leaves the key null, so no entry matches and UNDEFINED is
     * returned. Otherwise the first AnimationType entry whose id equals the extra is returned, and
     * an id no entry has also gives UNDEFINED.
     */
    public static final AnimationType getTransitionType(HostActivity hostActivity) {
        Intent intent = hostActivity.getIntent();
        Integer animationType = null;
        if (intent != null && intent.hasExtra("arg-ui-animation-type")) {
            int value = intent.getIntExtra("arg-ui-animation-type", -1);
            if (value != -1) {
                animationType = value;
            }
        }
        for (Object entry : AnimationType.ENTRIES) {
            AnimationType candidate = (AnimationType) entry;
            if (animationType != null && candidate.id == animationType) {
                return candidate;
            }
        }
        return AnimationType.UNDEFINED;
    }

    /**
     * Ordinal 1 gives the back string, ordinals 0 and 2 give close, and any other ordinal throws
     * NoWhenBranchMatchedException, so an entry past ordinal 2 needs a branch here and in
     * getNavigationIcon.
     */
    public static final int getNavigationTitleRes(HostActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        int iOrdinal = getTransitionType(hostActivity).ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                return R.string.back;
            }
        }
        return R.string.close;
    }

    /**
     * Uses the same ordinal mapping: 1 loads the back arrow, 0 and 2 load the close icon, and
     * others throw. Each icon is tinted with ColorUtils.tintColor.
     */
    public static final Drawable getNavigationIcon(HostActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        int iOrdinal = getTransitionType(hostActivity).ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                Drawable drawableOrThrow = ContextExtensionsKt.getDrawableOrThrow(hostActivity, R.drawable.ic_close);
                return ViewUtils.tint(drawableOrThrow, ColorUtils.tintColor);
            }
            Drawable drawableOrThrow2 = ContextExtensionsKt.getDrawableOrThrow(hostActivity, R.drawable.ic_arrow_back);
            return ViewUtils.tint(drawableOrThrow2, ColorUtils.tintColor);
        }
        Drawable drawableOrThrow3 = ContextExtensionsKt.getDrawableOrThrow(hostActivity, R.drawable.ic_close);
        return ViewUtils.tint(drawableOrThrow3, ColorUtils.tintColor);
    }

    /**
     * Opens an email chooser to a fixed recipient address. With no attachments it sends a SENDTO
     * mailto URI, and otherwise a message/rfc822 intent with each URI as a stream. When no app
     * handles the intent, the ActivityNotFoundException is caught and a toast is shown.
     */
    public static final void sendEmail(HostActivity hostActivity, String str, String str2, List<? extends Uri> list) {
        Intrinsics.checkNotNullParameter(list, "attachments");
        try {
            String string = hostActivity.getString(R.string.bottom_sheet_choose);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            if (list.isEmpty()) {
                // Uri.encode percent-encodes each part, so '&' or '?' in the text cannot break the
                // query. A null subject or body becomes an empty value: subject null with body "hi
                // there" gives subject=&body=hi%20there.
                String str3 = String.format("mailto:%s?subject=%s&body=%s", Arrays.copyOf(new Object[]{Uri.encode("support@mail.example"), Uri.encode(str == null ? "" : str), Uri.encode(str2 == null ? "" : str2)}, 3));
                Intrinsics.checkNotNullExpressionValue(str3, "format(...)");
                Uri uri = Uri.parse(str3);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SENDTO");
                intent.setData(uri);
                hostActivity.startActivity(Intent.createChooser(intent, string));
                return;
            }
            // The builder's own intent is changed directly, so the type and extras set below go
            // out together with the added streams when startChooser runs.
            ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(hostActivity);
            Intent intent2 = intentBuilder.getIntent();
            intent2.setType("message/rfc822");
            Intrinsics.checkNotNullParameter(list, "logFileUris");
            Iterator<? extends Uri> it = list.iterator();
            while (it.hasNext()) {
                Uri uri2 = it.next();
                intentBuilder.addStream(uri2);
            }
            intent2.putExtra("android.intent.extra.SUBJECT", str);
            intent2.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
            intent2.putExtra("android.intent.extra.TEXT", (CharSequence) str2);
            intentBuilder.setChooserTitle(string);
            intentBuilder.startChooser();
        } catch (ActivityNotFoundException exception) {
            ContextExtensionsKt.showToast(hostActivity, R.string.error_http_status_code_404);
        }
    }

    /**
     * Adds each URI as a stream in list order. An empty list adds nothing.
     */
    public static final void attachFileUris(ShareCompat.IntentBuilder intentBuilder, List<? extends Uri> list) {
        Intrinsics.checkNotNullParameter(list, "logFileUris");
        Iterator<? extends Uri> it = list.iterator();
        while (it.hasNext()) {
            Uri uri = it.next();
            intentBuilder.addStream(uri);
        }
    }

    /**
     * Applies the entry's enter and exit animations only below API 34. On newer versions this does
     * nothing.
     */
    public static final void applyTransitionAnimation(HostActivity hostActivity, AnimationType animationType) {
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int enterAnimation = animationType.enterAnimation;
            int exitAnimation = animationType.exitAnimation;
            hostActivity.overridePendingTransition(enterAnimation, exitAnimation);
        }
    }

    /**
     * Shares text plus an optional file, which is attached as a FileProvider URI. The MIME type
     * comes from the file's extension, and str2 is the chooser title.
     */
    public static final void shareText(HostActivity hostActivity, String str, File file, String str2) {
        ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(hostActivity);
        Intent intent = intentBuilder.getIntent();
        intent.putExtra("android.intent.extra.TEXT", (CharSequence) str);
        // A null file gives an empty list, so no stream is attached.
        Iterable files = (Iterable) (file != null ? CollectionsKt.listOf(file) : EmptyList.INSTANCE);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (File attachedFile : (Iterable<File>) files) {
            arrayList.add(ContextExtensionsKt.getFileUri(hostActivity, attachedFile));
        }
        attachFileUris(intentBuilder, arrayList);
        String extension = null;
        if (file != null) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // Takes the text after the last dot, or "" if there is none: "a.tar.gz" gives "gz" and
            // "README" gives "", which the blank check below treats like no file.
            extension = StringsKt.substringAfterLast(name, '.', "");
        }
        FileType fileType = FileType.TXT;
        Intrinsics.checkNotNullParameter(fileType, "default");
        String mimeType = null;
        if (extension != null && !StringsKt.isBlank(extension)) {
            FileType fileType2 = null;
            Iterator it2 = FileType.ENTRIES.iterator();
            while (it2.hasNext()) {
                FileType next = (FileType) it2.next();
                if (Intrinsics.areEqual(next.extension, extension)) {
                    fileType2 = next;
                    break;
                }
            }
            if (fileType2 != null) {
                if (FileType.IMAGE_TYPES.contains(fileType2)) {
                    mimeType = FileType.IMAGE_.mimeType;
                } else if (FileType.AUDIO_TYPES.contains(fileType2)) {
                    mimeType = "audio/*";
                } else {
                    mimeType = fileType2.mimeType;
                }
            }
        }
        intent.setType(mimeType == null ? fileType.mimeType : mimeType);
        intentBuilder.setChooserTitle(str2);
        intentBuilder.startChooser();
    }

    /**
     * Bits in defaults replace arguments. Bit 4 uses the okay string as positive text, and bits 8
     * and 16 set the negative and neutral text to null. Bits 32, 64 and 128 swap in no-op
     * positive, negative and neutral callbacks, and only bit 256 makes the dialog cancelable.
     * Example: 400 = 256 + 128 + 16, which gives a cancelable dialog with no neutral text while
     * the positive and negative texts and callbacks are kept.
     */
    public static AlertDialog buildAlertDialog(HostActivity hostActivity, String str, String str2, String str3, String str4, String str5, Function0 onPositiveButtonClicked, Function0 onNegativeButtonClicked, Function0 onNeutralButtonClicked, int defaults) {
        String string = (defaults & 4) != 0 ? hostActivity.getString(R.string.okay) : str3;
        String str6 = (defaults & 8) != 0 ? null : str4;
        String str7 = (defaults & 16) != 0 ? null : str5;
        Function0 positiveCallback = (defaults & 32) != 0 ? new NothingCallback() : onPositiveButtonClicked;
        Function0 nothingCallback = (defaults & 64) != 0 ? new UnitCallback() : onNegativeButtonClicked;
        Function0 noOpCallback = (defaults & 128) != 0 ? new NoOpCallback() : onNeutralButtonClicked;
        boolean cancelable = (defaults & 256) != 0;
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(nothingCallback, "onNegativeButtonClicked");
        Intrinsics.checkNotNullParameter(noOpCallback, "onNeutralButtonClicked");
        ThemeColors themeColors = BarStyleFactory.get(hostActivity).resolveBarStyle(hostActivity);
        int textColor = themeColors.getTextColor();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(hostActivity);
        SpannableString title = Spannables.colored(textColor, str);
        builder.setTitle(title);
        builder.setPositiveButton(string, new PositiveClickListener(positiveCallback));
        builder.setNegativeButton(str6, new NegativeClickListener(nothingCallback));
        builder.setCancelable(cancelable);
        NeutralClickListener neutralClickListener = new NeutralClickListener(noOpCallback);
        builder.setNeutralButton(str7, neutralClickListener);
        builder.setMessage(Spannables.colored(textColor, str2));
        int backgroundColor = themeColors.getPalette().colorFor(themeColors.background);
        int highlightColor = themeColors.getButtonHighlightColor();
        int buttonTextColor = themeColors.getButtonTextColor();
        builder.setBackground(new ColorDrawable(backgroundColor));
        // The buttons are styled only after show(), because AlertDialog creates its button views
        // when first shown. Each lookup is null-checked before x8_2.g gets the button with
        // buttonTextColor and highlightColor.
        AlertDialog dialog = builder.create();
        dialog.show();
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            x8_2.g(positiveButton, buttonTextColor, highlightColor);
        }
        Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (neutralButton != null) {
            x8_2.g(neutralButton, buttonTextColor, highlightColor);
        }
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            x8_2.g(negativeButton, buttonTextColor, highlightColor);
        }
        return dialog;
    }

    /**
     * Mask 400 keeps str3, str4, onYes and onNo, nulls the neutral button and makes the dialog
     * cancelable. A null str3 passes through unchanged because bit 4 is clear.
     */
    public static final AlertDialog showConfirmDialog(HostActivity hostActivity, String str, String str2, String str3, String str4, Function0 onYes, Function0 onNo) {
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(onNo, "onNo");
        return buildAlertDialog(hostActivity, str, str2, str3, str4, null, onYes, onNo, null, 400);
    }

    /**
     * Up to API 29 this reads the default display's metrics. Newer versions subtract the left and
     * right system-bar insets, counted even while the bars are hidden, from the window bounds: a
     * width of 2400 with a 132 px right bar gives 2268.
     */
    public static final int getScreenWidth(HostActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "<this>");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            hostActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
        WindowMetrics currentWindowMetrics = hostActivity.getWindowManager().getCurrentWindowMetrics();
        Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
        Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "getInsetsIgnoringVisibility(...)");
        return (currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left) - insetsIgnoringVisibility.right;
    }
}
