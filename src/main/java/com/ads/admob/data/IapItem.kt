package com.ads.admob.data

/**
 * One product of the store: its id and its type, BillingClient.ProductType.INAPP or SUBS.
 */
data class IapItem(val itemId: String, val type: String)
