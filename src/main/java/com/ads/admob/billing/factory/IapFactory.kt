/*
 * Declares the in-app purchase operations a caller uses. Purchases start from an Activity with a
 * product id, fetched ProductDetails are read back keyed by id, and listeners registered here
 * receive billing connection and purchase events.
 */
package com.ads.admob.billing.factory

import android.app.Activity
import com.ads.admob.listener.BillingClientConnectionListener
import com.ads.admob.listener.PurchaseServiceListener
import com.ads.admob.widget.DataWrappers.PurchaseInfo
import com.android.billingclient.api.ProductDetails

/**
 * The library's in-app purchase entry. A caller constructs [IapFactoryImpl] with its items.
 */
interface IapFactory {
    fun buyIap(activity: Activity, iapId: String)
    fun buySubscription(activity: Activity, subId: String)
    fun fetchBilling()
    fun getListPackageDetail(): Map<String, ProductDetails>
    /**
     * The price is nullable; type names the product kind, as IapItem.type does.
     */
    fun getPriceById(skuId: String, type: String): String?
    fun getProductPurchaseList(): List<PurchaseInfo>
    fun isProductPurchased(): Boolean
    fun registerBillingClientConnectionListener(listener: BillingClientConnectionListener)
    fun registerPurchaseServiceListener(listener: PurchaseServiceListener)
    /**
     * The unregisterAll methods drop every listener of one kind, unlike the single-listener
     * variants.
     */
    fun unregisterAllBillingClientConnectionListener()
    fun unregisterAllPurchaseServiceListener()
    fun unregisterBillingClientConnectionListener(listener: BillingClientConnectionListener)
    fun unregisterPurchaseServiceListener(listener: PurchaseServiceListener)
}
