/*
 * Starts the process-wide services when the application launches, in this order: Firebase,
 * tracking, the stored config in AppConfigManager, the ad SDK, the app-open helper and Koin
 * dependency injection. Remote Config is then fetched asynchronously. On success, its values are
 * copied into AppConfigManager and the interstitial interval is pushed to AdmobFactory. Other code
 * learns that the fetch has ended through fetchRemoteConfigComplete, which starts false and is
 * posted true whether the fetch succeeds, fails or throws. The companion object holds the app-open
 * helper so screens can reach it without a reference to the Application.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.config.PandaAdConfig
import com.ads.admob.config.PandaAdjustConfig
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.helper.appoppen.AppResumeAdConfig
import com.ads.admob.helper.appoppen.AppResumeAdHelper
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.SettingConfigs
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.appModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.splash.SplashFragment
import com.google.android.gms.ads.AdActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    companion object {
        /**
         * Null until onCreate assigns it. The private setter leaves App as the only writer, while
         * any class can read it.
         */
        var appResumeAdHelper: AppResumeAdHelper? = null
            private set
        /**
         * Holds no value until onCreate sets false. A true value signals only that the fetch
         * ended, not that it succeeded, so ad flags in AppConfigManager may still hold their
         * stored values.
         */
        val fetchRemoteConfigComplete = MutableLiveData<Boolean>()
    }


    private fun initAppOpenAd(): AppResumeAdHelper {
        // isAutoShow is evaluated once here from the stored config, so null counts as false. A
        // later Remote Config change to isShowAppOpen does not alter this config object.
        val config = AppResumeAdConfig(
            idResume = "YOUR_APP_OPEN_AD_UNIT_ID",
            listActivityDisableShowResumeAd = arrayListOf(AdActivity::class.java, SplashFragment::class.java),
            isAutoShow = AppConfigManager.getInstance().isShowAppOpen == true,
            splitName = "App_open_resume"
        )

        // ProcessLifecycleOwner ties the helper to the whole app's foreground and background
        // changes rather than to one activity.
        return AppResumeAdHelper(this, ProcessLifecycleOwner.get(), config)
    }

    override fun onCreate() {
        super.onCreate()
        // Uses value, not postValue, because onCreate runs on the main thread and the false must
        // be in place before any observer attaches.
        fetchRemoteConfigComplete.value = false
        FirebaseApp.initializeApp(this);
        FirebaseTrackingManager.initialize(this)
        // Runs before configAds and initAppOpenAd, which both read AppConfigManager.getInstance().
        AppConfigManager.initialize(this)
        configAds()
        appResumeAdHelper = initAppOpenAd()
        // Starts the Remote Config fetch after the ad setup. Its listeners later overwrite values
        // that configAds and initAppOpenAd have already read.
        initAds()
        startKoin {
            androidContext(this@App)
            modules(appModule())
        }
    }

    private fun configAds() {
        val adjustConfig = PandaAdjustConfig
            .Build(
                appToken = "YOUR_ADJUST_APP_TOKEN",
                isEnableDebug = true,
            ).build()


        // The interstitial interval falls back to 20000 when the stored value is null. The release
        // flag and the test device list are passed straight to the SDK.
        val config = PandaAdConfig.Builder(
            pandaAdjustConfig = adjustConfig
        ).buildVariantProduce(isRelease = false)
            .mediationProvider(3)
            .intervalBetweenInterstitial(AppConfigManager.getInstance().intervalBetween ?: 20000L)
            .listTestDevices(listIdTestDevices = arrayListOf("YOUR_TEST_DEVICE_ID"))
            .build()
        // Hands the built config to the ad SDK singleton before the app-open helper is created in
        // onCreate.
        AdmobFactory.INSTANCE.initAdmob(this, config)
    }


    private fun initAds() {
        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            SettingConfigs.instance.setConfig(mFirebaseRemoteConfig)
            // A minimum fetch interval of zero lets fetchAndActivate ask the server on every
            // launch instead of reusing a cached result.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // The XML defaults supply the values read in getConfigShowAds when a key is missing
            // from the fetched set.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    // Only a successful fetch reloads AppConfigManager and copies the remote
                    // values. On failure the stored values stay, yet completion is still signalled
                    // below.
                    if (it.isSuccessful) {
                        AppConfigManager.initialize(this)
                        getConfigShowAds()
                    }
                    fetchRemoteConfigComplete.postValue(true)
                }
                .addOnSuccessListener {
                    // Runs only on success and pushes the newly copied interval to the SDK, again
                    // falling back to 20000 when the value is null.
                    fetchRemoteConfigComplete.postValue(true)
                    AdmobFactory.INSTANCE.setIntervalBetweenInterstitial(AppConfigManager.getInstance().intervalBetween ?: 20000)
                }
        } catch (e: Exception) {
            // If setup throws synchronously, completion is still posted so observers waiting for
            // true are not left waiting.
            fetchRemoteConfigComplete.postValue(true)
            e.printStackTrace()
        }
    }


    private fun getConfigShowAds() {
        // Each field takes the Remote Config value, or null if firebaseRemoteConfig is null. An
        // exception stops the copy midway, leaving earlier fields updated and later ones
        // unchanged.
        try {
            // getLong().toInt() keeps only the low 32 bits, so values beyond the Int range wrap.
            AppConfigManager.getInstance().timeShowInterHome =
                SettingConfigs.instance.firebaseRemoteConfig?.getLong("time_show_inter_home")?.toInt()
            AppConfigManager.getInstance().timeShowInterBack =
                SettingConfigs.instance.firebaseRemoteConfig?.getLong("time_show_inter_back")?.toInt()
            AppConfigManager.getInstance().isShowUmp =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("enable_ump")
            AppConfigManager.getInstance().isShowAppOpen =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("AppOpen_resume")
            AppConfigManager.getInstance().isShowInterHome =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Inter_Home")
            AppConfigManager.getInstance().isShowBannerCollapseHome =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Banner_collap_home")
            AppConfigManager.getInstance().isShowNativeAll =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Native_All")
            AppConfigManager.getInstance().isShowInterSplash =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("config_ad_splash")
            AppConfigManager.getInstance().isShowBannerFreeStyle =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Banner_FreeStyle")
            AppConfigManager.getInstance().isShowBannerSplash =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Banner_splash")
            AppConfigManager.getInstance().isShowNativePermission =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Native_Permission")
            AppConfigManager.getInstance().isShowInterSave =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Inter_Save")
            AppConfigManager.getInstance().isShowInterOpen =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Inter_Open")
            AppConfigManager.getInstance().isShowREWARDUNLOCKITEM =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Reward_unlock_item")
            AppConfigManager.getInstance().isShowREWARDKEYBOARD =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Reward_keyboard")
            AppConfigManager.getInstance().isShowInterBack =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Inter_back")
            AppConfigManager.getInstance().isShowNativeExit =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Native_exit")
            // Stored as a Long without conversion. initAds passes it to AdmobFactory after this
            // copy.
            AppConfigManager.getInstance().intervalBetween =
                SettingConfigs.instance.firebaseRemoteConfig?.getLong("interval_between_interstitial")
            AppConfigManager.getInstance().isShowNativeLanguage =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Native_language")
            AppConfigManager.getInstance().isShowNativeOnboarding =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("Native_onboarding")
            AppConfigManager.getInstance().languageReopen =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("language_reopen")
            AppConfigManager.getInstance().onboardingReopen =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("onboarding_reopen")
            AppConfigManager.getInstance().rateOutApp =
                SettingConfigs.instance.firebaseRemoteConfig?.getString("rate_out_app")
            AppConfigManager.getInstance().rateResults =
                SettingConfigs.instance.firebaseRemoteConfig?.getString("rate_result")
            // toInt() drops the fractional part toward zero, so a remote value of 2.7 becomes 2
            // and -0.5 becomes 0.
            AppConfigManager.getInstance().configRateAoaInterSplash =
                SettingConfigs.instance.firebaseRemoteConfig?.getDouble("config_rate_aoa_inters_plash")?.toInt()
            AppConfigManager.getInstance().configRateCollapseBanner =
                SettingConfigs.instance.firebaseRemoteConfig?.getDouble("config_rate_collapse_banner")?.toInt()
            AppConfigManager.getInstance().homeUiChange =
                SettingConfigs.instance.firebaseRemoteConfig?.getBoolean("home_ui_change")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
