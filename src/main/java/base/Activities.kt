package base

import android.content.Context
import app.actions.ContextExtensionsKt
import app.actions.HostActivity

/** The HostActivity behind this context (see [ContextExtensionsKt.findActivity]). */
fun Context.findActivity(): HostActivity = ContextExtensionsKt.findActivity(this)
