@file:JvmName("DurationFormatters")

package app.timepicker

import android.content.Context
import app.common.TextFormatter
import com.vanniktech.meditationtimer.R

/**
 * The duration formatter in the language of [context]: unit suffixes ("5m"), unit words in the
 * singular and the plural ("1 minute", "5 minutes", with `%1$d` for the amount) and the text for
 * an infinite duration, from the app's string resources. [concatenator] joins texts for callers.
 */
fun createDurationFormatter(context: Context, concatenator: TextFormatter): DurationFormatter = DurationFormatterImpl(
  context.getString(R.string.duration_never),
  context.components(R.string.duration_seconds_suffix, R.string.duration_seconds_singular, R.string.duration_seconds_plural),
  context.components(R.string.duration_minutes_suffix, R.string.duration_minutes_singular, R.string.duration_minutes_plural),
  context.components(R.string.duration_hours_suffix, R.string.duration_hours_singular, R.string.duration_hours_plural),
  context.components(R.string.duration_days_suffix, R.string.duration_days_singular, R.string.duration_days_plural),
  context.components(R.string.duration_years_suffix, R.string.duration_years_singular, R.string.duration_years_plural),
  concatenator,
)

private fun Context.components(suffix: Int, singular: Int, plural: Int) =
  DurationComponentStrings(getString(suffix), getString(singular), getString(plural))
