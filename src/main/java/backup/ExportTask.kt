package backup

import app.actions.HostActivity
import app.actions.LoadingDialog
import app.callbacks.UiCallback
import app.meditation.MeditationTimerExport
import app.meditation.MeditationTimerImporter
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Imports a backup that ArchiveLoader read (its tables; its sounds are stored already) into the
 * database, then dismisses the loading dialog. A failure dismisses it too and is reported like a
 * failure to read the backup (UiCallback: logged, "try again").
 */
class ExportTask(
  private val activity: HostActivity,
  private val export: MeditationTimerExport,
  private val dialog: LoadingDialog,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val resolver = MeditationTimerSoundKt.getAppComponent(activity).meditationRepository
    try {
      withContext(resolver.dispatcher) {
        MeditationTimerImporter(export, resolver).run()
      }
      dialog.dismiss()
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (failure: Exception) {
      UiCallback(dialog, IMPORT_FAILURE, activity).invoke(failure)
    }
  }

  private companion object {
    /** UiCallback's kind for import failures. */
    const val IMPORT_FAILURE = 4
  }
}
