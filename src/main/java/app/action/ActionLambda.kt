/*
 * Acts as one function object whose behaviour is chosen by a branch number fixed at construction.
 * Branch 0 takes a purchase result and, on PURCHASED, shows a toast picked by the flag and then
 * runs the stored callback. Branch 1 takes a count and drives the meditation service: it sets the
 * notification mode, plays any alarm, publishes the current state and posts the ongoing
 * notification. Each public constructor fills the untyped fields in a fixed layout that invoke
 * casts back, so the two must agree.
 */
package app.action

import android.app.NotificationManager
import android.content.Context
import com.vanniktech.feature.preferences.applyNotificationMode
import app.actions.HostActivity
import app.actions2.BackgroundAction
import app.actions.showShortToast
import app.meditation.CurrentMeditation
import com.vanniktech.feature.billing.PurchaseInteractor
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.getAppComponent
import com.vanniktech.feature.preferences.NotificationMode
import com.vanniktech.meditationtimer.MeditationTimerBackgroundService
import com.vanniktech.meditationtimer.R

class ActionLambda : (Any?) -> Any? {
    private val _branch: Int
    private val _target: Any?
    private val _flag: Boolean
    /**
     * Holds the purchase callback for branch 0 and the background service for branch 1.
     */
    private val _extra: Any?

    constructor(
        target: HostActivity,
        flag: Boolean,
        onPurchased: () -> Unit,
    ) : this(
        0,
        target,
        flag,
        onPurchased,
    ) {
    }
    constructor(
        target: CurrentMeditation,
        service: MeditationTimerBackgroundService,
        flag: Boolean,
    ) : this(
        1,
        target,
        flag,
        service,
    ) {
    }

    /**
     * Returns Unit for branch 0; branch 1 returns a Boolean telling whether a meditation state
     * exists.
     */
    override fun invoke(p: Any?): Any? {
    	when (_branch) {
    	0 -> {
    		val target = _target as HostActivity
    		val onPurchased = _extra as () -> Unit
    		val result = p as PurchaseInteractor.BillingResult
    		when (result) {
    		    PurchaseInteractor.BillingResult.PURCHASED -> {
    		        target.showShortToast(if (_flag) R.string.premium_success else R.string.ads_removal_success)
    		        onPurchased()
    		    }
    		    // Ignore other results.
    		    else -> Unit
    		}
    	}

    	else -> {
    		val currentMeditation = _target as CurrentMeditation
    		val service = _extra as MeditationTimerBackgroundService
    		val count = p as Long
    		val running = _flag
    		val meditationState = currentMeditation.toMeditationState(getAppComponent(service).clock, true)
    		// The beginning sound is picked only when count is 0, the flag is true and a state
    		// exists; for example, count 3 gives null, so the do-not-disturb setting is applied
    		// instead.
    		val alarmStartOrEnd = if (count == 0L) {
    		    if (running && meditationState != null) currentMeditation.beginningSound else null
    		} else {
    		    null
    		}
    		// Notifications are set to OFF while the alarm plays, and go back to the user's
    		// do-not-disturb setting once the playback callback runs.
    		if (alarmStartOrEnd != null) {
    		    (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).applyNotificationMode(NotificationMode.OFF)
    		    service.playAlarm(alarmStartOrEnd) {
    		        BackgroundAction(service, 0)()
    		    }
    		} else {
    		    (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).applyNotificationMode(getAppComponent(service).userSettings.getDoNotDisturb())
    		}
    		// A state's own sound gets the same handling: notifications go OFF, and the playback
    		// callback restores them.
    		if (meditationState != null) {
    		    val alarm = meditationState.sound
    		    if (alarm != null) {
    		        (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).applyNotificationMode(NotificationMode.OFF)
    		        service.playAlarm(alarm) {
    		            BackgroundAction(service, 0)()
    		        }
    		    }

    		    // Let's also not forget sending ongoing notification status.
    		    service.stateSubject.onNext(meditationState)
    		    service.postNotification(service.buildNotification(meditationState))
    		}
    		return meditationState != null
    	}
    	}
    	// Only branch 0 reaches this line, because branch 1 returns above.
    	return Unit
    }

    private constructor(branch: Int, target: Any?, flag: Boolean, extra: Any?) {
        this._branch = branch
        this._target = target
        this._flag = flag
        this._extra = extra
    }
}
