package common

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.k_2

/** Shows [title] as the action bar's title (the app's k_2.y). */
fun ActionBar.applyTitle(title: String) = k_2.y(this, title)

/**
 * Tints what the view shows in [color] (ARGB): the image of an ImageView, the compound drawables
 * of a TextView, otherwise the background.
 */
fun View.setTint(color: Int) {
  val tint = ColorStateList.valueOf(color)
  when (this) {
    is ImageView -> ImageViewCompat.setImageTintList(this, tint)
    is TextView -> TextViewCompat.setCompoundDrawableTintList(this, tint)
    else -> ViewCompat.setBackgroundTintList(this, tint)
  }
}
