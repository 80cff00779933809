package fonts

import android.content.Context
import com.vanniktech.feature.preferences.FontSize
import com.vanniktech.feature.preferences.FontSizeItem

/** The summary of the font size row: the name of [fontSize]. */
fun fontSizeSummary(fontSize: FontSize, context: Context): String = FontSizeItem.titleOf(context, fontSize)
