/*
 * Runs the billing factory end to end as a caller would. It prints each listener callback and the
 * purchased state before and after buyIap, so the output shows what an app hears.
 */
package com.ads.admob.billing.factory

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.ads.admob.data.IapItem
import com.ads.admob.listener.BillingClientConnectionListener
import com.ads.admob.listener.PurchaseServiceListener
import com.ads.admob.widget.DataWrappers.PurchaseInfo
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** README's in-app purchase example: `mvn -q test -Dtest=IapExample` prints what a caller hears. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IapExample {
    @Test
    fun run() {
        // One one-time product and one subscription, so both product types are queried.
        val iap = IapFactoryImpl(
            RuntimeEnvironment.getApplication(),
            listOf(IapItem("remove_ads", BillingClient.ProductType.INAPP), IapItem("premium_month", BillingClient.ProductType.SUBS)),
        )
        iap.registerBillingClientConnectionListener(object : BillingClientConnectionListener {
            // isConnected and the response code are printed as reported, whether or not a store is
            // reachable.
            override fun onConnected(isConnected: Boolean, responseCode: Int) = println("connected: $isConnected (code $responseCode)")
            override fun onPackageInit(productDetails: Map<String, ProductDetails>) = println("products: ${productDetails.keys}")
        })
        iap.registerPurchaseServiceListener(object : PurchaseServiceListener {
            override fun onProductPurchased(purchaseInfo: PurchaseInfo?) = println("purchased: ${purchaseInfo?.sku}")
            override fun onProductRestored(purchaseInfo: PurchaseInfo) = println("restored: ${purchaseInfo.sku}")
            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, responseCode: Int?) = println("failed: $responseCode")
        })
        iap.fetchBilling()
        // Up to 50 turns of 100 ms of looper time. The short real sleeps let billing work on other
        // threads post its results back to the main looper.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        println("purchased anything: ${iap.isProductPurchased()}")
        // A fully set-up Activity is passed because the purchase flow is launched from an
        // activity.
        iap.buyIap(Robolectric.buildActivity(Activity::class.java).setup().get(), "remove_ads")
        println("after buy, purchased anything: ${iap.isProductPurchased()}")
    }
}
