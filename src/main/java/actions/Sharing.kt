package actions

import android.content.Context
import android.net.Uri
import app.actions.ActivityHelpersKt
import app.actions.ContextExtensionsKt
import app.actions.HostActivity
import java.io.File

/** A content URI for [file] through the app's FileProvider (see [ContextExtensionsKt.getFileUri]). */
fun Context.getFileUri(file: File): Uri = ContextExtensionsKt.getFileUri(this, file)

/**
 * Opens the user's mail app with a message to the support address (see
 * [ActivityHelpersKt.sendEmail]); null entries of [attachments] are left out.
 */
fun HostActivity.sendEmail(subject: String?, body: String?, attachments: List<Uri?>) =
  ActivityHelpersKt.sendEmail(this, subject, body, attachments.filterNotNull())
