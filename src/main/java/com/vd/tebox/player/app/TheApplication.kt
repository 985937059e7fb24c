package com.vd.tebox.player.app

import app.core.ActivityTracker
import app.core.NetworkMonitor as NetworkChangeHandler
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDexApplication
import androidx.room.Room
import callbacks.LabelErrorConsumer
import callbacks.UserDataConsumer
import callbacks.UserDataMapper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.appevents.u649_2
import com.tb.networkdisk.db.AppDatabase
import com.vd.tebox.player.ad.helper.LifecycleManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import migration.DatabaseMigration
import app.link.DefaultText as ContentHolder
import app.link.HostLinkResolver as HostConfig
import app.link.NetworkMonitor
import app.link.FeatureFlags as PollingState
import app.prefs.AppPrefs
import app.prefs.PrefsStore
import app.referrer.tracking.EventQueue
import app.referrer.tracking.EventQueue as EventReporter
import report.ReferrerListener
import report.ReportFunctions
import app.ads3.FlagSettingLambda
import io.reactivex.plugins.RxJavaPlugins
import setup.PollConsumer
import setup.SdkStarter
import setup.SetupState
import setup.StartupTask
import app.ads2.PlatformInitCallback as InitializerCallback
import app.ads2.AdPlatforms
import tasks.IntervalFunctions
import app.usersync.ErrorIgnoringConsumer
import app.usersync.SyncState
import user.UserDataLoader
import app.usersync.UserLabelListConsumer
import user.UserLabelLoader
import app.usersync.UserLabelStore
import app.util.DisplayUtil
import util.PeriodicCallbacks
import worker.TaskRunner

class TheApplication : MultiDexApplication() {

    companion object {
        @JvmField
        var instance: TheApplication? = null

        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        // The same instance under the names its callers use.
        val appContext: Context?
            get() = instance

        fun getInstance() = instance

        val localBroadcastManager: LocalBroadcastManager?
            get() = AppAccess.getLocalBroadcastManager()
    }

    /**
     * Built on first access of value, not at field init; main-thread queries are allowed, so
     * callers may read it from the UI thread.
     */
    val database: Lazy<AppDatabase> = lazy {
        Room.databaseBuilder(this@TheApplication, AppDatabase::class.java, "vdp_db")
            .addMigrations(DatabaseMigration())
            .allowMainThreadQueries()
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Both stores are assigned first, before any other step in onCreate.
        PrefsStore.defaultStore = PrefsStore(this, "com_tb_player.prefs")
        PrefsStore.altStore = PrefsStore(this, "com_tb_player_cache.prefs")

        // Filled only while either dimension is still zero, so values already set are kept.
        if (DisplayUtil.widthPixels == 0 || DisplayUtil.heightPixels == 0) {
            val displayMetrics = resources.displayMetrics
            DisplayUtil.widthPixels = displayMetrics.widthPixels
            DisplayUtil.heightPixels = displayMetrics.heightPixels
            DisplayUtil.density = displayMetrics.density
            DisplayUtil.densityDpi = displayMetrics.densityDpi
        }

        // A stored value below 100 means no timestamp has been recorded yet.
        SyncState.lastUploadTime = AppPrefs.firstOpenTime
        if (SyncState.lastUploadTime < 100L) {
            // The same timestamp goes to both places so they stay equal after the first launch.
            val now = System.currentTimeMillis()
            SyncState.lastUploadTime = now
            AppPrefs.firstOpenTime = now
        }

        EventQueue.persistQueue(true)
        HostConfig.loadHosts()
        // The flag is set before scheduling, so this block runs at most once while the flag stays
        // true.
        if (!SetupState.initialized) {
            SetupState.initialized = true
            Observable.interval(3L, 10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PollConsumer.INSTANCE)
            val startupTask = Single.fromCallable(StartupTask(0)).ignoreElement()
            startupTask.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }

        // A missing key, or a null from getString, leaves uid as an empty string.
        UserLabelStore.uid = UserLabelStore.prefs.value.getString("user_id", "") ?: ""
        Single.fromCallable(UserLabelLoader()).map(ReportFunctions.labelMapper)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserLabelListConsumer, LabelErrorConsumer.INSTANCE)

        Single.fromCallable(UserDataLoader(0)).map(UserDataMapper.INSTANCE)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserDataConsumer.INSTANCE, ErrorIgnoringConsumer)

        // Same once-only guard as above, keyed on its own flag.
        if (!PollingState.forceOpen) {
            PollingState.forceOpen = true
            val ticks = Observable.interval(30L, 30L, TimeUnit.SECONDS, Schedulers.newThread())
            ticks.map(IntervalFunctions.tickMapper)
                .subscribeOn(Schedulers.io())
                .subscribe(PeriodicCallbacks.onTick, DisplayUtil.errorConsumer)
        }

        // Runs only when neither flag is set, and then once on the main thread after 5000 ms.
        if (!AppPrefs.referrerPass && !AppPrefs.isInstallTracked()) {
            Handler(Looper.getMainLooper()).postDelayed(com.facebook.appevents.u3497_2(7), 5000L)
        }

        InstallReferrerClient.newBuilder(this).build().apply {
            startConnection(ReferrerListener(this))
        }

        val adAdCfg = AdjustConfig(this, "ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)

        // Generate and persist an id on the first launch.
        var distinctId = AppPrefs.distinctId
        // An empty value means no id is stored yet; later launches reuse the stored one.
        if (distinctId.isEmpty()) {
            distinctId = UUID.randomUUID().toString()
            AppPrefs.distinctId = distinctId
        }
        // Added before Adjust.onCreate so sessions from the start carry this parameter.
        Adjust.addSessionCallbackParameter("customer_user_id", distinctId)
        adAdCfg.setOnDeeplinkResponseListener(androidx.constraintlayout.core.state.MultiModeAdapter(28))
        Adjust.onCreate(adAdCfg)

        u649_2.u41c4.ረ(this, null)
        RxJavaPlugins.setErrorHandler(DisplayUtil.errorConsumer)
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleManager())

        val allInitialized = FlagSettingLambda
        val sharedRef = Ref.BooleanRef()
        val initializers = AdPlatforms.platforms
        // Only the first two registry entries are initialized; fewer than two throws. Every
        // callback shares the same sharedRef.
        for (i in 0 until 2) {
            val initializer = initializers[i]
            initializer.initialize(this, InitializerCallback(initializer, sharedRef, allInitialized))
        }

        if (ContentHolder.emptyText.isEmpty()) {
            Thread(com.facebook.appevents.u1228_2(7)).start()
        }

        if (!EventReporter.debugEnabled) {
            EventReporter.debugEnabled = true
            EventReporter.syncEvents(false)

            Observable.interval(2L, 10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReportFunctions.uploadTick)
        }

        TaskRunner.getInstance().start()

        registerActivityLifecycleCallbacks(ActivityTracker)

        // A new handler is built on each call, so contains() matches an earlier one only if
        // NetworkChangeHandler defines equality.
        registerReceiver(NetworkMonitor.receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val networkListener = NetworkChangeHandler(this)
        if (!NetworkMonitor.listeners.contains(networkListener)) {
            NetworkMonitor.listeners.add(networkListener)
        }

        SdkStarter().start(com.applovin.impl.sdk.u34e1_2(3))
    }

    class AppAccess {
        companion object {
            /**
             * Returns null until onCreate has set instance.
             */
            fun getLocalBroadcastManager() = instance?.let { LocalBroadcastManager.getInstance(it) }
            /**
             * The first call builds the database.
             */
            fun getDatabase() = instance?.database?.value
        }
    }
}
