package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as AdapterDelegateScope
import delegates.DelegateRegistry
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as ItemDelegate

/**
 * Contains the logic of how to bind data in an [I] with an [AdapterDelegateScope].
 *
 * @param I the type of the item handled by this delegate
 * @param T the type of the data this delegate can handle
 * @param VH the viewHolder that is used for this delegate
 */
abstract class DelegateAdapter<I : T, T, out VH : RecyclerView.ViewHolder> : ItemDelegate<List<T>>() {
  //region View type

  /**
   * If true, this delegate can handle the item and will therefore eventually be the delegate used
   * to create and bind the ViewHolder of that item.
   */
  @Suppress("UNCHECKED_CAST") // Matching is done by the DelegateRegistry predicate.
  final override fun isForViewType(items: List<T>, position: Int): Boolean {
    // The unchecked cast only works if every subclass is also a DelegateRegistry; otherwise it
    // throws ClassCastException.
    return (this as DelegateRegistry<I, T>).delegate(items[position], items, position)
  }

  //endregion

  //region Binding

  /** @suppress */
  @Suppress("UNCHECKED_CAST")
  final override fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    val item: T = items[position]
    // The holder must be an AdapterDelegateScope, as created for this delegate; any other holder
    // makes this cast throw.
    val holder1: AdapterDelegateScope<I> = holder as AdapterDelegateScope<I>
    // The item is set before onBind runs, so the callback always sees the item at this position.
    holder1.item = item as Any
    // With no onBind set, binding only updates the item.
    holder1.onBind?.invoke(payloads)
  }

  //endregion
}
