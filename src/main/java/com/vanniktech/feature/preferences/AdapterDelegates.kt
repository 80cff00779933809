package com.vanniktech.feature.preferences

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

/**
 * The adapter delegate DSL (com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate) for row
 * binders that are untyped Function1 objects, as the app's merged binder classes are
 * (app.action.ColorViewBinder, SkuOrColorPickerLambda, ClickLambda): the library's block must be
 * typed on the row's view holder. Calls whose block does not fit the library's signature resolve
 * to this one.
 */
inline fun <reified I : T, T> adapterDelegate(
  @LayoutRes layout: Int,
  noinline on: (item: T, items: List<T>, position: Int) -> Boolean,
  noinline block: Function1<*, *>,
  noinline layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View,
): AdapterDelegate<List<T>> {
  // The binder takes the AdapterDelegateViewHolder it is invoked on, as the library's block does.
  @Suppress("UNCHECKED_CAST")
  val typedBlock = block as AdapterDelegateViewHolder<I>.() -> Unit
  return com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate(layout, on, layoutInflater, typedBlock)
}
