package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.s82;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.SoundWaveView;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.ConstraintLayout;
import com.vanniktech.ui.DotView;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import dd.o_2;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.LoadingDialog;

import hb.x_2;

import app.common.AppComponent;
import app.meditation.MeditationPhase;
import app.meditation.QuickAmountBinder;
import meditation.TimerSessionQueries;
import app.meditation.preferences.ImportFormatException;

import app.common.BarStyleFactory;
import logging.ErrorLogger;
import b3.e_2;

import java.io.FileNotFoundException;
import java.util.zip.ZipException;

import ub.l_2;

import app.collections.j_2;

/**
 * Several callbacks share this class. The kind field selects the branch, and target and extra hold
 * that branch's captured values, cast per branch. Passing objects that do not match the kind fails
 * with ClassCastException.
 */
public final class UiCallback implements l_2 {
  public final int kind;
  public final Object target;
  public final Object extra;

  public UiCallback(Object target, int kind, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }


  @Override
  public final Object m(Object p0) {
    return switch (kind) {
      case 3 -> {
        MeditationTimerConfigurationView this_ = (MeditationTimerConfigurationView) extra;
        Context $context = (Context) target;
        q8.a_2 $this$adapterDelegate = (q8.a_2) p0;
        int i = MeditationTimerConfigurationView.DEFAULT_INDEX;
        j_2.e($context, "$context");
        j_2.e(this_, "this$0");
        j_2.e($this$adapterDelegate, "$this$adapterDelegate");
        View root = $this$adapterDelegate.a;
        int id = R.id.delete;
        // Views are looked up one by one. The id is updated before each lookup, so the exception
        // below names the first view that is missing.
        TextIconView delete = (TextIconView) f9.b_2.c(root, R.id.delete);
        if (delete != null) {
          id = R.id.dot;
          DotView dot = (DotView) f9.b_2.c(root, R.id.dot);
          if (dot != null) {
            id = R.id.duration;
            PrimaryTextView duration = (PrimaryTextView) f9.b_2.c(root, R.id.duration);
            if (duration != null) {
              id = R.id.soundWaveView;
              SoundWaveView soundWaveView = (SoundWaveView) f9.b_2.c(root, R.id.soundWaveView);
              if (soundWaveView != null) {
                s82 binding = new s82((ConstraintLayout) root, delete, dot, duration, soundWaveView);
                $this$adapterDelegate.u(new QuickAmountBinder($this$adapterDelegate, $context, binding, this_));
                yield x_2.a;
              }
            }
          }
        }

        // Reached only when a lookup returned null. At that point id still holds that view's ID.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      case 2 -> {
        TimerSessionQueries this_ = (TimerSessionQueries) extra;
        MeditationPhase $meditationPhase = (MeditationPhase) target;
        e_2 $this$execute = (e_2) p0;
        j_2.e($meditationPhase, "$meditationPhase");
        j_2.e(this_, "this$0");
        j_2.e($this$execute, "$this$execute");
        // Parameters are bound as 0 id, 1 meditationId, 2 number, 3 duration and 4 sound
        // identifier. These indices must match the statement's placeholders.
        $this$execute.d($meditationPhase.id, 0);
        $this$execute.d($meditationPhase.meditationId, 1);
        // Calling getClass works only as a null check on adapter. It throws NullPointerException
        // when adapter is null.
        this_.adapter.getClass();
        // The int number is widened to long for binding.
        $this$execute.e(2, (long) Integer.valueOf($meditationPhase.number).intValue());
        $this$execute.e(3, $meditationPhase.duration);
        Sound value = $meditationPhase.sound;
        j_2.e(value, "value");
        $this$execute.d(value.identifier, 4);
        yield x_2.a;
      }

      case 0 -> {
        o_2 filePath = (o_2) p0;
        Dialog loadingDialog = (LoadingDialog) target;
        AudioPicker this$0 = (AudioPicker) extra;
        j_2.e(loadingDialog, "$loadingDialog");
        j_2.e(this$0, "this$0");
        // The dialog is dismissed before the listener runs. Clearing the listener afterwards
        // delivers at most one result per pick, and with no listener the result is dropped.
        loadingDialog.dismiss();
        AudioPickerListener listener = this$0.listener;
        if (listener != null) {
          j_2.b(filePath);
          listener.onPicked(filePath);
        }
        this$0.listener = null;
        yield x_2.a;
      }
      case 1 -> {
        Throwable throwable = (Throwable) p0;
        SupportMePreference.SupportMeAction supportMeAction = (SupportMePreference.SupportMeAction) extra;
        SupportMePreference this_ = (SupportMePreference) target;
        j_2.e(this_, "this$0");
        j_2.e(supportMeAction, "$inventory");
        Context context = this_.w;
        j_2.d(context, "getContext(...)");
        ContextExtensionsKt.showToast(context, R.string.error_retry);
        ErrorLogger remoteConfig = BarStyleFactory.getComponent(context).getRemoteConfig();
        j_2.b(throwable);
        // The sku is included so the failing purchase can be told apart in the log.
        remoteConfig.logError("preferenceSupportMe", "Failed to buy " + supportMeAction.sku, throwable);
        yield x_2.a;
      }

      // Any kind other than 0 to 3 lands here. Known import failures map to fixed messages, and
      // only unclassified errors are logged.
      default -> {
        Throwable th = (Throwable) p0;
        Dialog dialog = (LoadingDialog) target;
        HostActivity activity = (HostActivity) extra;
        j_2.e(dialog, "$dialog");
        j_2.e(activity, "$activity");
        dialog.dismiss();
        if (th instanceof FileNotFoundException) {
          ContextExtensionsKt.showToast(activity, R.string.error_http_status_code_404);
        } else if (th instanceof ImportFormatException) {
          ContextExtensionsKt.showToast(activity, R.string.error_http_status_code_406);
        } else if (th instanceof SecurityException) {
          ContextExtensionsKt.showToast(activity, R.string.error_http_status_code_401);
        } else if (th instanceof ZipException) {
          ZipException zipException = (ZipException) th;
          String message = zipException.getLocalizedMessage();
          // The localized message is tried first, then the plain message. The generic
          // error_failure text is used only when both are null.
          if (message == null && (message = zipException.getMessage()) == null) {
            message = activity.getString(R.string.error_failure);
            j_2.d(message, "getString(...)");
          }
          Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } else {
          AppComponent meditationTimerInject = MeditationTimerSoundKt.getAppComponent(activity);
          j_2.b(th);
          meditationTimerInject.logger.logError("MeditationTimerImporter", "Importing failed", th);
          ContextExtensionsKt.showToast(activity, R.string.error_retry);
        }
        yield x_2.a;
      }
    };
  }
}
