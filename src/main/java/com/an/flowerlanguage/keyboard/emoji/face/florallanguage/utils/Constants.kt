/*
 * Groups string constants into a top-level object and two nested objects, AppConfigKey and
 * AdsRemoteKey, so callers refer to them by qualified name instead of repeating literals. Every
 * entry is a compile-time constant except isStorage, a mutable Boolean that starts false and is
 * shared process-wide through the object singleton.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

object Constants {

    const val KEY_LOG_APP = "key_log_app"

    /**
     * The values mix upper-case and lower-case spellings, and some differ from their Kotlin names,
     * such as CONFIG_APP_FUNCTION_SHOW_RATE holding rate_result. Any reader must match the string
     * value exactly.
     */
    object AppConfigKey {
        const val ONBOARDING_COMPLETE = "ONBOARDING_COMPLETE"
        const val LANGUAGE_CODE = "LANGUAGE_CODE"
        const val ONBOARDING_REOPEN = "onboarding_reopen"
        const val LANGUAGE_REOPEN = "language_reopen"
        const val CONFIG_APP_FUNCTION_SHOW_RATE = "rate_result"
        const val CONFIG_OUT_APP_SHOW_RATE = "rate_out_app"
    }

    const val NAME = "name"
    const val COLLECTION = "collection"
    /**
     * This entry is a file name with a png extension, unlike the plain key strings around it.
     */
    const val FILENAME = "bitmap.png"
    const val STR_BITMAP = "str_bitmap"
    const val FRAGMENT_OB_TAG = "FRAGMENT_OB_TAG"
    const val TAG = "Tag"
    const val KEY_SCROLL_Y = "KEY_SCROLL_Y"
    const val KEY_SELECT_POSITION = "KEY_SELECT_POSITION"
    const val KEY_1 = "key_1"
    const val KEY_2 = "key_2"
    const val KEY_3 = "key_3"
    const val KEYBOARD = "Keyboard"
    const val BG = "BG"
    const val FLOWER = "Flower"
    const val BOW = "Bow"
    const val BLING = "Bling"
    const val WRAPPER = "Wrapper"
    const val IS_RATED = "IS_RATED"
    const val FREE_STYLE = "Free_Style"
    const val POST = "Post"

    /**
     * Each of these values is spelled exactly like its constant name.
     */
    const val TIMES_DO_FUNCTION = "TIMES_DO_FUNCTION"
    const val TIMES_EXIT_APP = "TIMES_EXIT_APP"
    const val SHOW_OPTIONAL_UPDATE_TIMES = "SHOW_OPTIONAL_UPDATE_TIMES"

    /**
     * This is the only var here; since Constants is a singleton, every writer and reader in the
     * process sees one shared value, with no synchronization.
     */
    var isStorage = false

    /**
     * The Kotlin names do not always match their string values in case or wording. For example,
     * CHANG_UI_HOME holds home_ui_change and INTER_SPLASH holds config_ad_splash, so search by
     * value when tracing a key.
     */
    object AdsRemoteKey {
        const val INTER_SPLASH = "config_ad_splash"
        const val CONFIG_RATE_AOA_INTER_SPLASH = "config_rate_aoa_inters_plash"
        const val CONFIG_RATE_COLLAPSE_BANNER = "config_rate_collapse_banner"
        const val INTER_OPEN = "Inter_Open"
        const val INTER_BACK = "Inter_back"
        const val INTER_HOME = "Inter_Home"
        const val INTER_SAVE = "Inter_Save"
        const val BANNER_HOME = "Banner_collap_home"
        const val BANNER_FREESTYLE = "Banner_FreeStyle"
        const val BANNER_SPLASH = "Banner_splash"
        const val NATIVE_EXIT = "Native_exit"
        const val APPOPEN_RESUME = "AppOpen_resume"
        const val INTER_ONBOARDING = "inter_onboarding"
        const val NATIVE_FULL_SCREEN = "native_full_screen"
        const val AUTO_SCROLL_FULL_SCREEN = "auto_scroll_full_screen"
        const val NATIVE_ALL = "Native_All"
        const val NATIVE_ONBOARDING = "Native_onboarding"
        const val NATIVE_PERMISSION = "Native_Permission"
        const val NATIVE_LANGUAGE = "Native_language"
        const val NATIVE_LANGUAGE_DUP = "native_language_s2"
        const val NATIVE_LANGUAGE_2f = "native_language_2f"
        const val NATIVE_LANGUAGE_DUP_2f = "native_language_s2_2f"
        const val REWARD_UNLOCK_ITEM = "Reward_unlock_item"
        const val REWARD_KEYBOARD = "Reward_keyboard"
        const val DISABLE_BACK = "Disable_back"
        const val INTERVAL_BETWEEN = "interval_between_interstitial"
        const val TIME_SHOW_INTER_BACK = "time_show_inter_back"
        const val TIME_SHOW_INTER_HOME = "time_show_inter_home"
        const val ENABLE_UMP = "enable_ump"
        const val CHANG_UI_HOME = "home_ui_change"
    }


}
