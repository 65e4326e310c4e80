/*
 * Pairs a mediation network with the layout id to use for it.
 */
package com.ads.admob.helper.adnative.params

data class NativeLayoutMediation(val mediationType: AdNativeMediation, val layoutId: Int)
