/*
 * Hosts the app's preference screen inside a themed toolbar layout. onCreate adds SettingsFragment
 * under a fixed tag, and only when no fragment with that tag exists, so recreation reuses the
 * restored fragment instead of stacking a second one. The fragment loads the preference XML, then
 * fills in individual preferences: color choices, the language list, a change handler for
 * keep-screen-on and billing capabilities. onActivityResult takes a returned archive URI, loads it
 * off the main thread and reports success or failure through ResultNotifier. The subscription is
 * tracked in compositeDisposable.
 */
package com.vanniktech.meditationtimer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.k_2
import androidx.preference.Preference
import app.meditation.preferences.ArchiveLoader
import com.vanniktech.feature.billing.PremiumPreference
import com.vanniktech.feature.billing.RemoveAdsPreference
import com.vanniktech.feature.languages.LanguagesPreference
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.getAppComponent
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.products as meditationTimerPremium
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.removeAds as meditationTimerPremiumFeature
import com.vanniktech.feature.preferences.ColorPreference
import com.vanniktech.feature.preferences.VanniktechCheckboxPreference
import com.vanniktech.meditationtimer.databinding.ActivityPreferencesBinding
import app.actions.HostActivity as BaseActivity
import design.Color as ColorOption
import design.ThemePreset as IconStyle
import core.ResultNotifier
import app.actions.ActivityHelpersKt.getNavigationIcon
import app.actions.ActivityHelpersKt.getNavigationTitleRes
import app.actions.ContextExtensionsKt
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import feedback.settings.DoNotDisturbBaseFragment
import app.scheduler.BatteryOptimisationTask
import theme.ThemeProvider
import theme.applySystemBars

public class MeditationTimerSettingsActivity : BaseActivity() {
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding: ActivityPreferencesBinding = ActivityPreferencesBinding.inflate(layoutInflater)
    binding.root.setBackgroundColor(ThemeProvider.get(this).themeColors(this).getBackgroundColor())
    setContentView(binding.root)

    // Must come before the supportActionBar calls, which are skipped when it is null.
    setSupportActionBar(binding.toolbar)
    supportActionBar?.let { k_2.y(it, getString(R.string.preferences_title)) }
    supportActionBar?.setHomeAsUpIndicator(getNavigationIcon(this))
    supportActionBar?.setHomeActionContentDescription(getNavigationTitleRes(this))
    applySystemBars(this)

    // A new instance is built on every onCreate but is only used when the tag lookup finds
    // nothing; after recreation the framework restores the old fragment and this one is dropped.
    val fragment: SettingsFragment = SettingsFragment()

    if (supportFragmentManager.findFragmentByTag("SettingsFragment") == null) {
      supportFragmentManager.beginTransaction().add(binding.frameLayout.id, fragment, "SettingsFragment").commit()
    }
  }

  public override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only request code 631 with RESULT_OK and non-null data starts a load. Every other result
    // adds an empty disposable, so both branches have the same type for plusAssign.
    compositeDisposable += if (requestCode == 631 && resultCode == RESULT_OK && data != null) {
      // A result intent that carries no URI throws IllegalArgumentException here, with the intent
      // in the message.
      val archive: Uri = requireNotNull(data.getData()) { "No data for $data" }
      val notifier: ResultNotifier = ResultNotifier.get(this)

      // ArchiveLoader is the callable: the load runs on the IO scheduler and its result or error
      // is delivered on the main thread, where the notifier shows it.
      Single.fromCallable(ArchiveLoader(this, archive))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ notifier.showImported(this, it) }, { notifier.showError(this, it) })
    } else {
      Disposable.empty()
    }
  }

  public override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
    item.getItemId() == android.R.id.home -> {
      finish()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  public class SettingsFragment : DoNotDisturbBaseFragment() {
    public override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
      addPreferencesFromResource(R.xml.preferences)

      // Resolves the hosting BaseActivity, which getAppComponent and BatteryOptimisationTask need.
      val activity: BaseActivity = ContextExtensionsKt.findActivity(requireActivity())

      // Each lookup is force-cast, so a key that is missing from R.xml.preferences, or that has
      // another preference type, throws here.
      val colorPreference: ColorPreference = findPreference<Preference>("color") as ColorPreference
      getAppComponent(activity)
      // One color option per IconStyle entry, in declaration order.
      colorPreference.colors = IconStyle.entries.map { ColorOption(it.color) }

      val languagesPreference: LanguagesPreference = findPreference<Preference>("preferenceLanguages") as LanguagesPreference
      // A comma-separated list of locale codes offered by the language preference.
      languagesPreference.language = "en,de,tr,ru,fi,es,nl,uk,pt-rPT,sv,pt-rBR,it,fr,bg,cs,da,el,et,hu,in,ja,lt,lv,pl,ro,sk,sl"

      val keepScreenOnPreference: VanniktechCheckboxPreference = findPreference<Preference>("preferenceKeepScreenOn") as VanniktechCheckboxPreference
      // The task receives both the fragment and its activity and runs whenever the checkbox value
      // changes.
      keepScreenOnPreference.onChange = BatteryOptimisationTask(this, activity)

      val removeAdsPreference: RemoveAdsPreference = findPreference<Preference>("preferenceRemoveAds") as RemoveAdsPreference
      // Each billing preference receives its own capability value from MeditationTimerSoundKt.
      removeAdsPreference.setCapabilities(meditationTimerPremiumFeature)

      val premiumPreference: PremiumPreference = findPreference<Preference>("preferencePremium") as PremiumPreference
      premiumPreference.setCapabilities(meditationTimerPremium)
    }

    public companion object {
      @JvmField public val NO_FLAGS: Int = 0
    }
  }
}
