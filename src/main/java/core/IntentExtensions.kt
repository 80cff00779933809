package core

import android.content.Intent
import app.common.SystemBarsKt

/** The string extra stored under [key], or null when the intent has none. */
fun Intent.stringExtra(key: String): String? = SystemBarsKt.getStringExtraOrNull(this, key)
