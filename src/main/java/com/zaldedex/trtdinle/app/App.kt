/*
 * Sets up the application at process start. It installs a security provider, builds the dependency
 * graph, starts AppsFlyer attribution, applies the Remote Config settings and the saved night
 * mode, and sends any playback duration still stored from an earlier run. onCreate keeps these
 * steps in a fixed order, because the injected fields it reads later are only filled by inject(),
 * and the AppsFlyer id copied to Firebase is read after the SDK has started. The class also acts
 * as Dagger's Android injector root through androidInjector.
 */
package com.zaldedex.trtdinle.app

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.core.SavePlayDurationAnalyticsUseCase
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.network.di.module.NetworkTypeModule
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.net.ssl.SSLContext
import saschpe.android.customtabs.CustomTabsActivityLifecycleCallback

class App : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var appPreferencesGateway: AppPreferencesGateway

    @Inject
    lateinit var savePlayDurationAnalyticsUseCase: SavePlayDurationAnalyticsUseCase

    @Inject
    lateinit var eventSender: EventSender

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val devKey = "YOUR_APPSFLYER_DEV_KEY"

    /**
     * Set in inject() during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coreComponent: CoreComponent

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        initSSL()
        KitKatStatusBarHeight.init(this)
        setTheme(R.style.AppTheme)
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        inject()

        initAppsflayer()
        initializeComponents()
        setAppsflayerToFirebase()
        initializeFirebaseRemoteConfig()


        registerActivityLifecycleCallbacks(CustomTabsActivityLifecycleCallback())

        // A stored value of -1 leaves the default night mode untouched; any other value is passed
        // on as a night mode constant.
        appPreferencesGateway.appearanceSelection.let {
            if (it != -1)
                AppCompatDelegate.setDefaultNightMode(it)
        }

        // Send a playback duration left over from a previous session
        val playbackDurationOfflineModel = savePlayDurationAnalyticsUseCase.getPlaybackDurationOfflineModel()
        if (playbackDurationOfflineModel != null) {
            // The stored record is cleared before any send, so it is dropped even when the
            // duration check below skips it.
            savePlayDurationAnalyticsUseCase.clear()

            // A null duration counts as 0, so only positive durations are reported, marked
            // postponed and stamped with the current time when no timestamp was stored.
            if ((playbackDurationOfflineModel.playbackDuration ?: 0) > 0) {
                ContentEvent.playback_duration.createEvent()
                    .setContentId(playbackDurationOfflineModel.contentId)
                    .setTimeStamp(playbackDurationOfflineModel.timeStamp ?: System.currentTimeMillis())
                    .setContentName(playbackDurationOfflineModel.contentName)
                    .setContentArtist(playbackDurationOfflineModel.contentArtist)
                    .setContentType(playbackDurationOfflineModel.contentType)
                    .setContentShow(playbackDurationOfflineModel.contentShow)
                    .setContentPlaylist(playbackDurationOfflineModel.contentPlaylist)
                    .setPlaybackDuration(playbackDurationOfflineModel.playbackDuration ?: 0)
                    .setTerminationCause(playbackDurationOfflineModel.terminationCause)
                    .setDeliveryState("postponed")
                    .apply {
                        // Start and end are added only when the stored model has them; the other
                        // fields are passed through as they are.
                        playbackDurationOfflineModel.contentStart?.let { setContentStart(it) }
                        playbackDurationOfflineModel.contentEnd?.let { setContentEnd(it) }
                    }
                    .setContentGenre(playbackDurationOfflineModel.contentGenre)
                    .send(eventSender)
            }
        }
    }

    private fun setAppsflayerToFirebase() {
        // The nullable id is handed to Firebase unchanged as the appsflyer_id user property.
        val appsFlyerUID: String? = AppsFlyerLib.getInstance().getAppsFlyerUID(this)
        FirebaseAnalytics.getInstance(this).setUserProperty("appsflyer_id", appsFlyerUID)
    }

    private fun initAppsflayer() {
        // The listener only logs attribution results and failures and keeps nothing.
        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                conversionData?.map {
                    Log.i("AppsFlyer_6.0.0", "conversion_attribute:  ${it.key} = ${it.value}")
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Log.e("AppsFlyer_6.0.0", "error onAttributionFailure :  $errorMessage")
            }

            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
                conversionData?.map {
                    Log.d("AppsFlyer_6.0.0", "onAppOpen_attribute: ${it.key} = ${it.value}")
                }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                Log.e("AppsFlyer_6.0.0", "error onAttributionFailure :  $errorMessage")
            }
        }

        AppsFlyerLib.getInstance().init(devKey, conversionListener, this)
        AppsFlyerLib.getInstance().start(this)

    }

    private fun initializeComponents() {
    }

    private fun initSSL() {
        try {
            // Lets Google Play services update the security provider, then sets up a TLSv1.2
            // context with the default key and trust managers. Any exception is only printed, so
            // startup goes on.
            ProviderInstaller.installIfNeeded(this.applicationContext)
            val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, null, null)
            sslContext.createSSLEngine()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeFirebaseRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Cached values are reused for 7200 s (2 hours) between fetches, and a fetch waits at most
        // 3 s. The settings apply asynchronously, and no fetch starts here.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(7200)
            .setFetchTimeoutInSeconds(3)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    }

    private fun inject() {
        // Builds the core graph with the LIVE network type; the app component that depends on it
        // then fills this App's @Inject fields, androidInjector included.
        coreComponent = CoreComponent.coreComponent(this, NetworkTypeModule("LIVE"))
        DaggerAppComponent.factory().create(coreComponent).inject(this)
    }
}
