/*
 * Acts as one function object that switches on a branch number between five unrelated callbacks.
 * These map a billing error to a Single result, bind an id into a SQL statement, store a chosen
 * frequency, bind a colour picker row in a list, and persist a reminder time. The target is cast
 * to the type its branch expects, so the branch a caller passes must match the target it supplies.
 */
package app.action

import android.text.InputFilter
import androidx.lifecycle.setEnabledState
import androidx.viewbinding.ViewBindings
import app.actions.colorWithAlpha
import app.actions.greenComponent
import app.actions.maxAlpha
import app.actions.redComponent
import app.actions.TextColorizer
import app.callbacks.ErrorCallback
import purchases.BillingException as InAppPurchaseException
import app.cash.sqldelight.db.SqlPreparedStatement
import app.choosetime.ChooseTimeBottomSheet
import app.colorpicker.ColorPickerStringsAndroid
import app.colorpicker.ColorPickerStringsHardcoded
import app.colorpicker.HexColorInputFilter
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.getAppComponent
import kotlinx.datetime.LocalTime
import com.android.billingclient.api.BillingClient
import com.google.android.gms.internal.ads.ColorPickerItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.vanniktech.feature.billing.BillingState
import com.vanniktech.feature.billing.PurchaseInteractor
import com.vanniktech.feature.notifications.LocalNotificationsScheduler
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity
import com.vanniktech.feature.preferences.ReminderTimePreference
import com.vanniktech.meditationtimer.R
import com.vanniktech.ui.Button
import com.vanniktech.ui.LinearLayout
import com.vanniktech.ui.view.ColorPickerView
import com.vanniktech.ui.view.ColorComponentView
import app.theme.ThemeColors
import io.reactivex.rxjava3.core.Single

class ClickLambda : (Any?) -> Any? {
    private val _branch: Int
    private val _target: Any?

    override fun invoke(p: Any?): Any? {
    	// Every branch returns Unit except branch 0, which returns a Single.
    	when (_branch) {
    	0 -> {
    		val target = _target as BillingState
    		val it = p as Throwable
    		// A cancel is logged as info and becomes USER_CANCELED, while an item already owned
    		// counts as PURCHASED so the caller grants it; any other error is logged as an error
    		// and re-emitted through Single.error.
    		val result = when {
    		    it is InAppPurchaseException && it.code == BillingClient.BillingResponseCode.USER_CANCELED -> {
    		        getAppComponent(target.application).errorLogger.info(
    		            "InAppPurchase",
    		            "User cancelled ${target.sku}"
    		        )

    		        PurchaseInteractor.BillingResult.USER_CANCELED
    		    }
    		    
    		    it is InAppPurchaseException && it.code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
    		        getAppComponent(target.application).errorLogger.info("InAppPurchase", "User already owned ${target.sku}")

    		        PurchaseInteractor.BillingResult.PURCHASED
    		    }

    		    else -> {
    		        getAppComponent(target.application).errorLogger.error(
    		            "InAppPurchase",
    		            "Error buying \"${target.sku}\" -> ${it.message}",
    		            it
    		        )

    		        // This return leaves invoke at once and skips the Single.just below.
    		        return Single.error<PurchaseInteractor.BillingResult>(it)
    		    }
    		}

    		return Single.just(result)
    	}

    	1 -> {
    		val id = _target as String
    		val statement = p as SqlPreparedStatement
    		// Binds the id to the statement's first parameter, at index 0.
    		statement.bindString(0, id)
    	}

    	2 -> {
    		val target = _target as ChooseTimeBottomSheet
    		val it = p as kotlin.Int?
    		target.selectedFrequency = it
    		// The value, null included, is stored on the sheet before the submit runs, so
    		// submitFrequencies sees the new selection.
    		target.submitFrequencies()
    	}

    	3 -> {
    		val target = _target as ColorPreferencePickerActivity
    		val viewHolder = p as AdapterDelegateViewHolder<*>
    		val root = viewHolder.itemView
    		// id follows the view being looked up, so the exception at the end names the first
    		// view that is missing.
    		var id = R.id.colorPickerView
    		val colorPickerView = ViewBindings.findChildViewById<ColorPickerView>(root, R.id.colorPickerView)
    		if (colorPickerView != null) {
    		    id = R.id.save
    		    val save = ViewBindings.findChildViewById<Button>(root, R.id.save)
    		    if (save != null) {
    		        val binding = ColorPickerItemBinding(root as LinearLayout, colorPickerView, save)
    		        val theming = target.theming
    		        val color = theming.color()
    		        // Each label below is null when strings is a ColorPickerStringsHardcoded and
    		        // is read from resources otherwise.
    		        val strings: Any = ColorPickerStringsAndroid()

    		        // Alpha is switched off before the colour is set, and the alpha row's enabled
    		        // state and the hex filter both read this flag.
    		        colorPickerView.alphaEnabled = false

    		        // notifyListener is true, so listeners hear the theme colour before the rows
    		        // below read colorPickerView.color.
    		        colorPickerView.setColor(colorWithAlpha(color, maxAlpha / maxAlpha), notifyListener = true)
    		        colorPickerView.binding.let {
    		            it.alpha.setEnabledState(colorPickerView.alphaEnabled)

    		            it.red.apply {
    		                bind(
    		                    label = if (strings is ColorPickerStringsHardcoded) null else colorPickerView.context.getString(R.string.color_red),
    		                    value = redComponent(colorPickerView.color),
    		                    theming = theming,
    		                    changeListener = colorPickerView.ColorChangeListener()
    		                )
    		            }

    		            it.green.apply {
    		                bind(
    		                    label = if (strings is ColorPickerStringsHardcoded) null else colorPickerView.context.getString(R.string.color_green),
    		                    value = greenComponent(colorPickerView.color),
    		                    theming = theming,
    		                    changeListener = colorPickerView.ColorChangeListener()
    		                )
    		            }

    		            // The blue value is the colour's low byte; for example, 0xFF336699 gives
    		            // 0x99.
    		            it.blue.apply {
    		                bind(
    		                    label = if (strings is ColorPickerStringsHardcoded) null else colorPickerView.context.getString(R.string.color_blue),
    		                    value = colorPickerView.color and 0xff,
    		                    theming = theming,
    		                    changeListener = colorPickerView.ColorChangeListener()
    		                )
    		            }

    		            it.hexLabel.apply {
    		                text = if (strings is ColorPickerStringsHardcoded) null else colorPickerView.context.getString(R.string.color_hex)
    		                TextColorizer.tintTextView(
    		                    this, theming.getAccentColor(),
    		                    theming.getNeutralColor(),
    		                    theming.getSurfaceColor(),
    		                )
    		            }

    		            it.hex.apply {
    		                // With alpha off, the hex filter receives false.
    		                filters = arrayOf<InputFilter>(HexColorInputFilter(colorPickerView.alphaEnabled))

    		                TextColorizer.tintEditText(
    		                    this, theming.getAccentColor(),
    		                    theming.getNeutralColor(),
    		                    theming.getSurfaceColor(),
    		                )
    		            }
    		        }

    		        // The row is bound through ErrorCallback with branch 2, cast to the
    		        // list-taking callback the view holder expects.
    		        viewHolder.bind(ErrorCallback(target, binding, 2) as (List<Any>) -> Unit)
    		        return Unit
    		    }
    		}
    		// Reached when either the picker or the save button is missing from the row.
    		val resourceName = root.resources.getResourceName(id)
    		throw NullPointerException("Missing required view with ID: " + resourceName)
    	}

    	else -> {
    		val target = _target as ReminderTimePreference
    		val time = p as LocalTime
    		// The time is stored as its text form, for example "07:30"; the summary is then
    		// updated and the app context, cast to the scheduler, reschedules reminders.
    		target.persistString(time.toString())
    		target.updateSummary(time)
    		(target.context.applicationContext as LocalNotificationsScheduler).schedule()
    	}
    	}
    	return Unit
    }

    constructor(branch: Int, target: Any?) {
        this._branch = branch
        this._target = target
    }
}

/**
 * ColorComponentView.bind is Java, which takes no named arguments: this lets the colour picker row
 * above name them.
 */
private fun ColorComponentView.bind(
    label: String?,
    value: Int,
    theming: ThemeColors,
    changeListener: ColorPickerView.ComponentDelegate,
) = bind(label, value, theming, changeListener)
