/*
 * Pairs an ad unit id with a request rate that defaults to 100.
 */
package com.ads.admob.helper.open_app

data class AdOpenConfig(
    val idAds: String,
    val adRequestRate: Int = 100
)
