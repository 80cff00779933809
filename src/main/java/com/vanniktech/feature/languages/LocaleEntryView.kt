package com.vanniktech.feature.languages

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.locale.LocaleTranslation
import com.vanniktech.ui.PrimaryTextView
import com.vanniktech.ui.SecondaryTextView
import java.util.Locale

/**
 * One row of the languages screen (root of adapter_item_languages_language_entry): the language's
 * name in that language ("Deutsch", "português (Portugal)") and, below it, who translated the app
 * into it (the line is hidden when nobody is credited).
 */
class LocaleEntryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  private val languageView = PrimaryTextView(context, null)
  private val translatorView = SecondaryTextView(context, null)

  init {
    orientation = VERTICAL
    addView(languageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    addView(translatorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
  }

  /**
   * The translation shown. The accessors keep the names the languages feature module compiled
   * them under (an internal property of module "feature", release build), which its callers use.
   */
  internal var language: LocaleTranslation? = null
    @JvmName("getLanguage\$feature_release") get

    @JvmName("setLanguage\$feature_release") set(value) {
      field = value
      show(value)
    }

  private fun show(translation: LocaleTranslation?) {
    if (translation == null) {
      languageView.text = null
      translatorView.text = null
      translatorView.visibility = GONE
      return
    }
    val locale = Locale.forLanguageTag(translation.locale.toString())
    languageView.text = locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
    translatorView.text = translation.translatorName
    translatorView.visibility = if (translation.translatorName == null) GONE else VISIBLE
  }
}
