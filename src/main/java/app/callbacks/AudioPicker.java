package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.actions.HostActivity;
import app.actions.LoadingDialog;
import app.scheduler.UriUploadTask;
import app.sound.SoundDependencies;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the user pick an audio file and copies it into the app's storage. A screen that offers it
 * creates one before it starts (the result launcher is registered on construction) and hands it
 * out through {@link AudioPickerHolder}. A caller sets {@link #listener} and launches a picking
 * intent with {@link #launcher}; the picked file is then copied (with a loading dialog shown) to
 * where {@link #resolver} says, and the listener is told the copy's path once, or an error message
 * is shown. Disposing {@link #result} gives up a pending pick: its copy is cancelled and nobody is
 * told.
 */
public final class AudioPicker {
  public final HostActivity activity;
  public final Context context;
  public final SoundDependencies resolver;
  public final ActivityResultLauncher<Intent> launcher;
  public FilePickListener listener;
  public final Disposable result = new PendingPick();

  private Disposable copy = Disposable.disposed();
  private LoadingDialog loadingDialog;

  public AudioPicker(HostActivity activity, SoundDependencies resolver) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(resolver, "resolver");
    this.activity = activity;
    this.context = activity;
    this.resolver = resolver;
    this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);
  }

  private void onPicked(ActivityResult activityResult) {
    Intent data = activityResult.getData();
    Uri uri = data != null ? data.getData() : null;
    // Cancelled, or nothing was picked: the listener stays set for the next pick.
    if (activityResult.getResultCode() != Activity.RESULT_OK || uri == null) {
      return;
    }
    cancelCopy();
    LoadingDialog loadingDialog = LoadingDialog.show(activity);
    this.loadingDialog = loadingDialog;
    copy = Single.create(new UriUploadTask(this, uri))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UiCallback(loadingDialog, 0, this)::invoke, new ErrorCallback(loadingDialog, this, 0)::invoke);
  }

  private void cancelCopy() {
    copy.dispose();
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  /**
   * Thrown (through the copy's error) when the picked file is of a type that can't be played;
   * fileType is its extension, null when not even that could be told.
   */
  public static final class UnsupportedFileTypeException extends RuntimeException {
    public final String fileType;

    public UnsupportedFileTypeException(String message, String fileType) {
      super(message);
      this.fileType = fileType;
    }
  }

  private final class PendingPick implements Disposable {
    @Override
    public void dispose() {
      listener = null;
      cancelCopy();
    }

    @Override
    public boolean isDisposed() {
      return listener == null && copy.isDisposed();
    }
  }
}
