package com.ads.admob

/**
 * Decides the ad network from the form of the ad unit id: an AppLovin MAX ad unit id is 16 hex
 * characters and gives 1; every other id (AdMob's "ca-app-pub-…/…" and any placeholder) gives 0,
 * AdMob. Every id therefore reaches one of the two networks.
 */
fun idToNetworkProvider(adId: String): Int {
    return if (MAX_AD_UNIT_ID.matches(adId)) 1 else 0
}

/**
 * Exactly 16 hex digits; 15 or 17 characters, or any other character, give AdMob.
 */
private val MAX_AD_UNIT_ID = Regex("^[0-9a-fA-F]{16}$")
