package app.text

import android.content.Context
import app.nightmode.NightModeBehavior
import feedback.settings.NightModeAction

/** The name of the night mode as the settings screen shows it (Java: NightModeExtensionsKt.getTitle). */
fun NightModeBehavior.getTitle(context: Context): String = NightModeAction.titleOf(context, this)
