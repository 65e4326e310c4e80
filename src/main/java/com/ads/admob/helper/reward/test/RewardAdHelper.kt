/*
 * Keeps one rewarded ad per key and lets every caller of that key share a single load.
 * requestRewardAds answers at once from a held ad. Otherwise it queues the caller and starts a
 * load only when none is running, and the result goes to the whole queue. forceShowRewardAd chains
 * a request into show, which clears the held ad so that each loaded ad is shown at most once.
 * Without a config, or with canShowAds false, a request fails at once.
 */
package com.ads.admob.helper.reward.test

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.reward.RewardAdConfig
import com.ads.admob.listener.RewardAdCallBack
import com.ads.admob.listener.RewardAdRequestCallBack
import com.ads.admob.listener.RewardAdShowCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.ConcurrentHashMap

/**
 * One rewarded placement, shared by every screen that uses its key: it keeps at most one loaded
 * ad. A show ends in onAdClose after the ad, or in onAdFailedToShow when no ad can be shown.
 */
class RewardAdHelper private constructor(private val key: String) {
    private var config: RewardAdConfig? = null
    private var rewardAd: ContentAd? = null
    private var isLoading = false
    private val requestCallbacks = mutableListOf<RewardAdRequestCallBack>()

    fun setRewardAdConfig(config: RewardAdConfig) {
        this.config = config
    }

    fun requestRewardAds(context: Context, callback: RewardAdRequestCallBack) {
        val config = config
        if (config == null || !config.canShowAds) {
            callback.onAdFailedToLoad(LoadAdError(99, "$key: rewarded ads are off", "", null, null))
            return
        }
        // Answering from a held ad does not clear it, so two requests made before a show receive
        // the same ad.
        rewardAd?.let {
            callback.onAdLoaded(it)
            return
        }
        // Queued before the isLoading check, so a request made during a load waits for that load
        // instead of starting another.
        requestCallbacks.add(callback)
        if (isLoading) return
        isLoading = true
        AdmobFactory.INSTANCE.requestRewardAd(context, config.idAds, config.id, object : RewardAdCallBack {
            override fun onAdLoaded(data: ContentAd) {
                isLoading = false
                rewardAd = data
                takeRequestCallbacks().forEach { it.onAdLoaded(data) }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoading = false
                takeRequestCallbacks().forEach { it.onAdFailedToLoad(loadAdError) }
            }

            override fun onAdFailedToShow(adError: AdError) {}
            override fun onUserEarnedReward() {}
            override fun onAdClose() {}
        })
    }

    /**
     * Shows the loaded ad, or loads one first when none is loaded yet.
     */
    fun forceShowRewardAd(activity: Activity, lifecycleOwner: LifecycleOwner, callback: RewardAdShowCallBack) {
        requestRewardAds(activity, object : RewardAdRequestCallBack {
            override fun onAdLoaded(data: ContentAd) {
                // If the screen has been destroyed by then, nothing is shown, the callback hears
                // nothing, and the ad stays held for the next request.
                if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    show(activity, data, callback)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A LoadAdError is an AdError, so a failed load ends the show as a failed show.
                callback.onAdFailedToShow(loadAdError)
            }
        })
    }

    private fun show(activity: Activity, ad: ContentAd, callback: RewardAdShowCallBack) {
        rewardAd = null
        AdmobFactory.INSTANCE.showRewardAd(activity, ad, object : RewardAdCallBack {
            override fun onUserEarnedReward() {
                // The reward is only logged; RewardAdShowCallBack has no method that reports it.
                Log.d(TAG, "$key: reward earned")
            }

            override fun onAdClose() {
                callback.onAdClose()
            }

            override fun onAdFailedToShow(adError: AdError) {
                callback.onAdFailedToShow(adError)
            }

            override fun onAdLoaded(data: ContentAd) {}
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
        })
    }

    /**
     * The queue is copied and emptied before any callback runs, so a callback that requests again
     * joins a new queue rather than changing the list being walked.
     */
    private fun takeRequestCallbacks(): List<RewardAdRequestCallBack> {
        val callbacks = requestCallbacks.toList()
        requestCallbacks.clear()
        return callbacks
    }

    companion object {
        private const val TAG = "RewardAdHelper"
        private val instances = ConcurrentHashMap<String, RewardAdHelper>()

        fun getInstance(key: String): RewardAdHelper {
            // ConcurrentMap.getOrPut returns the stored helper even when two threads race, so one
            // key always maps to one helper.
            return instances.getOrPut(key) { RewardAdHelper(key) }
        }
    }
}
