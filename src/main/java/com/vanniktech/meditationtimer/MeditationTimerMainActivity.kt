/*
 * Serves as the app's home screen. onCreate inflates the layout, starts or reattaches to the
 * background meditation service, and fills the list from a database query. It also loads the
 * banner and chooses between an upsale dialog, a notification permission request and a rating
 * prompt. Once the service binds, onServiceConnected uses its binder to wire the cancel button and
 * a settings stream. Rx subscriptions, including the runnable from UnbindServiceRunnable, are
 * collected in the inherited compositeDisposable so they share one lifetime. handleIncomingIntent,
 * called from both onCreate and onNewIntent, turns share and geo intents into SharingData and
 * imports a shared ZIP.
 */
package com.vanniktech.meditationtimer

import a4.q2_2
import a4.r2_2
import a4.r_2
import a4.s2_2
import app.ads.AdController as BannerLoader
import app.ads.ViewTransform as BannerPurchaseStateConsumer
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.meditation.preferences.ArchiveLoader as BackupImport
import com.google.android.gms.internal.ads.er
import com.google.android.gms.internal.ads.nz
import com.google.android.gms.internal.ads.qp
import com.google.android.gms.internal.measurement.x8_2
import app.actions2.PlayButtonClickListener
import app.actions2.UnbindServiceRunnable
import com.vanniktech.feature.billing.PurchaseInteractor
import com.vanniktech.feature.billing.BillingFactory as PurchaseInteractorFactory
import com.vanniktech.feature.meditationtimer.meditationTimer
import com.vanniktech.feature.meditationtimer.upsaleOffer
import app.actions.AnimationType
import app.actions.HostActivity as BaseActivity
import app.actions.ItemDiffCallback as DiffCallback
import app.actions.LoadingDialog
import common.SharingData
import app.actions.ActivityHelpersKt.applyTransitionAnimation
import common.setTint
import app.actions.ContextExtensionsKt.showToast
import app.choosetime.ClickAction as CancelMeditationClickListener
import app.choosetime.DelegateCallback as HomeAddBinder
import io.reactivex.rxjava3.disposables.Disposable
import core.setUpWindow
import core.stringExtra
import databinding.ActivityMeditationTimerMainBinding
import app.callbacks.UiCallback as ImportErrorHandler
import app.action.ChainedFunction as RxErrorConsumer
import app.action.LocaleAndListLambda as HomeConfigurationBinder
import app.action.BillingStateHandler as PurchaseStateConsumer
import app.action.MultiStepBillingHandler as PurchaseStateMapper
import app.action.BackgroundServiceConsumer as RxConsumer
import app.action.CrashlyticsReportHandler as RxFunction
import app.action.MaybeUpSaleHandler as UpsaleDialogHandler
import app.calendar.DialogDelegate as ImportSuccessHandler
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.meditation.AddHomeItem as HomeAddItem
import app.meditation.ConfigurationHomeItem as HomeConfigurationItem
import app.meditation.AdapterLambda as HomeHeaderBinder
import app.meditation.HeaderHomeItem as HomeHeaderItem
import app.meditation.Labeled as HomeItem
import app.meditation.PreferenceEmitter as HomeItemIdProvider
import app.meditation.HomeMappingCollector as HomeItemsCollector
import app.meditation.MeditationConfiguration
import meditation.MeditationStateConsumer
import app.files.FileType as MimeType
import notification.NotificationPermissionResultHandler
import permission.NotificationPermission
import prompt.RatingPromptRunnable
import app.actions2.AdsDelegateProvider as BannerLoaderInitializer
import app.actions2.ServiceAction as MeditationAction
import com.vanniktech.meditationtimer.MeditationTimerBackgroundService.MeditationBinder as MeditationTimerBinder
import app.actions2.PlayPauseClickListener as PulsingCircleClickListener
import app.actions2.RemoveAdsAction as PurchaseInteractorInitializer
import app.cash.sqldelight.coroutines.asFlow
import app.flow.MapToListCollector
import app.rx.RxUtils
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.datetime.Instant

/**
 * The activity is its own ServiceConnection, so every bindService call here passes this and
 * connection callbacks arrive in onServiceConnected.
 */
class MeditationTimerMainActivity : BaseActivity(), ServiceConnection {
  /**
   * Assigned in onCreate before any view access; touching it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityMeditationTimerMainBinding

  /**
   * LazyThreadSafetyMode.NONE means the initializer is not synchronized, so both lazies must only
   * be first read from the main thread, as every read in this class is.
   */
  val purchaseInteractor: Lazy<PurchaseInteractor> = lazy(LazyThreadSafetyMode.NONE, PurchaseInteractorInitializer(this))
  val bannerLoader: Lazy<BannerLoader> = lazy(LazyThreadSafetyMode.NONE, BannerLoaderInitializer(this))

  /**
   * Each delegate is picked by an instanceof check on the item, and DiffCallback compares items by
   * the String that HomeItemIdProvider(3) returns for them. An item that is none of the three
   * types matches no delegate.
   */
  val adapter = AsyncListDifferDelegationAdapter<Any>(
    DiffCallback { HomeItemIdProvider(3)(it) as String },
    adapterDelegate<HomeHeaderItem, Any>(
      R.layout.meditation_timer_adapter_item_home_header,
      { item, _, _ -> item is HomeHeaderItem },
      block = { HomeHeaderBinder(2)(this) },
      layoutInflater = { parent: ViewGroup, layoutRes: Int -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    ),
    adapterDelegate<HomeConfigurationItem, Any>(
      R.layout.meditation_timer_adapter_item_home_meditation_configuration,
      { item, _, _ -> item is HomeConfigurationItem },
      block = { HomeConfigurationBinder(3, this@MeditationTimerMainActivity)(this) },
      layoutInflater = { parent: ViewGroup, layoutRes: Int -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    ),
    adapterDelegate<HomeAddItem, Any>(
      R.layout.meditation_timer_adapter_item_home_add,
      { item, _, _ -> item is HomeAddItem },
      block = { HomeAddBinder(1, this@MeditationTimerMainActivity)(this) },
      layoutInflater = { parent: ViewGroup, layoutRes: Int -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    ),
  )

  /**
   * Order matters: binding must exist before setupPlayButton, the adapter and the colour calls,
   * and the service decision sets started, which later gates the rating prompt.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Initializes the mobile ads SDK once, on a background thread where that is enabled.
    val settingManager = s2_2.b()
    // The run block gives return@run a target, so the guard skips the rest of the setup without
    // leaving onCreate.
    run {
      // The flag check and the flag write share one lock, so two concurrent callers cannot both
      // get past the guard.
      synchronized(settingManager.a) {
        if (settingManager.c || settingManager.d) {
          return@run
        }
        settingManager.c = true
      }
      synchronized(settingManager.e) {
        // A RemoteException is only logged; setup continues with qp.a and the thread choice below.
        try {
          settingManager.a(this)
          settingManager.f.f1(r2_2(settingManager))
          settingManager.f.j3(nz())
        } catch (e: RemoteException) {
          e4.l_2.h("MobileAdsSettingManager initialization failed", e)
        }
        qp.a(this)
        // The first two branches hand the work to an executor when their condition holds together
        // with the qp.S9 check; otherwise settingManager.d runs synchronously inside onCreate.
        if (er.a.f() as Boolean && r_2.d.c.a(qp.S9) as Boolean) {
          e4.l_2.b("Initializing on bg thread")
          e4.c_2.a.execute(q2_2(settingManager, this))
        } else if (er.b.f() as Boolean && r_2.d.c.a(qp.S9) as Boolean) {
          e4.c_2.b.execute(d3.r_2(settingManager, this))
        } else {
          e4.l_2.b("Initializing on calling thread")
          settingManager.d(this)
        }
      }
    }

    // Inflated here and attached by setContentView two calls later, after the background colour is
    // set on its root.
    binding = ActivityMeditationTimerMainBinding.inflate(layoutInflater)

    val colorTheme = meditationTimer().resolveBarStyle(this)
    binding.root.setBackgroundColor(colorTheme.getBackgroundColor())
    setContentView(binding.root)

    setSupportActionBar(binding.toolbar)
    supportActionBar?.title = null

    setUpWindow()
    setupPlayButton()

    val currentMeditation = meditationTimer().userSettings.currentMeditation
    val started: Boolean
    // Three outcomes: a running service is only bound; a stored current meditation with no service
    // is restarted with RECOVER; otherwise a session id on the launch intent starts that
    // configuration with START. Only the last can leave started false.
    if (MeditationTimerBackgroundService.running) {
      bindService(Intent(this, MeditationTimerBackgroundService::class.java), this, 0)
      started = true
    } else if (currentMeditation != null) {
      startMeditationService("Service not running but having current meditation", null, MeditationAction.RECOVER)
      started = true
    } else {
      // The session id arrives either as a long or as a string extra.
      val sessionIdNumber = if (intent.hasExtra("arg-meditation-session-id")) {
        // getLongExtra returns the -1 default when the extra is not a long, so a string id becomes
        // null here and is read by stringExtra instead. A real long id of -1 is treated as absent.
        intent.getLongExtra("arg-meditation-session-id", -1L).takeIf { it != -1L }
      } else {
        null
      }
      val sessionId = sessionIdNumber?.toString() ?: intent.stringExtra("arg-meditation-session-id")
      val configuration = if (sessionId != null) meditationTimer().configurationStore.findConfiguration(sessionId) else null

      if (configuration == null) {
        // Clears an id that matched no stored configuration, for example a shortcut to a deleted
        // one, so it stays off the activity's intent.
        intent?.removeExtra("arg-meditation-session-id")
        started = false
      } else {
        meditationTimer().shortcuts.reportShortcutUsed(configuration)
        startMeditationService("started via shortcut", configuration, MeditationAction.START)
        started = true
      }
    }

    // Disposable.fromRunnable runs UnbindServiceRunnable(3, this) when compositeDisposable is
    // disposed, tying that step to the same lifetime as the other subscriptions.
    RxUtils.add(compositeDisposable, Disposable.fromRunnable(UnbindServiceRunnable(3, this)))

    binding.recyclerView.adapter = adapter

    // Collection runs in lifecycleScope and is cancelled with it. Each emission of the selectAll
    // query is mapped through HomeItemsCollector into home items and passed to adapter.setItems,
    // which diffs asynchronously.
    lifecycleScope.launch {
      val repository = meditationTimer().configurationStore
      val query = repository.database.meditationConfigurationQueries.selectAll().asFlow()
      val context = repository.coroutineContext
      query.collect(MapToListCollector(HomeItemsCollector<List<MeditationConfiguration>>(FlowCollector<List<HomeItem>> { adapter.setItems(it) }, repository), context))
    }

    // The same colour tints the time text and the play/pause control, matching the bar style
    // resolved earlier.
    val primaryColor = colorTheme.palette().colorFor(colorTheme.mode)
    binding.timeView.setTextColor(primaryColor)
    binding.playPause.setTint(primaryColor)

    RxUtils.add(
      compositeDisposable,
      bannerLoader.value.loadBanner(
        this,
        binding.bannerView,
        purchaseInteractor.value,
        meditationTimer().adConfiguration.bannerAdUnitId,
        meditationTimer().adConfiguration.interstitialAdUnitId,
      ),
    )

    // Offers the upsale dialog depending on how long the app has been installed.
    var upsalePurchaseInteractor = purchaseInteractor.value
    val resumeAdsBanner: () -> Unit = this::onResumeAdsBanner
    val offer = upsaleOffer
    // indexOfLast picks the highest threshold reached. For example, an install 20 days old passes
    // 2 and 14 days but not 30, giving index 1 and key "seen-upsale-dialog1"; an install under 2
    // days gives -1 and no dialog.
    val installAgeThresholds = listOf(2.days, 14.days, 30.days, 60.days, 120.days)
    val now = meditationTimer().clock.now()
    // The PackageInfoFlags overload exists only from API 33; older devices use the int-flags form.
    val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
      packageManager.getPackageInfo(packageName, 0)
    }
    val installAge = now.minus(Instant.fromEpochMilliseconds(packageInfo.firstInstallTime))
    val thresholdIndex = installAgeThresholds.indexOfLast { installAge >= it }
    val upsaleDisposables = CompositeDisposable()

    if (thresholdIndex >= 0) {
      val key = "seen-upsale-dialog$thresholdIndex"
      val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

      // Each tier has its own key, so reaching a new tier can show the dialog again.
      // UpsaleDialogHandler receives the preferences and key for handling the result.
      if (!sharedPreferences.getBoolean(key, false)) {
        val hasOffer = offer != null
        if (hasOffer) {
          // With an offer, a separate premium billing interactor is created whose resources live
          // in upsaleDisposables; without one, the activity's shared interactor is queried.
          upsalePurchaseInteractor = PurchaseInteractorFactory.createPremiumBilling(this, upsaleDisposables)
        }
        val purchaseState = upsalePurchaseInteractor.isPurchased()
        RxUtils.add(
          upsaleDisposables,
          RxUtils.subscribe(
            purchaseState.observeOn(AndroidSchedulers.mainThread()),
            UpsaleDialogHandler(sharedPreferences, key, this, upsaleDisposables, upsalePurchaseInteractor, hasOffer, offer, resumeAdsBanner),
          ),
        )
      }
    }
    // Added whether or not anything was subscribed, so disposing the activity's container also
    // ends any upsale billing work.
    RxUtils.add(compositeDisposable, upsaleDisposables)

    binding.pulsingCircleView.setOnClickListener(PulsingCircleClickListener(this))

    // No rating prompt on a launch that started or reattached to a meditation.
    val ratingPrompt = if (started) null else meditationTimer().ratingPrompt

    val notificationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) NotificationPermission.of(this) else null
    // On API 33 and up, the request happens only while "android.permission.POST_NOTIFICATIONS" is
    // missing from the "requested-permissions" set in the "RxPermission" preferences. The rating
    // prompt is posted only when no request is made, so one launch never does both.
    val permissionDisposable = if (notificationPermission != null &&
      !notificationPermission.context
        .getSharedPreferences("RxPermission", Context.MODE_PRIVATE)
        .getStringSet("requested-permissions", emptySet())!!
        .contains("android.permission.POST_NOTIFICATIONS")
    ) {
      RxUtils.subscribeWith(notificationPermission.request(), NotificationPermissionResultHandler(4))
    } else {
      if (ratingPrompt != null) {
        // The 1000 ms delay runs outside compositeDisposable; only Disposable.empty() is added for
        // this branch.
        Handler(Looper.getMainLooper()).postDelayed(RatingPromptRunnable(ratingPrompt, this), 1000L)
      }
      Disposable.empty()
    }
    RxUtils.add(compositeDisposable, permissionDisposable)

    // A true result means a ZIP import started; clearing the activity's intent keeps later reads
    // of intent from seeing the consumed share.
    if (handleIncomingIntent(intent)) {
      intent = null
    }
  }

  /**
   * Runs on every resume, so a keep-screen-on change made in the settings activity applies as soon
   * as the user returns.
   */
  override fun onResume() {
    super.onResume()
    if (meditationTimer().userSettings.keepScreenOn) {
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    onResumeAdsBanner()
  }

  /**
   * Maps the purchase state through PurchaseStateMapper and consumes it on the main thread.
   * onOptionsItemSelected calls it after launching another screen, so each call adds a new
   * subscription to compositeDisposable.
   */
  fun subscribePurchaseState() {
    val purchaseState = purchaseInteractor.value.isPurchased()
    val mapped = purchaseState.map(RxFunction(2, PurchaseStateMapper(3, this)))
    RxUtils.add(compositeDisposable, RxUtils.subscribe(mapped.observeOn(AndroidSchedulers.mainThread()), PurchaseStateConsumer(1, this)))
  }

  fun onResumeAdsBanner() {
    val bannerView = binding.bannerView
    val interactor = purchaseInteractor.value
    // A banner view with no children gets no subscription. Otherwise the subscription lives in the
    // banner view's own compositeDisposable, separate from the activity's.
    if (bannerView.childCount > 0) {
      val bannerDisposables = bannerView.compositeDisposable
      val purchaseState = interactor.isPurchased()
      RxUtils.add(bannerDisposables, RxUtils.subscribe(purchaseState.observeOn(AndroidSchedulers.mainThread()), BannerPurchaseStateConsumer(0, bannerView)))
    }
  }

  fun setupPlayButton() {
    binding.playPause.isEnabled = true
    binding.playPause.isSelected = true
    binding.playPause.contentDescription = getString(R.string.play)
    binding.playPause.setOnClickListener(PlayButtonClickListener(2, this))
  }

  /**
   * The volume check only shows a toast and never blocks the start. Bind flags of 0 do not create
   * the service; it is started by startForegroundService just before binding.
   */
  fun startMeditationService(intentReason: String, config: MeditationConfiguration?, action: MeditationAction) {
    checkVolumeLevel()
    val intent = Intent(this, MeditationTimerBackgroundService::class.java)
      .setAction(action.identifier)
      .putExtra("arg-reason", intentReason)
      .putExtra("arg-configuration-id", config?.id)
    ContextCompat.startForegroundService(this, intent)
    bindService(intent, this, 0)
  }

  /**
   * Volume is the stream's current level over its maximum; for example, 3 of 15 gives 0.2, which
   * shows the toast when minimumVolume is 0.3. A maximum of 0 yields NaN, which fails the
   * comparison, so no toast appears.
   */
  fun checkVolumeLevel() {
    val soundChannel = meditationTimer().userSettings.soundChannel
    val streamType = soundChannel.streamType

    val volume: Float? = try {
      val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
      audioManager.getStreamVolume(streamType).toFloat() / audioManager.getStreamMaxVolume(streamType)
    } catch (e: Exception) {
      null
    }

    if (volume != null && volume < soundChannel.minimumVolume) {
      showToast(this, R.string.meditation_timer_volume_too_low)
    }
  }

  /**
   * Returns true only when a ZIP import was started; every other case, including a null intent,
   * returns false after building SharingData that is otherwise not used here.
   */
  fun handleIncomingIntent(intent: Intent?): Boolean {
    val sharingData: SharingData? = if (intent != null) {
      val logger = meditationTimer().errorLogger
      val type = intent.type
      val mimeType = MimeType.fromValue(type)
      // An unknown MIME type is logged but not fatal; mimeType stays null and later branches treat
      // the content as unsupported.
      if (type != null && mimeType == null) {
        val message = "Can't find a MimeType for $type"
        logger.error("MimeType", message, UnsupportedOperationException(message))
      }

      when {
        Intent.ACTION_SEND == intent.action -> {
          val stream = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
          // The URI goes into the list only for a type in MimeType.SUPPORTED; the zip field is set
          // only for MimeType.ZIP, and the raw stream is passed along either way.
          val supportedStream = if (mimeType != null && MimeType.SUPPORTED.contains(mimeType)) stream else null
          SharingData(
            if (supportedStream != null) listOf(supportedStream) else emptyList(),
            intent.getStringExtra(Intent.EXTRA_TEXT),
            if (mimeType == MimeType.ZIP) stream else null,
            stream,
          )
        }

        Intent.ACTION_SEND_MULTIPLE == intent.action -> {
          val clipData = intent.clipData
          // ClipData is preferred and intent.data is the fallback. A null or unsupported MIME type
          // yields an empty list even when URIs exist.
          val uris = if (clipData != null) {
            (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
          } else {
            val data = intent.data
            if (data != null) listOf(data) else emptyList()
          }
          val supportedUris = if (mimeType == null || !MimeType.SUPPORTED.contains(mimeType)) null else uris
          SharingData(supportedUris ?: emptyList())
        }

        // Matches when either the scheme or the host is "geo".
        Intent.ACTION_VIEW == intent.action && setOfNotNull(intent.data?.scheme, intent.data?.host).contains("geo") -> {
          // geo: URIs carry "latitude,longitude" in the scheme specific part or in the q= query.
          val candidates = listOf(
            intent.data?.encodedSchemeSpecificPart?.substringBefore('?'),
            intent.data?.encodedQuery?.removePrefix("q="),
          )

          var location: Location? = null
          // The first candidate with both parts numeric and in range wins. For example,
          // "geo:37.42,-122.08?z=10" gives the part "37.42,-122.08", so latitude 37.42 and
          // longitude -122.08.
          for (candidate in candidates) {
            val parts = candidate?.split(",")
            val latitude = parts?.getOrNull(0)?.toDoubleOrNull()
            val longitude = parts?.getOrNull(1)?.toDoubleOrNull()

            if (latitude != null && latitude >= -90.0 && latitude <= 90.0 && longitude != null && longitude >= -180.0 && longitude <= 180.0) {
              location = Location("sharing").also {
                it.latitude = latitude
                it.longitude = longitude
              }
              break
            }
          }

          // No valid coordinates make sharingData null.
          location?.let { SharingData(location = it) }
        }

        else -> null
      }
    } else {
      null
    }

    val zipUri = sharingData?.zipUri
    if (zipUri != null) {
      val loadingDialog = LoadingDialog.show(this)
      // The import callable runs on the io scheduler and its result is delivered on the main
      // thread to the success or error handler, both of which receive the loading dialog.
      val single = Single.fromCallable(BackupImport(this, zipUri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      val observer = ConsumerSingleObserver(
        RxConsumer(4, ImportSuccessHandler(this, 2, loadingDialog)),
        RxErrorConsumer(4, ImportErrorHandler(loadingDialog, 4, this)),
      )
      single.subscribe(observer)
      // Tracking the observer lets disposal of compositeDisposable stop an import still in flight.
      RxUtils.add(compositeDisposable, observer)
      return true
    }

    return false
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_main_activity, menu)
    x8_2.h(menu, this)
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * The boolean result is ignored here, and the new intent is not stored with setIntent.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleIncomingIntent(intent)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val animationType: AnimationType
    val intent: Intent
    when (item.itemId) {
      R.id.menuMainActivityCalendar -> {
        animationType = AnimationType.MODALLY
        intent = Intent(this, MeditationTimerCalendarActivity::class.java)
      }
      R.id.menuMainActivitySettings -> {
        animationType = AnimationType.MODALLY
        intent = Intent(this, MeditationTimerSettingsActivity::class.java)
      }
      else -> {
        return super.onOptionsItemSelected(item)
      }
    }

    // Both menu targets use the MODALLY transition and pass 1 as "arg-ui-animation-type";
    // unhandled ids go to the superclass before anything is launched.
    startActivity(intent.putExtra("arg-ui-animation-type", 1), null)
    applyTransitionAnimation(this, animationType)
    subscribePurchaseState()
    return true
  }

  /**
   * The cast assumes the binder comes from MeditationTimerBackgroundService. Each connection adds
   * another settings subscription to compositeDisposable, observed on the main thread.
   */
  override fun onServiceConnected(name: ComponentName, service: IBinder) {
    val binder = service as MeditationTimerBinder
    binding.cancelMeditation.setOnClickListener(CancelMeditationClickListener(this, 1, binder))
    RxUtils.add(compositeDisposable, RxUtils.subscribeNext(binder.getSettingsFlow().observeOn(AndroidSchedulers.mainThread()), MeditationStateConsumer(this, 2, binder)))
  }

  /**
   * Left empty: the cancel listener and settings subscription are not torn down on disconnect.
   */
  override fun onServiceDisconnected(name: ComponentName) {
  }
}
