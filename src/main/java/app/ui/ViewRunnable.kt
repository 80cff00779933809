/*
 * Runs work chosen by `kind`, casting `target` to the type that branch needs, so a mismatched
 * target throws ClassCastException. Kind 1 stops a WorkManager handler's work, kind 2 tears down a
 * banner controller's interstitial, kind 3 schedules a view redraw, and every value above 3
 * focuses an EditText and shows the keyboard.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import app.ads.BannerAdController
import app.background.BackgroundHelper
// The fragment whose posted runnable kind 0 was; its body did not survive.
import androidx.fragment.app.Fragment as OwnerFragment

class ViewRunnable(
    val kind: Int,
    val target: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as OwnerFragment
                throw NullPointerException()
            }
            1 -> {
                // WorkManager's own runnable: stop the work of this handler (it runs on the
                // handler's serial executor).
                (target as DelayMetCommandHandler).onAllConstraintsNotMet(emptyList())
            }
            2 -> {
                val self = target as BannerAdController
                // The holder may be absent. When present, its ad, activity and dialog are
                // released, and the dialog is dismissed before the reference to it is dropped.
                val interstitialAdHolder = self.interstitialAd.get()
                if (interstitialAdHolder != null) {
                    BackgroundHelper.ensureStarted()
                    interstitialAdHolder.ad = null
                    interstitialAdHolder.activity = null
                    interstitialAdHolder.dialog?.dismiss()
                    interstitialAdHolder.dialog = null
                }
                // The reference is cleared even when no holder was found.
                self.interstitialAd.clear()
            }
            3 -> {
                val self = target as View
                // postInvalidate only schedules the redraw, so this branch may run off the UI
                // thread.
                self.postInvalidate()
            }
            else -> {
                val self = target as EditText
                // The input method shows the keyboard for the focused view, so focus is requested
                // first. Flag 0 passes no show flags.
                self.requestFocus()
                val inputMethodManager = self.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(self, 0)
            }
        }
    }
}
