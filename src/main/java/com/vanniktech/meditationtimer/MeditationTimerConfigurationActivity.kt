/*
 * Shows a configuration view for one meditation configuration and lets the user delete that
 * configuration. The configuration is read lazily, once, and that single value is used in three
 * places: onCreate passes it to the view, the menu shows the delete item only when it is non-null,
 * and the delete confirmation removes it. Deletion runs in lifecycleScope, and the activity
 * finishes only after the store's delete call has returned.
 */
package com.vanniktech.meditationtimer

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.k_2
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.x8_2
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.getAppComponent
import com.vanniktech.meditationtimer.databinding.ActivityMeditationTimerConfigurationBinding
import app.actions.HostActivity
import app.actions.EmptyCallback as NegativeAction
import app.actions.ActivityHelpersKt.getNavigationIcon
import app.actions.ActivityHelpersKt.getNavigationTitleRes
import app.actions.ActivityHelpersKt.showConfirmDialog as showDialog
import app.actions2.MeditationDependencies
import formatting.formatter
import kotlinx.coroutines.launch
import app.callbacks.AudioPickerHolder
import app.callbacks.AudioPicker
import theme.ThemeProvider
import theme.applySystemBars
import app.meditation.MeditationConfiguration
import app.meditation.delete
import app.meditation.sounds.DeferredValueSupplier
import com.vanniktech.feature.meditationtimer.SuspendBlock
import kotlin.coroutines.Continuation

public class MeditationTimerConfigurationActivity : HostActivity(), AudioPickerHolder {
  /**
   * Created when the activity is constructed and handed out through getAudioPicker, which the
   * AudioPickerHolder interface requires.
   */
  private val audioPicker: AudioPicker = AudioPicker(this, MeditationDependencies(this))
  public override fun getAudioPicker(): AudioPicker = audioPicker
  /**
   * Resolved on first read and cached without locking, so reads must stay on one thread; here
   * every read happens in a UI callback. The cast allows a null result, and null means there is
   * nothing to delete.
   */
  private val configuration: MeditationConfiguration? by lazy(LazyThreadSafetyMode.NONE) {
    DeferredValueSupplier(2, this).invoke() as MeditationConfiguration?
  }

  /**
   * Assigned in onCreate; reading it before onCreate runs throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: ActivityMeditationTimerConfigurationBinding

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    this.binding = ActivityMeditationTimerConfigurationBinding.inflate(layoutInflater)
    binding.root.setBackgroundColor(ThemeProvider.get(this).themeColors(this).getBackgroundColor())
    setContentView(binding.root)

    // Must come before the supportActionBar calls below, otherwise supportActionBar is null and
    // each ?. call is skipped.
    setSupportActionBar(binding.toolbar)
    supportActionBar?.let { k_2.y(it, getString(R.string.configuration)) }
    supportActionBar?.setHomeAsUpIndicator(getNavigationIcon(this))
    supportActionBar?.setHomeActionContentDescription(getNavigationTitleRes(this))
    applySystemBars(this)

    // May pass null; the view receives the same cached value that the menu checks.
    binding.configurationView.setUp(configuration)
  }

  public override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_configuration_activity, menu)
    x8_2.h(menu, this)
    // Hiding the item when there is no configuration means the delete branch of
    // onOptionsItemSelected normally sees a non-null value.
    menu.findItem(R.id.menuConfigurationActivityDelete).setVisible(configuration != null)

    return super.onCreateOptionsMenu(menu)
  }

  public override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Copied into a local because a delegated property cannot be smart-cast after the null check.
    val configuration: MeditationConfiguration? = this.configuration

    return when {
      item.getItemId() == R.id.menuConfigurationActivityDelete -> {
        if (configuration != null) {
          // The same name fills both the dialog title and the message.
          val name: String = getAppComponent(this).describeConfiguration(formatter(this), configuration)

          showDialog(this, getString(R.string.dialog_delete_generic_title, name),
              getString(R.string.dialog_delete_generic_message, name), getString(R.string.yes),
              getString(R.string.no),
              {
                // Runs only when the user confirms. If the activity is destroyed first,
                // lifecycleScope cancels the coroutine and finish is never reached.
                lifecycleScope.launch {
                  getAppComponent(this@MeditationTimerConfigurationActivity).configurationStore.delete(configuration)
                  finish()
                }
              }, NegativeAction())
        }
        // The click is consumed even when the configuration is null and no dialog appears.
        true
      }
      item.getItemId() == android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  public companion object {
    @JvmField public val DEFAULT_FLAGS: Int = 0
  }

  /** Deletes the configuration, then closes the screen; a block for launch. */
  public class DeleteCoroutine(
    activity: MeditationTimerConfigurationActivity,
    configuration: MeditationConfiguration,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  ) : SuspendBlock({
    /**
     * Uses the same order as the menu handler: the screen closes only after delete returns.
     */
    getAppComponent(activity).configurationStore.delete(configuration)
    activity.finish()
  })
}
