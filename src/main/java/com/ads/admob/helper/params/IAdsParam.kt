package com.ads.admob.helper.params

/**
 * Marks the parameters a helper's requestAds accepts.
 */
interface IAdsParam
