/*
 * Requests one banner through AdmobFactory and places the returned AdMob or MAX banner view into
 * the content view set by setBannerContentView. Every event of the request, including the case
 * where banners are off, is passed on to each registered BannerAdCallBack. The copy-on-write list
 * lets listeners be added while events are being sent. requestAds moves to the main thread before
 * it does anything, so the off check and the start of the request run there.
 */
package com.ads.admob.helper.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.listener.BannerAdCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Loads the banner of one screen and places it in the banner content view. Requests may come from
 * any thread; the work runs on the main thread.
 */
class BannerAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: BannerAdConfig
) {
    private val listeners = CopyOnWriteArrayList<BannerAdCallBack>()
    private var bannerContentView: FrameLayout? = null

    fun registerAdListener(adCallback: BannerAdCallBack) {
        listeners.add(adCallback)
    }

    fun setBannerContentView(bannerContentView: FrameLayout) {
        this.bannerContentView = bannerContentView
    }

    fun requestAds(param: BannerAdParam) {
        // runOnUiThread runs the block at once when already on the main thread; otherwise it posts
        // the block to the main thread.
        activity.runOnUiThread {
            when (param) {
                is BannerAdParam.Request -> requestBanner()
            }
        }
    }

    private fun requestBanner() {
        if (!config.canShowAds) {
            // With banners off, nothing is loaded, but listeners still get a load error so none of
            // them waits for an answer.
            bannerContentView?.visibility = View.GONE
            val error = LoadAdError(99, "${config.remote_key}: banner ads are off", "", null, null)
            listeners.forEach { it.onAdFailedToLoad(error) }
            return
        }
        // The arguments are fixed: no collapsible gravity, inline style 0 and no inline adaptive
        // sizing, so each request asks for a plain banner.
        AdmobFactory.INSTANCE.requestBannerAd(
            activity,
            config.adId,
            config.remote_key,
            collapsibleGravity = null,
            bannerInlineStyle = 0,
            useInlineAdaptive = false,
            adCallback = object : BannerAdCallBack {
                override fun onAdLoaded(data: ContentAd) {
                    if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        placeBanner(data)
                    }
                    // Listeners are told of the load even when the screen is already destroyed and
                    // the banner was not placed.
                    listeners.forEach { it.onAdLoaded(data) }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    bannerContentView?.visibility = View.GONE
                    listeners.forEach { it.onAdFailedToLoad(loadAdError) }
                }

                override fun onAdFailedToShow(adError: AdError) {
                    listeners.forEach { it.onAdFailedToShow(adError) }
                }

                override fun onAdImpression() {
                    listeners.forEach { it.onAdImpression() }
                }

                override fun onAdClicked() {
                    listeners.forEach { it.onAdClicked() }
                }
            }
        )
    }

    private fun placeBanner(data: ContentAd) {
        val container = bannerContentView ?: return
        // Any other kind of ContentAd is ignored, and the container stays as it was.
        val bannerView: View = when (data) {
            is ContentAd.AdmobAd.ApBannerAd -> data.adView
            is ContentAd.MaxContentAd.ApBannerAd -> data.adView
            else -> return
        }
        (bannerView.parent as? ViewGroup)?.removeView(bannerView)
        // The banner view is detached from its old parent above and the container is cleared here.
        // This lets the same banner be placed again and keeps only one banner showing.
        container.removeAllViews()
        container.addView(bannerView)
        container.visibility = View.VISIBLE
    }
}
