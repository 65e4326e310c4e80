/*
 * Keeps one process-wide instance that exposes app settings as properties stored under the
 * preferences name "Base_App". Callers must call initialize with a Context before any getInstance
 * call. Each property is declared through a delegate from Preferences with a key and a default
 * value. Reading a property and assigning to it both go through that delegate.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces

import android.content.Context

/**
 * The private constructor means the only way to create an instance is through initialize.
 */
class AppConfigManager private constructor(context: Context) : Preferences(context, "Base_App") {

    companion object {
        @Volatile
        private var instance: AppConfigManager? = null

        /**
         * Uses double-checked locking: two threads racing here create only one instance. Once an
         * instance exists, later calls return it and ignore the Context passed in.
         */
        fun initialize(context: Context): AppConfigManager {
            return instance ?: synchronized(this) {
                instance ?: AppConfigManager(context).also {
                    instance = it
                }
            }
        }

        /**
         * Never creates an instance. It throws IllegalStateException until initialize has run.
         */
        fun getInstance(): AppConfigManager {
            return instance ?: throw IllegalStateException("RemoteManager is not initialized. Call initialize() first.")
        }
    }

    /**
     * Every boolean flag from here down to isShowBannerFreeStyle defaults to true, except
     * isShowNativeFullScreen.
     */
    var isShowUmp by booleanPref("enable_ump",true)
    var isShowAppOpen by booleanPref("AppOpen_resume",true)
    var isShowInterSplash by booleanPref("config_ad_splash",true)
    var isShowInterHome by booleanPref("Inter_Home",true)
    var isShowInterSave by booleanPref("Inter_Save",true)
    var isShowInterBack by booleanPref("Inter_back",true)
    var isShowInterOpen by booleanPref("Inter_Open",true)
    var isShowBannerSplash by booleanPref("Banner_splash",true)
    var isShowNativeLanguage by booleanPref("Native_language",true)
    var isShowNativePermission by booleanPref("Native_Permission",true)
    var isShowNativeLanguage2f by booleanPref("native_language_2f",true)
    var isShowNativeLanguageDup by booleanPref("native_language_s2",true)
    var isShowNativeLanguageDup2f by booleanPref("native_language_s2_2f",true)
    var isShowInterOnboarding by booleanPref("inter_onboarding",true)
    var disableBack by booleanPref("Disable_back",true)
    var isShowNativeOnboarding by booleanPref("Native_onboarding",true)
    var isShowNativeFullScreen by booleanPref("native_full_screen",false)
    var isNativeFullScreenAutoScroll by booleanPref("auto_scroll_full_screen",true)
    var isShowNativeAll by booleanPref("Native_All",true)
    var isShowNativeExit by booleanPref("Native_exit",true)
    var isShowREWARDUNLOCKITEM by booleanPref("Reward_unlock_item", true)
    var isShowREWARDKEYBOARD by booleanPref("Reward_keyboard", true)
    var isShowBannerCollapseHome by booleanPref("Banner_collap_home", true)
    var isShowBannerFreeStyle by booleanPref("Banner_FreeStyle", true)


    /**
     * The integer settings below start at 20 until a value is stored under their key.
     */
    var configRateAoaInterSplash by intPref("config_rate_aoa_inters_plash", 20)
    var configRateCollapseBanner by intPref("config_rate_collapse_banner", 20)

    var homeUiChange by booleanPref("home_ui_change",true)

    var intervalBetween by longPref("interval_between_interstitial",10000L)
    var timeShowInterHome by intPref("time_show_inter_home",1)
    var timeShowInterBack by intPref("time_show_inter_back",1)

    //    default
    var isOnboardingComplete by booleanPref("ONBOARDING_COMPLETE", false)
    /**
     * The fields below have fixed defaults: "en" for the language code and false for the reopen
     * flags.
     */
    var languageCode by stringPref("LANGUAGE_CODE", "en")
    var languageReopen by booleanPref("language_reopen", false)
    var onboardingReopen by booleanPref("onboarding_reopen", false)
    var rateOutApp by stringPref("rate_out_app","1_3_5_7_9")
    var rateResults by stringPref("rate_result","1_3_5_7_9")

    var logApp by booleanPref("key_log_app",false)

}
