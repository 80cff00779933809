@file:JvmName("ActionsExtensionsKt")

package app.actions

import android.content.Context

/** Kotlin form of [ContextExtensionsKt.findActivity]: the HostActivity behind this context. */
fun Context.findActivity(): HostActivity = ContextExtensionsKt.findActivity(this)

/** Kotlin form of [ContextExtensionsKt.showShortToast]. */
fun Context.showShortToast(resId: Int) = ContextExtensionsKt.showShortToast(this, resId)
