/*
 * A single Function1 type serves as four different callbacks, picked by the kind fixed at
 * construction; invoke casts target, extra and its argument to the types that kind expects and
 * always returns Unit.INSTANCE. Kind 0 reports a failed audio pick, kind 1 a failed premium
 * purchase, kind 2 wires a colour item's save button once a list arrives, and any other kind fails
 * an edit-text dialog. A kind paired with the wrong target or extra objects fails with
 * ClassCastException on first invoke.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;
import com.google.android.gms.internal.ads.ColorPickerItemBinding;
import com.jakewharton.rxbinding4.view.RxView;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.EditText;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.LoadingDialog;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.common.BarStyleFactory;
import app.common.TextFormatter;
import text.util.TextUtils2;
import app.files.FileType;
import app.logging.ErrorLogger;
import app.rx.RxUtils;
import colorpicker.SaveColorHandler;
import databinding.InputDialogBinding;
import dialogs.SingleLineEditTextDialog;

public final class ErrorCallback implements Function1 {
  /**
   * Cases exist for 0, 1 and 2; every other value, negative ones included, runs the default
   * edit-text dialog case.
   */
  public final int kind;
  /**
   * Its runtime type depends on kind: SingleLineEditTextDialog by default,
   * ColorPreferencePickerActivity for 2, HostActivity for 1 and LoadingDialog for 0.
   */
  public final View.OnCreateContextMenuListener target;
  public final Object extra;

  public ErrorCallback(View.OnCreateContextMenuListener target, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object p0) {
    return switch (kind) {
      default -> {
        SingleLineEditTextDialog this_ = (SingleLineEditTextDialog) target;
        InputDialogBinding $binding = (InputDialogBinding) extra;
        Throwable it = (Throwable) p0;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        // The failure goes out through the dialog's results before the dialog is dismissed below.
        this_.results.onError(it);
        EditText editText = $binding.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "editText");
        c0.d_2.r(editText);
        this_.dismiss();
        yield Unit.INSTANCE;
      }

      case 2 -> {
        List list = (List) p0;
        ColorPreferencePickerActivity this_ = (ColorPreferencePickerActivity) target;
        ColorPickerItemBinding $holder = (ColorPickerItemBinding) extra;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter($holder, "$holder");
        // The list is only checked for null; none of its elements are read.
        Intrinsics.checkNotNullParameter(list, "it");
        Button save = (Button) $holder.y;
        Intrinsics.checkNotNullExpressionValue(save, "save");
        Disposable subscribe = RxUtils.subscribe(RxView.clicks(save), new SaveColorHandler(this_, $holder));
        // Adding the subscription to the activity's compositeDisposable means disposing that
        // container also stops the save-click handling.
        RxUtils.add(this_.compositeDisposable, subscribe);
        yield Unit.INSTANCE;
      }

      case 1 -> {
        HostActivity activity = (HostActivity) target;
        Function0 onNotPurchased = (Function0) extra;
        Throwable t = (Throwable) p0;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(onNotPurchased, "$onNotPurchased");
        ContextExtensionsKt.showToast(activity, R.string.error_retry);
        ErrorLogger remoteConfig = MeditationTimerSoundKt.getAppComponent(activity).errorLogger;
        // A null throwable throws here rather than being passed to the logger.
        Intrinsics.checkNotNull(t);
        remoteConfig.error("InAppPurchase", "Failed to buy premium", t);
        // Runs after the toast and log, so the caller learns the purchase did not happen.
        onNotPurchased.invoke();
        yield Unit.INSTANCE;
      }

      case 0 -> {
        Throwable throwable = (Throwable) p0;
        Dialog dialog = (LoadingDialog) target;
        AudioPicker this$0 = (AudioPicker) extra;
        Intrinsics.checkNotNullParameter(dialog, "$loadingDialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The loading dialog is dismissed first, on every error branch.
        dialog.dismiss();
        Context context = this$0.context;
        // FileNotFoundException shows the 404 string, SecurityException the 401 string, an
        // unsupported type a formatted message, and anything else is logged and followed by the
        // retry toast.
        if (throwable instanceof FileNotFoundException) {
          ContextExtensionsKt.showToast(context, R.string.error_http_status_code_404);
        } else if (throwable instanceof SecurityException) {
          ContextExtensionsKt.showToast(context, R.string.error_http_status_code_401);
        } else if (throwable instanceof AudioPicker.UnsupportedFileTypeException) {
          Object[] args = new Object[2];
          args[0] = ((AudioPicker.UnsupportedFileTypeException) throwable).fileType;
          TextFormatter textFormatter = MeditationTimerSoundKt.getAppComponent(context).textFormatter;
          FileType.Companion.getClass();
          Iterable<FileType> fileTypes = (Iterable) FileType.AUDIO_TYPES;
          // The capacity hint is the collection size when AUDIO_TYPES is a Collection, else 10.
          ArrayList extensions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileTypes, 10));
          List orderedExtensions = extensions;
          for (FileType fileType : fileTypes) {
            extensions.add(fileType.extension);
          }
          // For right-to-left text the extension list is reversed and every comma becomes " &";
          // otherwise only the last one does.
          boolean charOrder = textFormatter.rightToLeft;
          if (charOrder) {
            orderedExtensions = CollectionsKt.reversed(orderedExtensions);
          } else if (charOrder) {
            throw new NoWhenBranchMatchedException();
          }
          // Blank extensions are dropped through nullIfBlank, so no empty entry appears between
          // separators.
          ArrayList nonBlankExtensions = new ArrayList<>();
          for (String str : (Iterable<String>) orderedExtensions) {
            String it = TextUtils2.nullIfBlank(str);
            if (it != null) {
              nonBlankExtensions.add(it);
            }
          }
          // A limit of -1 means no truncation, so the "..." marker is never appended.
          String joined = CollectionsKt.joinToString(nonBlankExtensions, ", ", "", "", -1, "...", null);

          String input;
          if (charOrder) {
            input = StringsKt.replace(joined, ",", " &", false);
          } else if (charOrder) {
            throw new NoWhenBranchMatchedException();
          } else {
            // Only the last separator is replaced.
            int index = StringsKt.lastIndexOf(joined, ",", StringsKt.getLastIndex(joined), false);
            if (index >= 0) {
              // Only the comma character is replaced and the following space stays, so "a, b, c"
              // becomes "a, b & c"; in right-to-left mode the reversed "c, b, a" becomes "c & b &
              // a".
              input = StringsKt.replaceRange(joined, index, index + 1, " &").toString();
            } else {
              input = joined;
            }
          }
          // When no extensions remain the second format argument is null.
          args[1] = TextUtils2.nullIfBlank(input);
          String message = context.getString(R.string.error_unsupported_file_type, args);
          Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
          Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else {
          ErrorLogger remoteConfig = MeditationTimerSoundKt.getAppComponent(context).errorLogger;
          Intrinsics.checkNotNull(throwable);
          remoteConfig.error("AudioPicker", "Failed to pick audio", throwable);
          ContextExtensionsKt.showToast(context, R.string.error_retry);
        }
        yield Unit.INSTANCE;
      }
    };
  }
}
