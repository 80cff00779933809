package com.vanniktech.feature.meditationtimer

import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate

/**
 * A list adapter delegate for items of type [I] in a list of [T]: it claims the items for which
 * [on] answers true, inflates [layout] with [layoutInflater] (given the parent and the layout) and
 * sets each new row up with [initializerBlock], which registers the row's bind step. The arguments
 * come in the order of the library's own DslListAdapterDelegate, which Kotlin code can't build
 * directly, and may be the app's Java function classes (raw Function types).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
inline fun <reified I : T, T> DslListAdapterDelegate(
  layout: Int,
  noinline on: Function3<T, List<T>, Int, *>,
  noinline initializerBlock: Function1<AdapterDelegateViewHolder<I>, *>,
  noinline layoutInflater: Function2<ViewGroup, Int, *>,
): AdapterDelegate<List<T>> = adapterDelegate<I, T>(
  layout = layout,
  on = { item, items, position -> on.invoke(item, items, position) as Boolean },
  layoutInflater = { parent, layoutId -> layoutInflater.invoke(parent, layoutId) as View },
  block = { initializerBlock.invoke(this) },
)
