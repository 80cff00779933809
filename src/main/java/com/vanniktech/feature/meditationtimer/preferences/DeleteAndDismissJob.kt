/*
 * Deletes all data through importExportDeleteAllRunner on the IO dispatcher, then dismisses the
 * loading dialog. invoke ignores its scope and delegates to execute, so the dialog closes only
 * after the run returns.
 */
package com.vanniktech.feature.meditationtimer.preferences

import app.actions.HostActivity
import app.actions.LoadingDialog
import com.vanniktech.feature.meditationtimer.appComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class DeleteAndDismissJob(private val activity: HostActivity, private val dialog: LoadingDialog) : suspend (CoroutineScope) -> Unit {
  /** The form DeleteDataAction launches: the block of a coroutine. */
  constructor(activity: HostActivity, dialog: LoadingDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity, dialog)

  override suspend fun invoke(scope: CoroutineScope) = execute()

  suspend fun execute() {
    val appComponent = activity.appComponent

    withContext(Dispatchers.IO) { appComponent.importExportDeleteAllRunner.run() }

    // This runs after withContext returns to the caller's context; if run throws, dismiss is never
    // reached and the dialog stays open.
    dialog.dismiss()
  }
}
