/*
 * Connects to Play Billing when constructed, caches product details for the configured in-app and
 * subscription items, reports them to connection listeners and then restores existing purchases.
 * Billing callbacks fill productDetailsById and productPurchases and pass results to the
 * registered connection and purchase listeners. A purchase can start only after its product
 * details are cached, and the same cache decides whether returned purchases are accepted. New
 * purchases arrive in onPurchasesUpdated: in-app items are consumed and subscriptions recorded,
 * and purchased items not yet acknowledged are acknowledged. In debug mode a local dialog is shown
 * instead of the Play purchase screen.
 */
package com.ads.admob.billing.factory

import android.app.Activity
import android.app.Application
import android.util.Log
import com.ads.admob.data.IapItem
import com.ads.admob.dialog.IapDialog
import com.ads.admob.listener.BillingClientConnectionListener
import com.ads.admob.listener.PurchaseListener
import com.ads.admob.listener.PurchaseServiceListener
import com.ads.admob.widget.DataWrappers
import com.ads.admob.widget.DataWrappers.PurchaseInfo
import com.ads.admob.widget.Security
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the billing client's purchase-update listener and acknowledgement listener, so both
 * kinds of billing result come back into this object.
 */
class IapFactoryImpl constructor(
    private val application: Application,
    val iapList: List<IapItem>,
    private val debugMode: Boolean = false,
) : IapFactory, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    companion object {
        internal val TAG = IapFactoryImpl::class.simpleName
    }

    /**
     * Replaced by a new client each time initBilling runs; every billing call goes through this
     * field with a null-safe call.
     */
    private var billingClient: BillingClient? = null
    /**
     * While this is null, verifySignature accepts every purchase without checking it.
     */
    private var publicKey: String? = null
    /**
     * Copy-on-write lists let a listener register or unregister during a notification loop,
     * because forEach iterates over a snapshot taken when the loop starts.
     */
    private val connectionListeners = CopyOnWriteArrayList<BillingClientConnectionListener>()
    private val purchaseListeners = CopyOnWriteArrayList<PurchaseServiceListener>()
    /**
     * Keyed by product id and filled only by syncPurchaseItemsToListProduct; isProductReady,
     * buying and purchase processing all depend on an entry being present here.
     */
    val productDetailsById = mutableMapOf<String, ProductDetails>()
    /**
     * Holds restored and new purchases alike; entries are only appended, and nothing here removes
     * or deduplicates them.
     */
    private val productPurchases: MutableList<PurchaseInfo> = ArrayList()

    /**
     * The connection starts as soon as the object is built, so listeners registered afterwards can
     * miss early callbacks that fire before they are added.
     */
    init {
        initBilling()
    }

    /**
     * Passing this as the listener sends every purchase result to onPurchasesUpdated;
     * enablePendingPurchases lets PENDING purchases arrive, and processPurchases accepts them.
     */
    private fun initBilling() {
        billingClient =
            BillingClient.newBuilder(application.applicationContext ?: application)
                .setListener(this)
                .enablePendingPurchases()
                .build()
        // The connection is asynchronous; all product loading and purchase restoring happens
        // inside this callback.
        billingClient?.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(TAG, "onBillingSetupFinishedOkay: billingResult: $billingResult")
                    // On success the steps run one after another: onConnected, INAPP details, SUBS
                    // details (started from the INAPP callback), onPackageInit, then the purchase
                    // query. Restoring must wait for both detail queries, because processPurchases
                    // rejects any purchase whose product is not cached.
                    if (isResultOk(billingResult)) {
                        Log.e(TAG, "onBillingSetupFinished: e2 ${billingClient?.isReady}")
                        notifyConnectionListeners { onConnected(true, billingResult.responseCode) }

                        // Each query batch holds only one product type, matching the type set on
                        // each query entry.
                        val listProductIap = iapList.filter { it.type == BillingClient.ProductType.INAPP }
                        syncPurchaseItemsToListProduct(listProductIap) {
                            val listProductSub = iapList.filter { it.type == BillingClient.ProductType.SUBS }
                            syncPurchaseItemsToListProduct(listProductSub) {
                                Log.e(TAG, "onBillingSetupFinished: ${productDetailsById.size}")
                                notifyConnectionListeners { onPackageInit(productDetailsById) }
                                // queryPurchases is a suspend function, so it runs in a new IO
                                // coroutine scope that is not tied to any lifecycle.
                                CoroutineScope(Dispatchers.IO).launch {
                                    queryPurchases()
                                }
                            }
                        }
                    } else {
                        Log.e(TAG, "onBillingSetupFinished: ")
                        // On failure listeners get only onConnected(false, code); no products are
                        // loaded and nothing retries the connection.
                        notifyConnectionListeners { onConnected(false, billingResult.responseCode) }
                    }
                }

                // A disconnect is only logged; fetchBilling is the only way shown here to connect
                // again.
                override fun onBillingServiceDisconnected() {
                    Log.d(TAG, "onBillingServiceDisconnected: ")
                }
            })
    }

    /**
     * Runs the lambda with each listener as its receiver, so callers write the listener method
     * call directly.
     */
    private fun notifyConnectionListeners(action: BillingClientConnectionListener.() -> Unit) {
        connectionListeners.forEach { it.action() }
    }

    private fun notifyPurchaseListeners(action: PurchaseServiceListener.() -> Unit) {
        purchaseListeners.forEach { it.action() }
    }

    /**
     * Requires cached details; otherwise it only logs, and no purchase listener is told about the
     * failure.
     */
    override fun buyIap(activity: Activity, iapId: String) {
        if (isProductReady(iapId)) {
            launchBillingFlow(activity, iapId, BillingClient.ProductType.INAPP)
        } else {
            logMessage("buy. Google billing service is not ready yet. (SKU is not ready yet -2)")
        }
    }

    override fun buySubscription(activity: Activity, subId: String) {
        if (isProductReady(subId)) {
            launchBillingFlow(activity, subId, BillingClient.ProductType.SUBS)
        } else {
            logMessage("buy. Google billing service is not ready yet. (SKU is not ready yet -2)")
        }
    }

    /**
     * Builds and connects a new client that replaces the old one; cached details and recorded
     * purchases are kept, and a repeated restore appends to productPurchases again.
     */
    override fun fetchBilling() {
        initBilling()
    }

    /**
     * Returns the live mutable cache, not a copy, so later queries change what the caller holds.
     */
    override fun getListPackageDetail(): Map<String, ProductDetails> {
        return productDetailsById
    }

    /**
     * A price comes back only when toProductDetails calls back synchronously, that is when the
     * details are cached or the client reports not ready. When a query is needed, its callback
     * sets priceItem after this method has returned, and the result is null.
     */
    override fun getPriceById(skuId: String, type: String): String? {
        var priceItem: String? = null
        toProductDetails(skuId, type) { itemDetail ->
            priceItem =
                if (type == BillingClient.ProductType.INAPP) {
                    itemDetail?.oneTimePurchaseOfferDetails?.formattedPrice
                } else {
                    // Subscriptions take the last offer and that offer's first pricing phase; with
                    // a trial phase followed by a paid phase, the trial's price is the one
                    // returned.
                    itemDetail?.subscriptionOfferDetails?.last()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
                }
        }
        return priceItem
    }

    override fun getProductPurchaseList(): List<PurchaseInfo> {
        return productPurchases
    }

    /**
     * True once any purchase has been recorded, whatever its product; pending subscriptions count,
     * because processPurchases records them too.
     */
    override fun isProductPurchased(): Boolean {
        return productPurchases.isNotEmpty()
    }

    /**
     * Only a failed acknowledgement is reported, as onPurchaseFailed with the response code and no
     * purchase info.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        logMessage("onAcknowledgePurchaseResponse: billingResult: $billingResult")
        if (!isResultOk(billingResult)) {
            updateFailedPurchase(responseCode = billingResult.responseCode)
        }
    }

    /**
     * Non-OK results are first reported once per returned purchase, and then the response code is
     * matched below; codes not listed get only that failure report.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: responseCode:$responseCode debugMessage: $debugMessage")

        // With a non-OK code and a null purchase list, updateFailedPurchases receives null and no
        // listener is notified.
        if (!isResultOk(billingResult)) {
            var purchaseWrappers: ArrayList<PurchaseInfo>? = null
            if (purchases != null) {
                purchaseWrappers = ArrayList(purchases.size)
                for (purchase in purchases) {
                    purchaseWrappers.add(purchase.toPurchaseInfo())
                }
            }
            updateFailedPurchases(purchaseWrappers, responseCode)
        }

        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(TAG, "onPurchasesUpdated. purchase: $purchases")
                processPurchases(purchases)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                logMessage("onPurchasesUpdated: User canceled the purchase")
            }

            // Querying again processes the owned item as a restore, so listeners hear
            // onProductRestored for subscriptions.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                logMessage("onPurchasesUpdated: The user already owns this item")
                CoroutineScope(Dispatchers.IO).launch {
                    queryPurchases()
                }
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                Log.e(
                    TAG,
                    "onPurchasesUpdated: " +
                        "Developer error means that Google Play does not recognize the " +
                        "configuration. If you are just getting started, make sure you have " +
                        "configured the application correctly in the Google Play Console. " +
                        "The SKU product ID must match and the APK you are using must be signed " +
                        "with release keys."
                )
        }
    }

    /**
     * Adding the same listener twice means it is notified twice; remove takes out one occurrence
     * at a time.
     */
    override fun registerBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    override fun registerPurchaseServiceListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    override fun unregisterAllBillingClientConnectionListener() {
        connectionListeners.clear()
    }

    override fun unregisterAllPurchaseServiceListener() {
        purchaseListeners.clear()
    }

    override fun unregisterBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.remove(listener)
    }

    override fun unregisterPurchaseServiceListener(listener: PurchaseServiceListener) {
        purchaseListeners.remove(listener)
    }

    private fun isResultOk(result: BillingResult) = result.responseCode == BillingClient.BillingResponseCode.OK

    /**
     * Calls function after the not-ready check, after the empty-list check, or inside the query
     * callback whether the query succeeds or fails, so a chain of calls keeps going in each of
     * those cases.
     */
    private fun syncPurchaseItemsToListProduct(
        list: List<IapItem>,
        function: () -> Unit,
    ) {
        // Compared with false, not negated: a null client skips this branch and reaches the
        // null-safe query call below.
        if (billingClient?.isReady == false) {
            Log.d(TAG, "queryProductDetails. Google billing service is not ready yet.")
            function()
            return
        }
        if (list.isEmpty()) {
            Log.d(TAG, "syncPurchaseItemsToListProduct: Data Empty")
            function()
            return
        }

        val listProductQuery =
            list.map {
                Log.e(TAG, "syncPurchaseItemsToListProduct: ${it.itemId}")
                buildProductQueryList(it.itemId, it.type)
            }

        Log.e(TAG, "syncPurchaseItemsToListProduct: ${listProductQuery.size}")
        val queryParams = QueryProductDetailsParams.newBuilder().setProductList(listProductQuery)
        // On OK each returned detail is cached under its productId, overwriting any earlier entry;
        // on failure nothing is cached.
        billingClient?.queryProductDetailsAsync(queryParams.build()) { billingResult, productDetailsList ->
            if (isResultOk(billingResult)) {
                notifyConnectionListeners { onConnected(true, billingResult.responseCode) }
                for (productDetails in productDetailsList) {
                    Log.e(TAG, "syncPurchaseItemsToListProduct: ")
                    productDetailsById[productDetails.productId] = productDetails
                }

                // Builds price wrappers for the whole cache, not just this batch. A subscription
                // gives one wrapper per pricing phase of its first offer, and any other product
                // gives one wrapper from its one-time offer. Micros are divided by a million, so
                // 1_990_000 becomes 1.99.
                productDetailsById.mapValues { (key, value) ->
                    value?.let {
                        when (value.productType) {
                            BillingClient.ProductType.SUBS -> {
                                (
                                    value.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.map { pricingPhase ->
                                        DataWrappers.ProductDetails(
                                            it.title,
                                            it.description,
                                            pricingPhase.formattedPrice,
                                            priceAmount = pricingPhase.priceAmountMicros / 1_000_000.0,
                                            priceCurrencyCode = pricingPhase.priceCurrencyCode,
                                            billingCycleCount = pricingPhase.billingCycleCount,
                                            billingPeriod = pricingPhase.billingPeriod,
                                            recurrenceMode = pricingPhase.recurrenceMode,
                                        )
                                    }
                                ) ?: listOf()
                            }

                            else -> {
                                listOf(
                                    DataWrappers.ProductDetails(
                                        it.title,
                                        it.description,
                                        formattedPrice = it.oneTimePurchaseOfferDetails?.formattedPrice,
                                        priceAmount = it.oneTimePurchaseOfferDetails?.priceAmountMicros?.div(1_000_000.0),
                                        priceCurrencyCode = it.oneTimePurchaseOfferDetails?.priceCurrencyCode,
                                        billingCycleCount = null,
                                        billingPeriod = null,
                                        recurrenceMode = ProductDetails.RecurrenceMode.NON_RECURRING,
                                    ),
                                )
                            }
                        }
                    }
                }.mapNotNull { entry ->
                    entry.value?.let { value ->
                        Pair(
                            entry.key,
                            value,
                        )
                    }
                }.toMap()
                    .also {
                        // updatePrices only logs, so the built map is not stored anywhere.
                        updatePrices(it)
                    }
            }
            // Runs after both success and failure, which lets the SUBS query and restore go ahead
            // even if the INAPP query failed.
            function()
        }
    }

    /**
     * Builds one query entry; the type must match the product's real type, or Play returns no
     * details for it.
     */
    private fun buildProductQueryList(
        itemId: String,
        type: String,
    ) = QueryProductDetailsParams.Product.newBuilder()
        .setProductId(itemId)
        .setProductType(type).build()

    /**
     * Appends before notifying, so a listener that calls getProductPurchaseList already sees the
     * new entry.
     */
    private fun addOwnedSubscription(
        purchaseData: PurchaseInfo,
        isRestore: Boolean,
    ) {
        productPurchases.add(purchaseData)

        if (isRestore) {
            notifyPurchaseListeners { onProductRestored(purchaseData) }
        } else {
            notifyPurchaseListeners { onProductPurchased(purchaseData) }
        }
    }

    /**
     * With a key set, checks the signature against the purchase's original JSON; without one,
     * every purchase passes.
     */
    private fun verifySignature(purchase: Purchase): Boolean {
        val publicKey = publicKey ?: return true
        val base64Key = publicKey

        return Security.verifyPurchase(base64Key, purchase.originalJson, purchase.signature)
    }

    private fun logMessage(message: String) {
        Log.d(TAG, message)
    }

    /**
     * Resolves the details from the cache or a fresh query, then opens either the debug dialog or
     * the Play purchase flow. If the details resolve to null, nothing happens and no listener is
     * told.
     */
    private fun launchBillingFlow(
        activity: Activity,
        iapId: String,
        productType: String,
        accountId: String? = null,
        profileId: String? = null,
    ) {
        toProductDetails(iapId, productType) { itemDetail ->
            if (itemDetail != null) {
                if (debugMode) {
                    // The details callback can run on a billing thread, so the dialog is created
                    // and shown on the UI thread.
                    activity.runOnUiThread {
                        IapDialog(activity, productType, itemDetail, object : PurchaseListener {
                            override fun displayErrorMessage(errorMsg: String?) {
                                notifyPurchaseListeners { onPurchaseFailed(null, null) }
                            }

                            // Listeners first get onProductPurchased(null), and then addOwned*
                            // sends onProductPurchased again with the purchase info, so each debug
                            // purchase gives two calls.
                            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                                notifyPurchaseListeners { onProductPurchased(null) }
                                if (productType == BillingClient.ProductType.SUBS) {
                                    addOwnedSubscription(purchaseInfo, false)
                                } else {
                                    addOwnedProduct(purchaseInfo, false)
                                }
                            }

                            override fun onUserCancelBilling() {
                                notifyPurchaseListeners { onPurchaseFailed(null, null) }
                            }

                        }).show()
                    }
                } else {
                    val productDetailsParamsList = mutableListOf<BillingFlowParams.ProductDetailsParams>()
                    productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(itemDetail)
                            .apply {
                                // A subscription purchase needs an offer token; the first offer is
                                // used, and in-app products set none.
                                if (BillingClient.ProductType.SUBS == productType) {
                                    itemDetail.subscriptionOfferDetails?.getOrNull(0)?.let { offerDetail ->
                                        setOfferToken(offerDetail.offerToken)
                                    }
                                }
                            }
                            .build(),
                    )

                    val billingFlowParams =
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)

                    // The account and profile ids are attached only when given, and buyIap and
                    // buySubscription pass neither.
                    accountId?.let {
                        billingFlowParams.setObfuscatedAccountId(accountId)
                    }
                    profileId?.let {
                        billingFlowParams.setObfuscatedProfileId(profileId)
                    }
                    // The returned result is only logged; the purchase outcome arrives later in
                    // onPurchasesUpdated.
                    val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams.build())
                    Log.d(TAG, "launchBillingFlow: $billingResult")
                }
            }
        }
    }

    /**
     * The callback may run synchronously (client not ready, or details cached) or later from the
     * query callback; callers must not rely on either.
     */
    private fun toProductDetails(
        sku: String,
        productType: String,
        function: (ProductDetails?) -> Unit = {},
    ) {
        // A null client does not match false, so it falls through to the cache lookup.
        if (billingClient?.isReady == false) {
            logMessage("buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)")
            function(null)
            return
        }

        val itemDetail = productDetailsById[sku]
        if (itemDetail != null) {
            function(itemDetail)
            return
        }

        // Not cached yet: ask the billing client for this product
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        val product =
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(productType)
                .build()
        productList.add(product)

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList)
        // Details fetched here are passed to the callback but never added to productDetailsById,
        // so isProductReady stays false for them.
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams.build()) { billingResult, itemDetailsList ->
            if (isResultOk(billingResult)) {
                notifyConnectionListeners { onConnected(true, billingResult.responseCode) }
                // Picks the entry whose id matches; if Play returned none, the callback gets null.
                val itemDetailObj = itemDetailsList.firstOrNull { it.productId == sku }
                function(itemDetailObj)
            } else {
                logMessage("launchBillingFlow. Failed to get details for sku: $sku")
                function(null)
            }
        }
    }

    private fun addOwnedProduct(
        purchaseData: PurchaseInfo,
        isRestore: Boolean,
    ) {
        // Called for in-app items only after a successful consume, or from the debug dialog.
        productPurchases.add(purchaseData)

        if (isRestore) {
            notifyPurchaseListeners { onProductRestored(purchaseData) }
        } else {
            notifyPurchaseListeners { onProductPurchased(purchaseData) }
        }
    }

    /**
     * Each purchase is checked, verified, then consumed or recorded, and acknowledged, with
     * failures reported per purchase instead of stopping the loop.
     */
    private fun processPurchases(
        purchases: List<Purchase>?,
        isRestore: Boolean = false,
    ) {
        if (purchases != null && purchases.isNotEmpty()) {
            Log.d(TAG, "processPurchases: ${purchases.size} purchase(s)")

            for (purchase in purchases) {
                // A purchase is rejected unless it is PURCHASED or PENDING and the details of its
                // first product id are cached; later product ids in the same purchase are not
                // checked.
                if ((purchase.purchaseState != Purchase.PurchaseState.PURCHASED && purchase.purchaseState != Purchase.PurchaseState.PENDING) ||
                    !isProductReady(purchase.products[0])
                ) {
                    Log.e(
                        TAG,
                        "processPurchases failed. purchase: $purchase purchaseState: ${purchase.purchaseState} isSkuReady: ${isProductReady(
                            purchase.products[0],
                        )}",
                    )
                    updateFailedPurchase(purchase.toPurchaseInfo())
                    continue
                }

                if (verifySignature(purchase)) {
                    // The type comes from the cache, which the check above guarantees has an
                    // entry. A pending in-app purchase matches INAPP but is neither consumed nor
                    // recorded until it becomes PURCHASED.
                    when (productDetailsById[purchase.products[0]]?.productType) {
                        BillingClient.ProductType.INAPP -> {
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                // In-app purchases are consumed so they can be bought again; they
                                // are recorded only in onConsumeResponse, which passes isRestore
                                // false, so a restored in-app item reaches listeners as
                                // onProductPurchased.
                                billingClient?.consumeAsync(
                                    ConsumeParams.newBuilder()
                                        .setPurchaseToken(
                                            purchase.purchaseToken,
                                        ).build(),
                                ) { billingResult: BillingResult, purchaseToken: String ->
                                    onConsumeResponse(purchase, billingResult, purchaseToken)
                                }
                            }
                        }

                        BillingClient.ProductType.SUBS -> {
                            addOwnedSubscription(purchase.toPurchaseInfo(), isRestore)
                        }
                    }

                    // For in-app items this runs alongside the consume request; its outcome comes
                    // back in onAcknowledgePurchaseResponse.
                    if (!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        billingClient?.acknowledgePurchase(
                            acknowledgePurchaseParams,
                            this,
                        )
                    }
                } else {
                    logMessage("processPurchases. Signature is not valid for: $purchase")
                    updateFailedPurchase(purchase.toPurchaseInfo())
                }
            }
        } else {
            logMessage("processPurchases: with no purchases")
        }
    }

    private fun onConsumeResponse(
        purchase: Purchase,
        billingResult: BillingResult,
        purchaseToken: String,
    ) {
        // A consume that is not OK is reported as a failure carrying both the purchase and the
        // response code.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            addOwnedProduct(purchase.toPurchaseInfo(), false)
        } else {
            Log.d(
                TAG,
                "Handling consumables : Error during consumption attempt -> ${billingResult.debugMessage}",
            )
            updateFailedPurchase(purchase.toPurchaseInfo(), billingResult.responseCode)
        }
    }

    /**
     * Copies the purchase fields into the listener-facing type; sku keeps only the first product
     * id.
     */
    private fun Purchase.toPurchaseInfo(): PurchaseInfo {
        return PurchaseInfo(
            purchaseState = purchaseState,
            developerPayload = developerPayload,
            isAcknowledged = isAcknowledged,
            isAutoRenewing = isAutoRenewing,
            orderId = orderId,
            originalJson = originalJson,
            packageName = packageName,
            purchaseTime = purchaseTime,
            purchaseToken = purchaseToken,
            signature = signature,
            sku = products[0],
            accountIdentifiers = accountIdentifiers,
        )
    }

    /**
     * Uses the coroutine form of queryPurchasesAsync, so the INAPP query finishes and is processed
     * before the SUBS query starts, and both are handled as restores. A null client yields a null
     * list, which processPurchases just logs.
     */
    private suspend fun queryPurchases() {
        val inappPurchaseResult =
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
            )
        processPurchases(inappPurchaseResult?.purchasesList, true)

        val subscriptionResult =
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            )
        processPurchases(subscriptionResult?.purchasesList, true)
    }

    /**
     * The map's values cannot be null, so this amounts to checking that the id is cached.
     */
    private fun isProductReady(sku: String): Boolean = productDetailsById.containsKey(sku) && productDetailsById[sku] != null

    /**
     * Both arguments default to null, so callers can report a failure with only a purchase, only a
     * code, or neither.
     */
    private fun updateFailedPurchase(
        purchaseInfo: PurchaseInfo? = null,
        responseCode: Int? = null,
    ) {
        notifyPurchaseListeners { onPurchaseFailed(purchaseInfo, responseCode) }
    }

    /**
     * Logs the entire map once for each entry and keeps nothing.
     */
    private fun updatePrices(productDetails: Map<String, List<DataWrappers.ProductDetails>>) {
        for (entry in productDetails.entries) {
            Log.e(TAG, "updatePrices: $productDetails")
        }
    }

    /**
     * A null list notifies no one; otherwise every purchase gets its own onPurchaseFailed call
     * with the same code.
     */
    private fun updateFailedPurchases(
        purchases: List<PurchaseInfo>?,
        responseCode: Int,
    ) {
        purchases?.let { list ->
            for (purchase in list) {
                notifyPurchaseListeners { onPurchaseFailed(purchase, responseCode) }
            }
        }
    }
}
