package com.ads.admob.config

/**
 * Adjust settings of the app. The app builds it with its app token and whether it is a debug
 * build; the factory reads the token and whether to report to the production environment, which is
 * the case when debug is off.
 */
class PandaAdjustConfig private constructor(
    val adjustToken: String,
    val environmentProduct: Boolean
) {
    class Build(private val appToken: String, private val isEnableDebug: Boolean) {
        fun build(): PandaAdjustConfig {
            // Build(token, isEnableDebug = true) gives environmentProduct = false.
            return PandaAdjustConfig(adjustToken = appToken, environmentProduct = !isEnableDebug)
        }
    }
}
