/*
 * Shows a vertical list of keyboard designs from a view model resolved in the fragment's Koin
 * scope, and opens the edit screen for the chosen design, either at once or after a rewarded ad.
 * Each state the view model emits shows or dismisses a shared loading dialog, and a 20-second
 * handler timeout dismisses it if neither a non-empty success nor an error arrives. An ad-gated
 * click stores its item in flowerKeyBoard, requests an ad, and shows the ad once it loads. Closing
 * the ad, or a second failure, opens that stored item.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentSpaceTabBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.keyboardModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.RewardAdsCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.LoadingDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.KeyBoardAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.KeyboardListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.KeyboardViewmodel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.UiState
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import kotlinx.coroutines.launch
import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope

class SpaceTabFragment : BaseFragment<FragmentSpaceTabBinding>() {

    private val scope: Scope by getOrCreateScope()
    /**
     * Resolved on first access, which is inside the coroutine started by initData, after the init
     * block has loaded keyboardModule.
     */
    private val viewModel by lazy {
        scope.get<KeyboardViewmodel>()
    }


    /**
     * Runs at construction, so the module is registered before the lazy view model is first
     * resolved in onViewBindingCreated.
     */
    init {
        loadKoinModules(keyboardModule)
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpaceTabBinding get() {
        return FragmentSpaceTabBinding::inflate
    }

    companion object {
        @JvmStatic
        fun newInstance() = SpaceTabFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Reassigned before every launch by both the direct click path and the reward path, so it
     * never carries extras from an earlier click.
     */
    private lateinit var intent: Intent


    var adapter: KeyBoardAdapter? = null
    private var flowerKeyBoard: FlowerKeyBoard? = null

    override fun observerViewModel() {
    }

    override fun onDestroy() {
        // Clears any pending timeout so the runnable cannot run against this fragment after it is
        // destroyed.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        // initData must run first because initView assigns the adapter it creates to the
        // RecyclerView.
        initData()
        initView()
    }


    private val keyboardListener = object : KeyboardListener {
        override fun onClickKeyboard(item: FlowerKeyBoard) {
            activity?.let {
                intent = Intent(it, EditActivity::class.java)
                intent.putExtra("Flower", item)
                intent.putExtra("Keyboard", true)
                AnalyticsUtil.logEvent("home_space_choose")
                startActivity(intent)
            }
        }

        override fun onClickKeyboardAd(item: FlowerKeyBoard) {
            // Remembered for the ad callbacks. A later ad click overwrites it, so only the most
            // recent item is opened.
            flowerKeyBoard = item
            showLoadingDialog()
            AnalyticsUtil.logEvent("home_space_choose")
            RewardAdsManager.requestRewardAds(
                activity, "reward_keyboard", object : RewardAdsCallback {
                    override fun rewardAdsLoaded() {
                        rewardShow()
                    }

                    override fun rewardAdsFailedToLoad() {
                        rewardFailed()
                    }
                })
        }
    }

    // Counts failed ad loads and shows; after the second failure the item is opened anyway
    private var failedRewardCount = 0
    /**
     * Handles both a failed load and a failed show. For example, the first failure shows the toast
     * and leaves the count at 1. The second shows the toast, resets the count to 0 and opens the
     * stored item. The count still rises when the activity is finishing, but then the dialog is
     * left open.
     */
    private fun rewardFailed() {
        activity?.let {
            if (!it.isFinishing) {
                dismissLoadingDialog()
            }
            failedRewardCount++
            Helpers.showToast(it, getString(R.string.load_video_fail), true)
            if (failedRewardCount == 2) {
                failedRewardCount = 0
                flowerKeyBoard?.let { setOnClickItemReward(it) }
            }
        }
    }

    /**
     * Called only after a load succeeds. The item opens when the ad closes, and the failure count
     * is reset at that point.
     */
    private fun rewardShow() {
        RewardAdsManager.showRewardAds(
            activity, this@SpaceTabFragment,
            "reward_keyboard", object : RewardAdsCallback {
                override fun rewardAdsClose() {
                    failedRewardCount = 0
                    dismissLoadingDialog()
                    flowerKeyBoard?.let { setOnClickItemReward(it) }
                }

                override fun rewardAdsFailedToShow() {
                    rewardFailed()
                }

            }
        )

    }

    private fun initData() {
        adapter = KeyBoardAdapter()
        adapter?.setEven(keyboardListener)
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateSpace.collect { uiState ->
                when (uiState) {
                    is UiState.Loading -> {
                        Log.d("TabLog", "UiState : " + uiState)
                        showLoadingDialog()
                        // Each Loading emission posts another 20000 ms timeout.
                        // removeCallbacks(runnable) clears every pending post of this runnable at
                        // once.
                        handler.postDelayed(runnable, 20000)
                    }

                    is UiState.Success -> {
                        // An empty success leaves both the dialog and the timeout in place, so the
                        // runnable dismisses the dialog after 20 s.
                        if (uiState.data.isNotEmpty()) {
                            adapter?.setItems(uiState.data)
                            dismissLoadingDialog()
                            handler.removeCallbacks(runnable)
                        } else {
                            Log.d("TabLog", "UiState : " + uiState.data.size)
                        }
                    }

                    is UiState.Error -> {
                        Log.d("TabLog", "UiState : " + uiState.message)
                        dismissLoadingDialog()
                        handler.removeCallbacks(runnable)
                    }
                }
            }
        }
    }

    /**
     * Same launch as onClickKeyboard without the analytics event. It does nothing while the
     * fragment is detached from an activity.
     */
    private fun setOnClickItemReward(item: FlowerKeyBoard) {
        activity?.let {
            intent = Intent(it, EditActivity::class.java)
            intent.putExtra("Flower", item)
            intent.putExtra("Keyboard", true)
            startActivity(intent)
        }
    }


    private fun initView() {
        viewBinding.rcvKeyboard.adapter = adapter
        activity?.let {
            // The layout manager is set only while the fragment is attached to an activity.
            viewBinding.rcvKeyboard.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
        }

    }

    private var loading: LoadingDialog? = null
    private fun showLoadingDialog() {
        // Skips showing when the current dialog is still added, which prevents stacked dialogs.
        // Otherwise a fresh instance replaces the old reference.
        if (loading != null) {
            if (loading!!.isAdded) {
                return
            }
        }
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "loadingDialog")
    }

    private fun dismissLoadingDialog() {
        // Allowing state loss lets ad and flow callbacks dismiss the dialog after state is saved.
        // Nulling the reference makes the next show create a new dialog.
        loading?.dismissAllowingStateLoss()
        loading = null
    }

    private val handler = Handler(Looper.getMainLooper())

    // Dismisses the loading dialog if loading takes too long
    private val runnable = Runnable {
        // The activity null check comes before requireActivity, which would otherwise throw when
        // the fragment is detached. The reference is not nulled here, but a dismissed dialog is no
        // longer added, so showLoadingDialog still creates a new one.
        if (activity != null && loading != null && loading!!.showsDialog && !requireActivity().isFinishing) {
            loading?.dismissAllowingStateLoss()
        }
    }
}
