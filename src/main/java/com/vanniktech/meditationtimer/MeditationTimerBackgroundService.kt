/*
 * Runs a meditation session as an Android foreground service. onStartCommand either builds and
 * stores a new CurrentMeditation from a configuration id in the intent, or reloads the one kept in
 * user settings, and then branches on the intent's action. Starting, resuming and recovering take
 * a partial wake lock, post the foreground notification and schedule a one-second tick stream;
 * ActionLambda decides each tick and MeditationFinishedTask runs when the stream completes. Bound
 * clients read state from stateSubject through MeditationBinder, which also builds the pause,
 * resume and cancel intents that the notification buttons send back. releaseWakeLock also disposes
 * the ticks and any pending alarm callbacks, and onDestroy reapplies the stored do-not-disturb
 * mode before it clears the stored meditation.
 */
package com.vanniktech.meditationtimer

import app.action.ActionLambda
import app.actions2.ActionIntentFactory
import app.actions2.MeditationFinishedTask
import app.actions2.ServiceAction
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import com.vanniktech.feature.meditationtimer.DefaultMeditationPhases as MeditationDefaults
import com.vanniktech.feature.meditationtimer.Sound
import com.vanniktech.feature.meditationtimer.appComponent
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.playSound
import com.vanniktech.feature.preferences.NotificationMode
import com.vanniktech.feature.preferences.applyNotificationMode
import common.colorScheme
import common.getStringExtraOrNull
import common.textFormatter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toLocalDateTime
import app.meditation.CurrentMeditation
import app.meditation.insertMeditation
import app.meditation.CurrentMeditationState
import app.meditation.MeditationChange
import app.meditation.MeditationPhaseDto
import sound.audioAttributes
import text.twoDigits
import theme.ColorResolver
import timeformat.timeLeftFormat
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A single instance owns the wake lock, the tick subscription and the notification of the session
 * that the latest command set up.
 */
class MeditationTimerBackgroundService : Service() {
  /**
   * A BehaviorSubject replays its latest state, so a client that binds in the middle of a session
   * gets the current state at once. stopMeditationService and the PAUSE branch push to it here.
   */
  val stateSubject = BehaviorSubject.create<CurrentMeditationState>()
  /**
   * The weak reference alone would let a held lock be garbage collected, so heldWakeLock below
   * keeps a strong reference while the lock is in use.
   */
  private var wakeLock = WeakReference<PowerManager.WakeLock?>(null)
  private var heldWakeLock: PowerManager.WakeLock? = null
  /**
   * Holds the tick subscription and the alarm handler cleanup. Clearing it, which releaseWakeLock
   * does, stops both.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * Set in onCreate and nulled in onDestroy. buildNotification adds its buttons only while this is
   * non-null.
   */
  private var binder: MeditationBinder? = null

  fun buildNotification(currentMeditationState: CurrentMeditationState): Notification {
    // When formatTimeLeft yields null, the time-left string resource is filled with an empty time
    // instead.
    val formattedRemainingTime =
      currentMeditationState.formatTimeLeft(timeLeftFormat()).orEmpty()

    val timeLeft =
      when (currentMeditationState.isRunning) {
        true -> getString(
          R.string.meditation_timer_time_left,
          formattedRemainingTime,
        )
        false -> getString(
          R.string.meditation_timer_paused_time_left,
          formattedRemainingTime,
        )
      }
    // The channel id "meditation" must match the channel that startForegroundWithWakeLock creates
    // on API 26 and above.
    val notificationBuilder = NotificationCompat.Builder(this@MeditationTimerBackgroundService, "meditation")
    notificationBuilder.setContentTitle(
      textFormatter().join(
        currentMeditationState.name,
        this@MeditationTimerBackgroundService.getString(R.string.meditation_timer_meditation),
      ),
    )
    notificationBuilder.setContentText(timeLeft)
    notificationBuilder.setStyle(
      NotificationCompat.BigTextStyle().bigText(timeLeft),
    )
    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

    notificationBuilder.setAutoCancel(false)
    notificationBuilder.setOngoing(true)
    notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS)
    // Sound and vibration come from playAlarm, so the notification itself stays silent.
    notificationBuilder.setSound(null)
    notificationBuilder.setVibrate(null)
    // The notification is reposted under the same id, and this keeps those updates from alerting
    // again.
    notificationBuilder.setOnlyAlertOnce(true)

    notificationBuilder.setSmallIcon(
      IconCompat.createWithResource(this@MeditationTimerBackgroundService, R.drawable.meditation_timer_ic_notification),
    )
    notificationBuilder.setColor(colorScheme().resolve(ColorResolver(this@MeditationTimerBackgroundService)).color())

    val mainApp = Intent(this@MeditationTimerBackgroundService, MeditationTimerMainActivity::class.java)

    // Every PendingIntent here uses its own request code, so the content intent and the action
    // intents are not merged into one. FLAG_UPDATE_CURRENT replaces the extras of an existing
    // match.
    notificationBuilder.setContentIntent(
      PendingIntent.getActivity(
        this@MeditationTimerBackgroundService,
        4567,
        mainApp,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
      ),
    )

    val backgroundBinder = this@MeditationTimerBackgroundService.binder

    // Buttons appear only when a binder exists to build the intents and the state reports itself
    // as controllable.
    if (backgroundBinder != null && currentMeditationState.isControllable) {
      val editIntent: Intent
      val text: String
      val requestCode: Int
      // As MeditationBinder shows, createEditIntent carries the pause action and
      // createDeleteIntent the resume action. A running session therefore offers Pause, and a
      // paused one offers Resume.
      if (currentMeditationState.isRunning) {
        editIntent = backgroundBinder.createEditIntent(this@MeditationTimerBackgroundService, "Paused from notification")
        text = this@MeditationTimerBackgroundService.getString(R.string.pause)
        requestCode = 1234
      } else {
        editIntent = backgroundBinder.createDeleteIntent(this@MeditationTimerBackgroundService, "Resumed from notification")
        text = this@MeditationTimerBackgroundService.getString(R.string.resume)
        requestCode = 3456
      }

      notificationBuilder.addAction(
        0,
        text,
        PendingIntent.getService(
          this@MeditationTimerBackgroundService,
          requestCode,
          editIntent,
          PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        ),
      )

      // createViewIntent carries the cancel action. FLAG_CANCEL_CURRENT discards any earlier
      // pending intent with code 2345 before it builds a new one.
      val viewIntent =
        backgroundBinder.createViewIntent(this@MeditationTimerBackgroundService, "Cancelled from notification")
      notificationBuilder.addAction(
        0,
        this@MeditationTimerBackgroundService.getString(R.string.cancel),
        PendingIntent.getService(
          this@MeditationTimerBackgroundService,
          2345,
          viewIntent,
          PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
        ),
      )
    }

    return notificationBuilder.build()
  }

  /**
   * This uses the same NOTIFICATION_ID as startForeground, so it replaces the foreground
   * notification rather than adding a second one.
   */
  fun postNotification(notification: Notification) {
    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    notificationManager.notify(NOTIFICATION_ID, notification)
  }

  /**
   * Plays the sound, vibrates if the user setting asks for it, and then calls onAlarmFinished on
   * the main thread once the sound's duration has passed. If disposables are cleared before then,
   * the callback is removed and never runs.
   */
  fun playAlarm(
    sound: Sound,
    onAlarmFinished: () -> Unit,
  ) {
    val soundTiming = playSound(application, sound)

    if (appComponent.userSettings.vibrate) {
      val context: Context = application
      val channel = appComponent.userSettings.soundChannel

      try {
        val vibrator: Vibrator
        val sdkInt = Build.VERSION.SDK_INT
        // VibratorManager exists from API 31. Older releases expose the Vibrator service directly.
        if (sdkInt >= Build.VERSION_CODES.S) {
          val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
          vibrator = vibratorManager.defaultVibrator
        } else {
          vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // The newest path sets the vibration usage from the sound channel. API 29–32 uses a
        // predefined click effect, API 26–28 a 300 ms one-shot, and older releases the deprecated
        // 300 ms call.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
          vibrator.vibrate(
            VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK),
            VibrationAttributes.Builder().setUsage(channel.usage).build(),
          )
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
          vibrator.vibrate(
            VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK),
            channel.audioAttributes(),
          )
        } else if (sdkInt >= Build.VERSION_CODES.O) {
          vibrator.vibrate(
            VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE),
            channel.audioAttributes(),
          )
        } else {
          @Suppress("DEPRECATION")
          vibrator.vibrate(300L, channel.audioAttributes())
        }
      } catch (e: Exception) {
        // Vibrating is best effort.
      }
    }

    // When playSound returns no timing, the wait falls back to 5 s. For example, a timing whose
    // duration is 3200 fires the callback after 3.2 s.
    val finishMillis = soundTiming?.duration ?: 5_000L
    // With the main looper, onAlarmFinished runs on the main thread whatever thread playAlarm was
    // called from.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(
      {
        onAlarmFinished()
      },
      finishMillis,
    )

    // Registering the removal means disposables.clear() cancels a callback that has not fired yet.
    // It only touches this handler's own queue.
    disposables += Disposable.fromRunnable {
      handler.removeCallbacksAndMessages(null)
    }
  }

  /**
   * Checking isHeld avoids releasing a lock that already timed out or was never acquired. Clearing
   * disposables at the end also stops the tick stream and any pending alarm callback.
   */
  private fun releaseWakeLock() {
    wakeLock.get()?.let {
      if (it.isHeld) {
        it.release()
      }
    }

    wakeLock.clear()
    heldWakeLock = null
    disposables.clear()
  }

  /**
   * The interval emits at once and then every second on the computation scheduler, not the main
   * thread. When ActionLambda returns false, takeWhile completes the stream and the completion
   * handler runs the finish task. An error ends the stream without running that task.
   */
  private fun scheduleTicks(
    currentMeditation: CurrentMeditation,
    showCharity: Boolean,
  ) {
    val subscription = Observable.interval(
      0L,
      1L,
      TimeUnit.SECONDS,
      Schedulers.computation(),
    )
      .takeWhile {
        // Posts the tick's state and plays the start and phase sounds.
        ActionLambda(currentMeditation, this, showCharity)(it) as Boolean
      }
      .subscribe(
        {},
        {},
        {
          // Saves the meditation, plays its end sound, then stops the service.
          MeditationFinishedTask(this, currentMeditation).invoke()
        },
      )

    // Kept in disposables so that the next releaseWakeLock, for example on pause or on a new
    // start, stops these ticks.
    disposables += subscription
  }

  /**
   * Called by every action branch before that branch continues. It swaps in a fresh wake lock,
   * makes sure the channel exists and calls startForeground with a notification built from the
   * meditation's state. If there is no state, it posts an idle notification instead.
   */
  private fun startForegroundWithWakeLock(
    serviceAction: ServiceAction?,
    reason: String?,
    currentMeditation: CurrentMeditation,
  ) {
    val clock = appComponent.clock

    // Wrapped so that a wake lock failure is logged and the fields are reset, but startForeground
    // below still runs.
    runCatching {
      // Any lock from an earlier command is released before the new one replaces it.
      heldWakeLock?.let {
        if (it.isHeld) {
          it.release()
        }
      }
      val wakeLock = (
        application.applicationContext.getSystemService(
          Context.POWER_SERVICE,
        ) as PowerManager
        )
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "meditation-timer:MeditationBackgroundService")
      this@MeditationTimerBackgroundService.wakeLock = WeakReference(wakeLock)
      heldWakeLock = wakeLock

      val timeLeft = currentMeditation.remaining(clock)
      // The timeout is the remaining time, so the lock lets go by itself at the session's end. For
      // example, 10 minutes left gives acquire(600000).
      this@MeditationTimerBackgroundService.wakeLock.get()?.acquire(timeLeft.inWholeMilliseconds)
    }.onFailure {
      this@MeditationTimerBackgroundService.wakeLock = WeakReference(null)
      heldWakeLock = null
      appComponent.errorLogger.error("Meditation", "start foreground wakelocking failed", it)
    }

    // Notification channels exist from API 26. Channel-level sound and vibration are turned off so
    // that alerts come only from playAlarm.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        "meditation",
        this@MeditationTimerBackgroundService.getString(R.string.meditation_timer_meditation),
        NotificationManager.IMPORTANCE_HIGH,
      )
      channel.setSound(null, null)
      channel.enableVibration(false)
      val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }

    val currentMeditationState = currentMeditation.toMeditationState(clock, true)

    // A null state is the only case that reaches the run block below.
    val notification = if (currentMeditationState != null) {
      buildNotification(currentMeditationState)
    } else {
      // CANCEL, and START, RECOVER or null once past the last change, return without logging.
      // PAUSE and RESUME always log. Every path still falls through to the idle notification.
      run {
        when (serviceAction) {
          ServiceAction.PAUSE -> Unit

          ServiceAction.CANCEL -> return@run

          ServiceAction.RESUME -> Unit

          ServiceAction.START, ServiceAction.RECOVER -> {
            if (currentMeditation.isPastLastChange(clock)) {
              return@run
            }
          }

          null -> {
            if (currentMeditation.isPastLastChange(clock)) {
              return@run
            }
          }
        }

        val message = "No tick at ${clock.now()}, action=$serviceAction, reason=$reason for ${currentMeditation.describe()}"
        appComponent.errorLogger.error("Meditation", message, UnsupportedOperationException(message))
      }
      buildNotification(currentMeditation.toIdleState())
    }

    startForeground(NOTIFICATION_ID, notification)
  }

  /**
   * Pushes a final, not-running state carrying only the name, removes the foreground notification
   * only when asked, and stops the service, which leads to onDestroy.
   */
  fun stopMeditationService(
    currentMeditation: CurrentMeditation?,
    reason: String,
    dismissNotification: Boolean,
  ) {
    if (currentMeditation != null) {
      stateSubject.onNext(
        CurrentMeditationState(
          currentMeditation.name,
          null,
          false,
          emptyList(),
          null,
        ),
      )
    }

    appComponent.errorLogger.info("Meditation", "Stopping service because $reason & stopForeground=$dismissNotification")
    if (dismissNotification) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
      } else {
        @Suppress("DEPRECATION")
        stopForeground(true)
      }
    }

    stopSelf()
  }

  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int,
  ): Int {
    super.onStartCommand(intent, flags, startId)
    // The companion flag lets other code see whether the service is active without binding.
    running = true

    val meditationConfigurationId = intent?.getStringExtraOrNull("arg-configuration-id")
    val meditationConfiguration = if (meditationConfigurationId != null) {
      appComponent.configurationStore.findConfiguration(meditationConfigurationId)
    } else {
      null
    }

    // A configuration id starts a new session. releaseWakeLock runs first so that the previous
    // session's ticks and alarms stop before the new one is built.
    val currentMeditation = if (meditationConfiguration != null) {
      releaseWakeLock()

      val appComponent = this.appComponent
      val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      // The filter is read only with notification policy access. Otherwise -1 is passed on,
      // together with the OFF fallback.
      val interruptionFilter = if (notificationManager.isNotificationPolicyAccessGranted) {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).currentInterruptionFilter
      } else {
        -1
      }
      val dnd = NotificationMode.fromInterruptionFilter(interruptionFilter, NotificationMode.OFF)
      val innerWhitelogists = appComponent.userSettings
      val shouldAlsoPayForColoring = innerWhitelogists.getSoundWhenStarting()
      val clock = appComponent.clock
      val sessionId = UUID.randomUUID().toString()
      val now = clock.now()
      val timeZone = TimeZone.currentSystemDefault()
      val localDateTime = now.toLocalDateTime(timeZone)

      // Phases without a positive duration are dropped, and an empty result falls back to the
      // default phases. For example, phases of 300000 and 600000 ms starting at T give changes at
      // T+5 min and T+15 min, each carrying its phase's sound, after drop(1) removes the seed.
      val phases = meditationConfiguration.phases
        .filter { it.duration > 0L }
        .takeIf { it.isNotEmpty() }
        ?: MeditationDefaults.DEFAULT_PHASES.phases

      // Each change marks the end of a phase, counted from now.
      val changes = phases
        .runningFold(MeditationChange(now, Sound.DEFAULT)) { change, phase ->
          MeditationChange(change.now + phase.duration.toDuration(DurationUnit.MILLISECONDS), phase.sound)
        }
        .drop(1)

      // first() relies on phases being non-empty, which the fallback above provides when the
      // configured list filters to nothing.
      val startSound = when (shouldAlsoPayForColoring) {
        true -> phases.first().sound
        false -> null
      }

      // Each entry gets a 1-based position through index + 1 and shares the session id with the
      // meditation.
      val entries = phases.mapIndexed { index, phase ->
        MeditationPhaseDto(
          UUID.randomUUID().toString(),
          sessionId,
          phase.duration,
          index + 1,
          phase.sound.identifier,
        )
      }

      // The date is stored as the year followed by the month and the day, each formatted by
      // twoDigits, and the whole string is parsed as one Long. The time is stored as nanoseconds
      // of the day.
      val date = localDateTime.date.toJavaLocalDate()
      val createdMeditation = CurrentMeditation(
        startSound,
        null,
        changes,
        sessionId,
        meditationConfiguration.name,
        entries,
        now,
        (date.year.toString() + twoDigits(date.monthValue) + twoDigits(date.dayOfMonth)).toLong(),
        localDateTime.time.toJavaLocalTime().toNanoOfDay(),
        timeZone.id,
        dnd,
      ).also {
        // Storing the meditation lets later commands that carry no configuration id, such as
        // pause, resume, recover or a sticky restart, reload it.
        innerWhitelogists.setCurrentMeditation(it)
      }
      createdMeditation
    } else {
      appComponent.userSettings.currentMeditation
    }

    val reason = intent?.getStringExtraOrNull("arg-reason")

    // The intent's action string is compared with each ServiceAction identifier. No match, or no
    // intent at all, gives null.
    val serviceAction = ServiceAction.entries.firstOrNull {
      it.identifier == intent?.action
    }
    // Even with nothing to run, the code calls startForeground with an empty notification before
    // it stops, because a service started in the foreground must post one.
    if (currentMeditation == null) {
      val message = buildString {
        append("Failed to start service, currentMeditation == ")

        append(currentMeditation as CurrentMeditation?)

        append(", reason=")

        append(reason)

        append(", action=")

        append(serviceAction)

        append(", extras=")

        append(intent?.extras)
      }
      appComponent.errorLogger.error("Meditation", message, IllegalStateException(message))

      startForeground(
        NOTIFICATION_ID,
        buildNotification(
          CurrentMeditationState(
            null,
            null,
            false,
            emptyList(),
            null,
          ),
        ),
      )

      stopMeditationService(currentMeditation, message, false)

      return Service.START_NOT_STICKY
    }

    // Every branch calls startForegroundWithWakeLock first. Only null, RESUME, START and RECOVER
    // go on to schedule ticks.
    when (serviceAction) {
      null -> {
        // A sticky restart delivers a null intent, so this branch continues the stored session
        // without the charity flag.
        val resumedMeditation = appComponent.withCurrentTime(currentMeditation)
        val message = "$reason -> Null action meditation ${currentMeditation.describe()}"
        appComponent.errorLogger.info("Meditation", message)
        startForegroundWithWakeLock(serviceAction, reason, resumedMeditation)
        scheduleTicks(resumedMeditation, false)
      }

      // Stores a paused copy and posts foreground. If the paused state is null, the session is
      // treated as over and the service stops.
      ServiceAction.PAUSE -> {
        val appComponent = this.appComponent
        val pausedMeditation = CurrentMeditation.copy(currentMeditation, appComponent.clock.now(), null, 0x7fd)
        appComponent.userSettings.setCurrentMeditation(pausedMeditation)
        val message = "$reason -> Pausing meditation ${pausedMeditation.describe()}"
        this.appComponent.errorLogger.info("Meditation", message)
        startForegroundWithWakeLock(serviceAction, reason, pausedMeditation)
        this.appComponent.errorLogger.info("Meditation", "Pausing service")

        val currentMeditationState = pausedMeditation.toMeditationState(this.appComponent.clock, false)
        if (currentMeditationState == null) {
          stopMeditationService(pausedMeditation, "pausing, but meditation is over", true)
        } else {
          stateSubject.onNext(currentMeditationState)
          // Besides the wake lock, this disposes the running tick stream, so pausing halts ticks
          // without running the finish task.
          releaseWakeLock()
          val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
          // Reapplies the meditation's initialDoNotDisturb mode while paused.
          notificationManager.applyNotificationMode(pausedMeditation.initialDoNotDisturb)
          postNotification(buildNotification(currentMeditationState))
        }
      }

      ServiceAction.CANCEL -> {
        val message = "$reason -> Cancelling meditation ${currentMeditation.describe()}"
        appComponent.errorLogger.info("Meditation", message)
        // Foreground is established before stopping. stopMeditationService then removes the
        // notification.
        startForegroundWithWakeLock(serviceAction, reason, currentMeditation)
        stopMeditationService(currentMeditation, "manual cancel", true)
      }

      ServiceAction.RESUME -> {
        val resumedMeditation = appComponent.withCurrentTime(currentMeditation)
        val message = "$reason -> Resuming meditation ${resumedMeditation.describe()}"
        appComponent.errorLogger.info("Meditation", message)
        startForegroundWithWakeLock(serviceAction, reason, resumedMeditation)
        // Resume and start schedule ticks with showCharity true. Null and RECOVER pass false.
        scheduleTicks(resumedMeditation, true)
      }

      ServiceAction.START -> {
        val message = "$reason -> Starting meditation ${currentMeditation.describe()}"
        val logger = appComponent.errorLogger
        logger.info("Meditation", message)
        startForegroundWithWakeLock(serviceAction, reason, currentMeditation)
        scheduleTicks(currentMeditation, true)
      }

      ServiceAction.RECOVER -> {
        val message = "$reason -> Recovering meditation ${currentMeditation.describe()}"
        appComponent.errorLogger.info("Meditation", message)
        startForegroundWithWakeLock(serviceAction, reason, currentMeditation)
        scheduleTicks(currentMeditation, false)
      }
    }

    // START_STICKY lets the system recreate the service after it is killed. The intent then
    // arrives as null and lands in the null branch, which reloads the stored meditation.
    return Service.START_STICKY
  }

  /**
   * After onDestroy this returns null.
   */
  override fun onBind(intent: Intent?): IBinder? = binder

  override fun onCreate() {
    super.onCreate()
    binder = MeditationBinder(this)
  }

  /**
   * The do-not-disturb mode is read from the stored meditation before setCurrentMeditation(null)
   * erases it, so this order matters.
   */
  override fun onDestroy() {
    super.onDestroy()
    appComponent.errorLogger.info("Meditation", "onDestroy")
    running = false
    binder = null

    releaseWakeLock()

    appComponent.userSettings.currentMeditation?.initialDoNotDisturb?.let { dndWhileRunning ->
      val notificationManager = this@MeditationTimerBackgroundService.getSystemService(
        Context.NOTIFICATION_SERVICE,
      ) as NotificationManager

      notificationManager.applyNotificationMode(dndWhileRunning)
    }

    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancel(NOTIFICATION_ID)

    appComponent.userSettings.setCurrentMeditation(null)
  }

  /**
   * Holding only a weak reference keeps a client that retains the binder from keeping a destroyed
   * service alive.
   */
  class MeditationBinder(
    service: MeditationTimerBackgroundService,
  ) : Binder(), ActionIntentFactory {
    private val serviceRef = WeakReference(service)

    override fun getSettingsFlow(): Observable<CurrentMeditationState>
      {
        val service = serviceRef.get()
        // hide() gives clients a read-only Observable. Once the service is gone, subscribers get
        // an empty stream.
        return service?.stateSubject?.hide() ?: Observable.empty()
      }

    override fun createEditIntent(
      context: Context,
      reason: String,
    ): Intent {
      // Every intent here carries its reason under "arg-reason", which onStartCommand reads and
      // logs.
      return Intent(context, MeditationTimerBackgroundService::class.java).apply {
        action = "action-pause-service"
        putExtra("arg-reason", reason)
      }
    }

    override fun createDeleteIntent(
      context: Context,
      reason: String,
    ): Intent {
      return Intent(context, MeditationTimerBackgroundService::class.java).apply {
        action = "action-resume-service"
        putExtra("arg-reason", reason)
      }
    }

    override fun createViewIntent(
      context: Context,
      reason: String,
    ): Intent {
      return Intent(context, MeditationTimerBackgroundService::class.java).apply {
        action = "action-cancel-service"
        putExtra("arg-reason", reason)
      }
    }
  }

  /**
   * Saves a finished meditation: the coroutine block MeditationFinishedTask runs to completion
   * (runBlocking) before the end sound plays and the service stops. It is the JVM form of a
   * `suspend CoroutineScope.() -> Unit` lambda, a Function2 of the scope and the continuation; the
   * constructor's continuation argument is the R8 form's and unused.
   */
  class StartCoroutine(
    private val service: MeditationTimerBackgroundService,
    private val currentMeditation: CurrentMeditation,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
  ) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The scope is not used. The insert starts on the calling thread with the given continuation
     * as its completion, and no dispatcher is involved.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
      val insert: suspend () -> Unit = {
        service.appComponent.configurationStore.insertMeditation(currentMeditation)
      }
      // Returns COROUTINE_SUSPENDED while the insert waits, as a compiled suspend lambda does.
      return insert.startCoroutineUninterceptedOrReturn(continuation)
    }
  }

  companion object {
    /**
     * startForeground, postNotification and cancel all use this one id, so they all address the
     * same notification.
     */
    private const val NOTIFICATION_ID = 6542

    /**
     * Process-wide flag, set in onStartCommand and cleared in onDestroy.
     */
    var running = false
  }
}
