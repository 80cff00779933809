package core

import app.actions.HostActivity
import app.actions.LoadingDialog
import app.calendar.DialogDelegate
import app.callbacks.UiCallback

/**
 * Reports the outcome of importing a backup picked on the settings screen, the way the main screen
 * does for a shared backup: [get] shows the loading dialog that stays while the backup is read;
 * [showImported] then stores the read backup (DialogDelegate's import branch: the import task, which
 * dismisses the dialog), [showError] dismisses it and tells the user what went wrong (UiCallback's
 * import failure branch).
 */
class ResultNotifier private constructor(
  private val loadingDialog: LoadingDialog,
) {
  /** [export] is what ArchiveLoader read: an app.meditation.MeditationTimerExport. */
  fun showImported(activity: HostActivity, export: Any) {
    DialogDelegate(activity, IMPORT, loadingDialog).invoke(export)
  }

  fun showError(activity: HostActivity, throwable: Throwable) {
    UiCallback(loadingDialog, IMPORT_FAILURE, activity).invoke(throwable)
  }

  companion object {
    /** DialogDelegate's kind that imports a read backup. */
    private const val IMPORT = 2

    /** UiCallback's kind for import failures. */
    private const val IMPORT_FAILURE = 4

    fun get(activity: HostActivity): ResultNotifier = ResultNotifier(LoadingDialog.show(activity))
  }
}
