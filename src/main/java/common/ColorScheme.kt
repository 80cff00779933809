package common

import android.content.Context
import theme.ThemeProvider

/** The theme colours of the app, resolved per screen or context (see ThemeProvider.resolve). */
fun Context.colorScheme(): ThemeProvider = ThemeProvider.get(this)
