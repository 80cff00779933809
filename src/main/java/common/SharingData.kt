package common

import android.location.Location
import android.net.Uri

/**
 * What another app shared with the main screen: the attachments of a supported type, the shared
 * text, the zip backup to import (only for a zip stream), the raw shared stream whatever its type,
 * and a location parsed from a geo: link.
 */
data class SharingData(
  val uris: List<Uri> = emptyList(),
  val text: String? = null,
  val zipUri: Uri? = null,
  val stream: Uri? = null,
  val location: Location? = null,
)
