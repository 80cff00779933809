/*
 * A Function1 that, like ErrorCallback, runs one of several bodies chosen by the kind fixed at
 * construction, casting target, extra and the argument to that kind's types and returning
 * Unit.INSTANCE. Kind 0 delivers a picked audio file path to the AudioPicker's listener, kind 1
 * reports a failed support purchase, kind 2 binds a meditation phase's columns into a prepared SQL
 * statement, and kind 3 builds the view binding for a list item and attaches a QuickAmountBinder.
 * Any other kind reports a failed import with a toast chosen by exception type. The constructor
 * takes target, kind, extra in that order, unlike ErrorCallback's target, extra, kind.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ViewBindingHolder;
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

import okio.Path;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.LoadingDialog;

import kotlin.Unit;

import app.common.AppComponent;
import app.meditation.MeditationPhase;
import app.meditation.QuickAmountBinder;
import app.meditation.MeditationPhaseQueries;
import app.meditation.preferences.ImportFormatException;

import app.common.BarStyleFactory;
import app.logging.ErrorLogger;
import app.cash.sqldelight.db.SqlPreparedStatement;

import java.io.FileNotFoundException;
import java.util.zip.ZipException;

import androidx.viewbinding.ViewBindings;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UiCallback implements Function1 {
  /**
   * Cases exist for 0 to 3; any other value runs the default import-failure case.
   */
  public final int kind;
  public final Object target;
  public final Object extra;

  public UiCallback(Object target, int kind, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }


  @Override
  public final Object invoke(Object p0) {
    return switch (kind) {
      case 3 -> {
        MeditationTimerConfigurationView this_ = (MeditationTimerConfigurationView) extra;
        Context $context = (Context) target;
        AdapterDelegateViewHolder $this$adapterDelegate = (AdapterDelegateViewHolder) p0;
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
        View root = $this$adapterDelegate.itemView;
        // id always holds the view looked up last, so when a lookup returns null the exception
        // below names exactly that missing view.
        int id = R.id.delete;
        TextIconView delete = (TextIconView) ViewBindings.findChildViewById(root, R.id.delete);
        if (delete != null) {
          id = R.id.dot;
          DotView dot = (DotView) ViewBindings.findChildViewById(root, R.id.dot);
          if (dot != null) {
            id = R.id.duration;
            PrimaryTextView duration = (PrimaryTextView) ViewBindings.findChildViewById(root, R.id.duration);
            if (duration != null) {
              id = R.id.soundWaveView;
              SoundWaveView soundWaveView = (SoundWaveView) ViewBindings.findChildViewById(root, R.id.soundWaveView);
              if (soundWaveView != null) {
                // The binding is only built when all four child views are found; any missing one
                // falls through to the throw.
                ViewBindingHolder binding = new ViewBindingHolder((ConstraintLayout) root, delete, dot, duration, soundWaveView);
                $this$adapterDelegate.bind(new QuickAmountBinder($this$adapterDelegate, $context, binding, this_));
                yield Unit.INSTANCE;
              }
            }
          }
        }

        String resourceName = root.getResources().getResourceName(id);
        // If, say, the dot view is absent, the message ends with the dot view's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      case 2 -> {
        MeditationPhaseQueries this_ = (MeditationPhaseQueries) extra;
        MeditationPhase $meditationPhase = (MeditationPhase) target;
        SqlPreparedStatement $this$execute = (SqlPreparedStatement) p0;
        Intrinsics.checkNotNullParameter($meditationPhase, "$meditationPhase");
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
        // Parameters are bound by zero-based index in the order id, meditationId, number,
        // duration, sound identifier, which has to match the placeholders of the statement being
        // executed.
        $this$execute.bindString(0, $meditationPhase.id);
        $this$execute.bindString(1, $meditationPhase.meditationId);
        this_.adapter.getClass();
        // number is boxed and unboxed, then widened to a long for bindLong.
        $this$execute.bindLong(2, (long) Integer.valueOf($meditationPhase.number).intValue());
        $this$execute.bindLong(3, $meditationPhase.duration);
        Sound value = $meditationPhase.sound;
        Intrinsics.checkNotNullParameter(value, "value");
        // The sound is stored as its identifier string, not as the object.
        $this$execute.bindString(4, value.identifier);
        yield Unit.INSTANCE;
      }

      case 0 -> {
        Path filePath = (Path) p0;
        Dialog loadingDialog = (LoadingDialog) target;
        AudioPicker this$0 = (AudioPicker) extra;
        Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The loading dialog is closed before the listener is called.
        loadingDialog.dismiss();
        FilePickListener listener = this$0.listener;
        if (listener != null) {
          Intrinsics.checkNotNull(filePath);
          listener.onFilePicked(filePath);
        }
        // Clearing the listener means each pick is delivered at most once; a later result with no
        // new listener set is dropped.
        this$0.listener = null;
        yield Unit.INSTANCE;
      }
      case 1 -> {
        Throwable throwable = (Throwable) p0;
        SupportMePreference.ActionSupportMe supportMeAction = (SupportMePreference.ActionSupportMe) extra;
        SupportMePreference this_ = (SupportMePreference) target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(supportMeAction, "$inventory");
        Context context = this_.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ContextExtensionsKt.showToast(context, R.string.error_retry);
        ErrorLogger remoteConfig = MeditationTimerSoundKt.getAppComponent(context).errorLogger;
        Intrinsics.checkNotNull(throwable);
        // The logged message carries the SKU of the item that failed to buy.
        remoteConfig.error("preferenceSupportMe", "Failed to buy " + supportMeAction.getSku(), throwable);
        yield Unit.INSTANCE;
      }

      default -> {
        Throwable th = (Throwable) p0;
        Dialog dialog = (LoadingDialog) target;
        HostActivity activity = (HostActivity) extra;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        dialog.dismiss();
        // FileNotFoundException maps to the 404 string, ImportFormatException to 406,
        // SecurityException to 401, a ZipException to its own message, and anything else is logged
        // with a retry toast.
        if (th instanceof FileNotFoundException) {
          ContextExtensionsKt.showToast(activity, R.string.error_http_status_code_404);
        } else if (th instanceof ImportFormatException) {
          ContextExtensionsKt.showToast(activity, R.string.error_http_status_code_406);
        } else if (th instanceof SecurityException) {
          ContextExtensionsKt.showToast(activity, R.string.error_http_status_code_401);
        } else if (th instanceof ZipException) {
          ZipException zipException = (ZipException) th;
          String message = zipException.getLocalizedMessage();
          // Falls back from the localized message to the plain message and then to the generic
          // failure string, so the toast always has text.
          if (message == null && (message = zipException.getMessage()) == null) {
            message = activity.getString(R.string.error_failure);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
          }
          Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } else {
          // Only exceptions none of the branches above recognise reach the error logger.
          AppComponent meditationTimerInject = MeditationTimerSoundKt.getAppComponent(activity);
          Intrinsics.checkNotNull(th);
          meditationTimerInject.getErrorLogger().error("MeditationTimerImporter", "Importing failed", th);
          ContextExtensionsKt.showToast(activity, R.string.error_retry);
        }
        yield Unit.INSTANCE;
      }
    };
  }
}
