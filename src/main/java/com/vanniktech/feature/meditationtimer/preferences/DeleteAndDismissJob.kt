package com.vanniktech.feature.meditationtimer.preferences

import app.actions.HostActivity
import app.actions.LoadingDialog
import com.vanniktech.feature.meditationtimer.appComponent

internal class DeleteAndDismissJob(private val activity: HostActivity, private val dialog: LoadingDialog) {
  suspend fun execute() {
    val appComponent = activity.appComponent

    appComponent.importExportDeleteAllRunner.deleteAll()

    // The dialog is dismissed only once deleteAll returns; if it throws, the dialog stays showing.
    dialog.dismiss()
  }
}
