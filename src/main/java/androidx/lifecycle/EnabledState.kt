package androidx.lifecycle

import android.view.View
import android.view.ViewGroup

/**
 * The app's helper of this name: enables or disables the view and everything inside it, so a
 * disabled row also looks disabled.
 */
fun View.setEnabledState(enabled: Boolean) {
  isEnabled = enabled
  if (this is ViewGroup) {
    for (index in 0 until childCount) getChildAt(index).setEnabledState(enabled)
  }
}
