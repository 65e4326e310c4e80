/*
 * Carries the fields IAdsConfig requires plus timeout and delay values that callers must supply;
 * idAdsPriority and adOpenConfig default to null, and showReady and canReloadAds default to false.
 */
package com.ads.admob.helper.open_app

import com.ads.admob.helper.IAdsConfig

class AppOpenAdConfig(
    override val idAds: String,
    val idAdsPriority:String ?= null,
    val timeOut: Long,
    val timeDelay: Long,
    val showReady: Boolean = false,
    override val canShowAds:Boolean,
    override val canReloadAds: Boolean = false,
    val adOpenConfig: AdOpenConfig ?= null,
    override val adPlacement: String,
) : IAdsConfig
