/*
 * Purchase events carrying PurchaseInfo; the purchased and failed cases allow a null info, and a
 * failure's response code may also be null.
 */
package com.ads.admob.listener

import com.ads.admob.widget.DataWrappers.PurchaseInfo

interface PurchaseServiceListener {
    fun onProductPurchased(purchaseInfo: PurchaseInfo?)
    fun onProductRestored(purchaseInfo: PurchaseInfo)
    fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, responseCode: Int?)
}
