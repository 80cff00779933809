package core

import app.actions.HostActivity
import theme.applySystemBars

/** Colours this activity's status and navigation bars from the theme (theme.applySystemBars). */
fun HostActivity.setUpWindowBars() = applySystemBars(this)

/** Same as [setUpWindowBars] (the main screen's name for it). */
fun HostActivity.setUpWindow() = applySystemBars(this)
