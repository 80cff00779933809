package timeformat

import android.content.Context
import display.FormatterHolder
import formatting.timeFormatting

/** The formatters the time left of a meditation is written with, in this context's language. */
fun Context.timeLeftFormat(): FormatterHolder = timeFormatting
