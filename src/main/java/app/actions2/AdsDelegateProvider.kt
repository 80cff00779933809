package app.actions2

import app.ads.AdController
import app.ads.AdControllerFactory
import com.vanniktech.meditationtimer.MeditationTimerMainActivity

/**
 * Builds a new controller per call; the cast fails if the application does not supply the service.
 */
class AdsDelegateProvider(val activity: MeditationTimerMainActivity) : () -> AdController {
    // The factory is exposed by the application as a custom system service
    override fun invoke(): AdController =
        (activity.applicationContext.getSystemService("system-service-ad-delegate-factory")
                as AdControllerFactory).create()
}
