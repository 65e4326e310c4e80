/*
 * Builds the sheet in code, with no layout file: a vertical column of title, description and
 * price, with a right-aligned row of Cancel and Buy buttons below. The listener hears a cancel
 * either from the Cancel button or when the dialog is cancelled by back press or an outside touch.
 */
package com.ads.admob.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ads.admob.R
import com.ads.admob.listener.PurchaseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R as AppR

/**
 * The debug-mode purchase sheet: shows the product's title, description and price. No store is reached
 * from here, so nothing is granted: Buy answers with an error message, Cancel with a cancel.
 */
class IapDialog(
    activity: Activity,
    private val productType: String,
    private val itemDetail: ProductDetails,
    private val listener: PurchaseListener,
) : Dialog(activity) {

    init {
        // Converts 16 dp to pixels; for example, a density of 2.0 gives 32 px.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(activity).apply { text = itemDetail.title; textSize = 18f })
        content.addView(TextView(activity).apply { text = itemDetail.description })
        content.addView(TextView(activity).apply { text = price() })
        val buttons = LinearLayout(activity).apply { gravity = Gravity.END }
        buttons.addView(Button(activity).apply {
            text = activity.getString(android.R.string.cancel)
            // dismiss does not fire the cancel listener set below, so a button press reports one
            // cancel, not two.
            setOnClickListener {
                listener.onUserCancelBilling()
                dismiss()
            }
        })
        buttons.addView(Button(activity).apply {
            text = activity.getString(R.string.buy_now)
            setOnClickListener {
                // The message comes from the app's resources through the AppR alias, while the
                // button label comes from the library's R.
                listener.displayErrorMessage(activity.getString(AppR.string.no_store_nothing_bought))
                dismiss()
            }
        })
        content.addView(buttons)
        setContentView(content)
        // Covers back press and touch outside, which cancel the dialog instead of dismissing it.
        setOnCancelListener { listener.onUserCancelBilling() }
    }

    /**
     * A one-time product shows its single formatted price, and a subscription shows the first
     * pricing phase of its first offer. When no such offer exists the result is null, and the
     * TextView shows nothing.
     */
    private fun price(): String? =
        if (productType == BillingClient.ProductType.INAPP) {
            itemDetail.oneTimePurchaseOfferDetails?.formattedPrice
        } else {
            itemDetail.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        }
}
