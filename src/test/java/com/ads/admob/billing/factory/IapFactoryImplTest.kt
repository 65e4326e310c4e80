/*
 * Checks the billing factory with no store. fetchBilling must report a failed connection and leave
 * no purchases or prices. Purchases fed straight to onPurchasesUpdated must reach the purchase
 * listeners as failures, both for an undescribed product and for a canceled result. Recorder
 * collects callbacks in lists that the asserts read, and waitFor pumps the main looper until a
 * condition holds.
 */
package com.ads.admob.billing.factory

import android.app.Application
import android.os.Looper
import com.ads.admob.data.IapItem
import com.ads.admob.listener.BillingClientConnectionListener
import com.ads.admob.listener.PurchaseServiceListener
import com.ads.admob.widget.DataWrappers.PurchaseInfo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ads library on its own, as a caller app uses it (the plain Application: the library needs none of the app's). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IapFactoryImplTest {
    private val items = listOf(IapItem("premium", BillingClient.ProductType.INAPP), IapItem("monthly", BillingClient.ProductType.SUBS))

    /**
     * Implements both listener kinds. Restored purchases land in the same list as new ones, so
     * purchased.isEmpty() also shows nothing was restored.
     */
    private class Recorder : BillingClientConnectionListener, PurchaseServiceListener {
        val connections = mutableListOf<Pair<Boolean, Int>>()
        val failed = mutableListOf<Pair<PurchaseInfo?, Int?>>()
        val purchased = mutableListOf<PurchaseInfo?>()
        override fun onConnected(isConnected: Boolean, responseCode: Int) { connections += isConnected to responseCode }
        override fun onPackageInit(productDetails: Map<String, ProductDetails>) {}
        override fun onProductPurchased(purchaseInfo: PurchaseInfo?) { purchased += purchaseInfo }
        override fun onProductRestored(purchaseInfo: PurchaseInfo) { purchased += purchaseInfo }
        override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, responseCode: Int?) { failed += purchaseInfo to responseCode }
    }

    /**
     * Polls for at most 10 s of wall time, running posted main-looper work on each pass. It
     * returns quietly at the deadline, so a missing callback shows up as the next assert failing;
     * for example, first() throws on an empty list.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun withoutAStoreTheConnectionFailsAndNothingIsPurchased() {
        val recorder = Recorder()
        val factory = IapFactoryImpl(RuntimeEnvironment.getApplication(), items)
        factory.registerBillingClientConnectionListener(recorder)
        factory.fetchBilling()
        waitFor { recorder.connections.isNotEmpty() }

        assertFalse(recorder.connections.first().first)
        assertFalse(factory.isProductPurchased())
        assertTrue(factory.getProductPurchaseList().isEmpty())
        // No product details were fetched, so the price lookup yields null.
        assertEquals(null, factory.getPriceById("premium", BillingClient.ProductType.INAPP))
    }

    @Test
    fun purchasesHandedToTheUpdateListenerReachThePurchaseListeners() {
        val recorder = Recorder()
        val factory = IapFactoryImpl(RuntimeEnvironment.getApplication(), items)
        factory.registerPurchaseServiceListener(recorder)
        val purchase = Purchase(
            """{"orderId":"GPA.1","packageName":"p","productId":"premium","purchaseTime":1,"purchaseState":0,"purchaseToken":"tok","acknowledged":false}""",
            "sig",
        )
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Called directly, in place of the billing client, so no store connection is needed.
        factory.onPurchasesUpdated(ok, mutableListOf(purchase))
        // the store never described "premium", so the purchase is reported as failed, not granted
        assertEquals("premium", recorder.failed.single().first?.sku)
        assertTrue(recorder.purchased.isEmpty())
        assertFalse(factory.isProductPurchased())

        val canceled = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build()
        factory.onPurchasesUpdated(canceled, mutableListOf(purchase))
        // failed now holds two entries; last() is the canceled one, and its response code is
        // passed through unchanged.
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, recorder.failed.last().second)
        assertFalse(factory.isProductPurchased())
    }
}
