package binders

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

/**
 * Sets up a calendar cell that stands for no day (the cells before a month's first day): it keeps
 * its place in the week's row but shows nothing and can't be tapped.
 */
class EmptyDayBinder : (AdapterDelegateViewHolder<*>) -> Unit {
  override fun invoke(holder: AdapterDelegateViewHolder<*>) {
    holder.itemView.visibility = View.INVISIBLE
    holder.itemView.isClickable = false
  }
}
