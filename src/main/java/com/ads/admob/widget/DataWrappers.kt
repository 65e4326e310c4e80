/*
 * Plain data classes for billing products and purchases, giving value equality and a readable
 * toString; AccountIdentifiers is the only billing-client type they carry.
 */
package com.ads.admob.widget

import com.android.billingclient.api.AccountIdentifiers

class DataWrappers {
    /**
     * Nearly every field may be null, so a product without a price or billing cycle still fits;
     * only recurrenceMode is required.
     */
    data class ProductDetails(
        val title: String?,
        val description: String?,
        val formattedPrice: String?,
        val priceAmount: Double?,
        val priceCurrencyCode: String?,
        val billingCycleCount: Int?,
        val billingPeriod: String?,
        val recurrenceMode: Int,
    )

    data class PurchaseInfo(
        val purchaseState: Int,
        val developerPayload: String,
        val isAcknowledged: Boolean,
        val isAutoRenewing: Boolean,
        val orderId: String?,
        val originalJson: String,
        val packageName: String,
        val purchaseTime: Long,
        val purchaseToken: String,
        val signature: String,
        val sku: String,
        val accountIdentifiers: AccountIdentifiers?,
    )
}
