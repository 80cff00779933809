package actions

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The display name of the document at [uri] (OpenableColumns.DISPLAY_NAME), or null when the
 * provider has none.
 */
fun ContentResolver.queryDisplayName(uri: Uri): String? =
  query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
    val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) cursor.getString(column) else null
  }
