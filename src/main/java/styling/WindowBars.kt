package styling

import app.actions.HostActivity
import theme.applySystemBars

/** Colours the screen's status and navigation bars from the theme (see theme.applySystemBars). */
fun setUpWindowBars(activity: HostActivity) = applySystemBars(activity)
