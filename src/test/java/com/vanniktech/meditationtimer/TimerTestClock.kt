package com.vanniktech.meditationtimer

import android.content.Context
import android.os.Looper
import app.meditation.CalendarViewModel
import app.meditation.MeditationConfiguration
import app.meditation.MeditationEntryPhase
import app.meditation.upsert
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.getAppComponent
import com.vanniktech.feature.meditationtimer.Sound
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Test time for the timer: the app component's clock follows an Rx test scheduler that drives the
 * service's ticks (computation scheduler), and the main looper (alarm callbacks, UI) moves with it.
 * Also notes which bundled gong each started sound is.
 */
class TimerTestClock(private val context: Context) {
  var scheduler = TestScheduler()
  /** On a phone the ticks come a little after the start instant the service reads. */
  var lagMillis = 0L
  val played = mutableListOf<String>()
  val component: CalendarViewModel = getAppComponent(context)

  private val gongs = listOf(
    R.raw.meditation_timer_gong0, R.raw.meditation_timer_gong1, R.raw.meditation_timer_gong2, R.raw.meditation_timer_gong3, R.raw.meditation_timer_gong4,
    R.raw.meditation_timer_gong5, R.raw.meditation_timer_gong6, R.raw.meditation_timer_gong7, R.raw.meditation_timer_gong8, R.raw.meditation_timer_gong9,
  )

  init {
    RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    DataSource.setFileDescriptorTransform { _, offset -> offset.toString() }
    ShadowMediaPlayer.setMediaInfoProvider { played += gongOf(it); ShadowMediaPlayer.MediaInfo(1_000, 0) }
    val clock = object : Clock {
      override fun now() = Instant.fromEpochMilliseconds(1_700_000_000_000L + lagMillis + scheduler.now(TimeUnit.MILLISECONDS))
    }
    for (target in listOf(component, component.configurationStore)) {
      target.javaClass.getField("clock").apply { isAccessible = true }.set(target, clock)
    }
  }

  fun reset() {
    RxJavaPlugins.reset()
    DataSource.reset()
  }

  private fun gongOf(dataSource: DataSource): String = gongs.indexOfFirst { id ->
    context.resources.openRawResourceFd(id).use { DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length) } == dataSource
  }.toString()

  fun advance(seconds: Int) = repeat(seconds) {
    scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
  }

  /** Saves "Morning": 10 s ending on gong 1, then 20 s ending on gong 2. */
  fun saveMorning() = onMain {
    component.configurationStore.upsert(
      MeditationConfiguration("config", "Morning", listOf(MeditationEntryPhase(10_000L, Sound("1")), MeditationEntryPhase(20_000L, Sound("2")))),
    )
  }

  /** Idles the main looper (the app's work on other threads posts back to it) until [done]. */
  fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // a frame: lays out what changed
      Thread.sleep(5)
    }
    check(done())
  }

  /** Runs [block] as the app would, on the main dispatcher, idling the main looper until it ends. */
  fun onMain(block: suspend () -> Unit) {
    val job = CoroutineScope(Dispatchers.Main).launch { block() }
    waitFor { job.isCompleted }
  }
}
