package toolbars

import android.content.Context
import app.theme.ToolbarColor
import com.vanniktech.feature.preferences.ToolbarColorItem

/** The summary of the toolbar colour row: the name of [toolbarColor]. */
fun toolbarColorSummary(toolbarColor: ToolbarColor, context: Context): String = ToolbarColorItem.titleOf(context, toolbarColor)
