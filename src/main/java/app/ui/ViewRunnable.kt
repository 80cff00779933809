package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.work.impl.background.systemalarm.c_2
import app.ads.BannerAdController
import app.helpers.BackgroundHelper

/**
 * kind selects the action, and target must have the type that action casts to, or run throws
 * ClassCastException.
 */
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
                c_2.d(target as c_2)
            }
            2 -> {
                val self = target as BannerAdController
                // Drops the held ad, activity and dialog before clearing the reference, so the
                // holder keeps none of them.
                val interstitialAdHolder = self.interstitialAd.get()
                if (interstitialAdHolder != null) {
                    BackgroundHelper.check()
                    interstitialAdHolder.ad = null
                    interstitialAdHolder.activity = null
                    interstitialAdHolder.dialog?.dismiss()
                    interstitialAdHolder.dialog = null
                }
                self.interstitialAd.clear()
            }
            3 -> {
                val self = target as View
                // postInvalidate may be called off the UI thread.
                self.postInvalidate()
            }
            else -> {
                val self = target as EditText
                // Focus comes first because the keyboard is shown for the focused view.
                self.requestFocus()
                val inputMethodManager = self.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(self, 0)
            }
        }
    }
}
