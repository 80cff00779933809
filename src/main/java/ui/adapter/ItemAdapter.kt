package ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * A RecyclerView adapter over a list of [T] whose rows are made by [delegates]. [update] replaces
 * the list; with [calculateDiffUtil] only the rows that changed are redrawn (and moves, inserts
 * and removals animate), otherwise every row is redrawn. Rows are matched by equality.
 */
class ItemAdapter<T : Any>(
  private val calculateDiffUtil: Boolean,
  delegates: AdapterDelegate<List<T>>,
) : ListDelegationAdapter<List<T>>(delegates) {
  init {
    items = emptyList()
  }

  /** Shows [newItems] in place of the current items. */
  fun update(newItems: List<T>) {
    val oldItems = items.orEmpty()
    items = newItems
    if (calculateDiffUtil) {
      DiffUtil.calculateDiff(EqualityDiff(oldItems, newItems)).dispatchUpdatesTo(this)
    } else {
      @Suppress("NotifyDataSetChanged")
      notifyDataSetChanged()
    }
  }

  private class EqualityDiff<T>(
    private val oldItems: List<T>,
    private val newItems: List<T>,
  ) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]
  }
}
