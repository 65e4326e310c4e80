/*
 * Reports the billing client's connection result with its response code, and product details
 * mapped by string key.
 */
package com.ads.admob.listener

import com.android.billingclient.api.ProductDetails

interface BillingClientConnectionListener {
    fun onConnected(isConnected: Boolean, responseCode: Int)
    fun onPackageInit(productDetails: Map<String, ProductDetails>)
}
