/*
 * Shows a vertical list of flower keyboards and opens the edit screen for the one the user picks,
 * with some items locked behind a rewarded ad. A view-model's UI state stream drives a loading
 * dialog and fills the adapter, and the adapter reports taps through a listener. A plain tap opens
 * the editor at once. An ad tap stores the item, shows the dialog, requests an ad and then shows
 * it; closing the ad, or a second failure, opens the stored item. The dialog field, the stored
 * item and the failure counter are shared by these paths.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentKeyboardBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.keyboardModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.RewardAdsCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.LoadingDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.KeyBoardAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.KeyboardListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.KeyboardViewmodel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.UiState
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import kotlinx.coroutines.launch
import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope

class KeyboardFragment : BaseFragment<FragmentKeyboardBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): KeyboardFragment {
            val fragment = KeyboardFragment()
            // The arguments bundle is empty and is only attached, so every instance starts the
            // same.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initData and assigned to the RecyclerView in initView, so it must be set before
     * initView runs.
     */
    var adapter: KeyBoardAdapter? = null
    private lateinit var intent: Intent
    private var loading: LoadingDialog? = null
    /**
     * Holds the item from the latest ad tap and is read once the ad closes or fails twice; a later
     * ad tap overwrites it.
     */
    private var flowerKeyBoard: FlowerKeyBoard? = null
    private var failedRewardCount: Int = 0
    private val scope: Scope by getOrCreateScope()
    /**
     * Resolved from this fragment's Koin scope on first use. NONE skips locking, so first access
     * has to stay on one thread, as it does from the main-thread collector.
     */
    private val viewModel: KeyboardViewmodel by lazy(LazyThreadSafetyMode.NONE) {
        scope.get<KeyboardViewmodel>()
    }


    init {
        // Runs at construction, so the module is loaded before the lazy view-model lookup; each
        // new instance loads it again.
        loadKoinModules(keyboardModule)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentKeyboardBinding get() {
        return FragmentKeyboardBinding::inflate
    }

    override fun observerViewModel() {

    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        // Order matters: initView reads adapter, so running it first would hand the RecyclerView a
        // null adapter.
        initData()
        initView()
    }

    private fun initData() {
        adapter = KeyBoardAdapter()
        adapter?.setEven(keyboardListener)

        // The collector lives for the view's lifecycle, so a view created again starts a fresh one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { event ->
                when (event) {
                    is UiState.Loading -> {
                        Log.d("KanD", "UiState : " + event)
                        showLoadingDialog()
                    }
                    is UiState.Success -> {
                        // An empty list changes neither the items nor the dialog.
                        if (event.data.isNotEmpty()) {
                            adapter?.setItems(event.data)
                            dismissLoadingDialog()
                        } else {
                            Log.d("KanD", "UiState : " + event.data.size)
                        }
                    }

                    is UiState.Error -> {
                        Log.d("KanD", "UiState : " + event.message)
                        dismissLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * Property initializers run at construction, so this listener exists before
     * onViewBindingCreated passes it to the adapter.
     */
    private val keyboardListener = object : KeyboardListener {
        override fun onClickKeyboard(item: FlowerKeyBoard) {
            activity?.let {
                // Uses the same extras as setOnClickItemReward, so a free item and an unlocked
                // item reach the editor the same way.
                intent = Intent(it, EditActivity::class.java).apply {
                    putExtra("Flower", item)
                    putExtra("Keyboard", true)
                }
                startActivity(intent)
            }
        }

        override fun onClickKeyboardAd(item: FlowerKeyBoard) {
            flowerKeyBoard = item
            showLoadingDialog()
            // The requested ad is only shown from rewardShow once loading succeeds; a load failure
            // counts toward the fallback in rewardFailed.
            RewardAdsManager.requestRewardAds(
                activity,
                "reward_keyboard",
                object : RewardAdsCallback {
                    override fun rewardAdsLoaded() {
                        super.rewardAdsLoaded()
                        rewardShow()
                    }

                    override fun rewardAdsFailedToLoad() {
                        super.rewardAdsFailedToLoad()
                        rewardFailed()
                    }

                    override fun rewardAdsClose() {
                        super.rewardAdsClose()
                    }

                    override fun rewardAdsFailedToShow() {
                        super.rewardAdsFailedToShow()
                    }
                }
            )
        }

    }
    fun rewardFailed() {
        // With no activity nothing happens, including no count, so the dialog stays open.
        activity?.let {
            if (!it.isFinishing) {
                dismissLoadingDialog()
            }

            // After the second failed ad, open the item without the reward
            failedRewardCount++
            Helpers.showToast(it, getString(R.string.load_video_fail), true)
            // Each failed load or show adds one to failedRewardCount; on the second failure the
            // counter resets and the stored item opens without a reward, so a user is never blocked
            // for good by ads that keep failing.
            if (failedRewardCount == 2) {
                failedRewardCount = 0
                flowerKeyBoard?.let {
                    setOnClickItemReward(it)
                }
            }
        }
    }

    fun rewardShow() {
        // The fragment is passed along with the activity, and the same placement name is used as
        // in the request.
        RewardAdsManager.showRewardAds(
            activity,
            this@KeyboardFragment,
            "reward_keyboard",
            object : RewardAdsCallback {
                override fun rewardAdsLoaded() {
                    super.rewardAdsLoaded()
                }

                override fun rewardAdsFailedToLoad() {
                    super.rewardAdsFailedToLoad()
                }

                override fun rewardAdsClose() {
                    super.rewardAdsClose()
                    // A closed ad counts as earned, so the counter starts over and the stored item
                    // opens. For example, one failure, then a shown ad: the count goes 1, then 0.
                    failedRewardCount = 0
                    dismissLoadingDialog()
                    flowerKeyBoard?.let {
                        setOnClickItemReward(it)
                    }

                }

                override fun rewardAdsFailedToShow() {
                    super.rewardAdsFailedToShow()
                    rewardFailed()
                }
            })
    }

    /**
     * Starts the editor for an item opened through the ad path, whether the ad closed or failed
     * twice.
     */
    private fun setOnClickItemReward(item: FlowerKeyBoard) {
        activity?.let {
            intent = Intent(it, EditActivity::class.java).apply {
                putExtra("Flower", item)
                putExtra("Keyboard", true)
            }
            startActivity(intent)
        }
    }

    private fun initView() {
        viewBinding.rcvKeyboard.adapter = adapter
        activity?.let {
            // The layout manager is set only while attached to an activity; the adapter is set
            // either way.
            viewBinding.rcvKeyboard.layoutManager =
                LinearLayoutManager(it, RecyclerView.VERTICAL, false)
        }
    }
        fun showLoadingDialog() {
        // Stops dialogs from stacking, for example a Loading state arriving while an ad tap's
        // dialog is already added.
        if (loading?.isAdded == true) return
        loading = LoadingDialog().also { it.show(childFragmentManager, "loadingDialog") }
    }

    fun dismissLoadingDialog() {
        // Allowing state loss lets ad callbacks that arrive after the state is saved still close
        // the dialog. Clearing the field lets the next show build a new one.
        loading?.dismissAllowingStateLoss()
        loading = null
    }
}
