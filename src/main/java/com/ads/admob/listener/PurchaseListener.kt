/*
 * Purchase outcomes: an error message, which may be null, a purchased product, or the user
 * cancelling billing.
 */
package com.ads.admob.listener

import com.ads.admob.widget.DataWrappers.PurchaseInfo

interface PurchaseListener {
    fun displayErrorMessage(errorMsg: String?)
    fun onProductPurchased(purchaseInfo: PurchaseInfo)
    fun onUserCancelBilling()
}
