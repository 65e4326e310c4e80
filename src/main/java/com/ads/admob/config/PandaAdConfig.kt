/*
 * Holds ad settings built through its Builder. Each Builder setter returns the Builder itself, so
 * calls chain, and build copies the current values into read-only properties.
 */
package com.ads.admob.config

/**
 * Settings handed to AdmobFactory.initAdmob. The network of each ad is decided per ad unit id
 * (idToNetworkProvider), so mediationProvider is only kept.
 */
class PandaAdConfig private constructor(
    val adjustConfig: PandaAdjustConfig?,
    val isRelease: Boolean,
    val mediationProvider: Int,
    val intervalBetweenInterstitial: Long,
    val listTestDevices: List<String>
) {
    /**
     * Unset values default to a non-release build, provider 0, an interval of 0 and no test
     * devices. The Adjust config is optional and stays null when it is not given.
     */
    class Builder(private val pandaAdjustConfig: PandaAdjustConfig? = null) {
        private var isRelease = false
        private var mediationProvider = 0
        private var intervalBetweenInterstitial = 0L
        private var listTestDevices: List<String> = listOf()

        /**
         * buildVariantProduce is the setter for isRelease.
         */
        fun buildVariantProduce(isRelease: Boolean) = apply { this.isRelease = isRelease }

        fun mediationProvider(mediationProvider: Int) = apply { this.mediationProvider = mediationProvider }

        fun intervalBetweenInterstitial(interval: Long) = apply { this.intervalBetweenInterstitial = interval }

        /**
         * The list is stored as given, not copied.
         */
        fun listTestDevices(listIdTestDevices: List<String>) = apply { this.listTestDevices = listIdTestDevices }

        fun build(): PandaAdConfig {
            return PandaAdConfig(
                adjustConfig = pandaAdjustConfig,
                isRelease = isRelease,
                mediationProvider = mediationProvider,
                intervalBetweenInterstitial = intervalBetweenInterstitial,
                listTestDevices = listTestDevices
            )
        }
    }
}
