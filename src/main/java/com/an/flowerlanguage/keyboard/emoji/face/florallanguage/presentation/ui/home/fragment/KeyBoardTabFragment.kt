/*
 * Shows a vertical list of keyboards filled from the view model's UI state stream, and opens the
 * editor for a chosen keyboard either straight away or after a rewarded ad. initData builds the
 * adapter, attaches the click listener and collects states. Loading shows a dialog and arms a
 * 20-second fallback dismissal; a non-empty Success or an Error dismisses the dialog and cancels
 * that fallback. An ad-gated click stores the item, shows the dialog and requests an ad, then
 * shows it once loaded. Closing the ad, or every second failure, opens the editor with the stored
 * item; the dialog, the pending runnable and the failure counter are shared by all these paths.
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
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentKeyBoardTabBinding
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
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope

// * Page keyboard
class KeyBoardTabFragment : BaseFragment<FragmentKeyBoardTabBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = KeyBoardTabFragment().apply {
            arguments = Bundle()
        }

    }

    /**
     * Koin scope tied to this fragment, from which the view model below is resolved.
     */
    private val scope: Scope by getOrCreateScope()
    /**
     * Resolved on first use from this fragment's scope. NONE skips locking, so it must only be
     * read on the main thread, as initData does inside the view's lifecycleScope.
     */
    private val viewModel: KeyboardViewmodel by lazy(LazyThreadSafetyMode.NONE) {
        scope.get<KeyboardViewmodel>()
    }
    var adapter: KeyBoardAdapter? = null
    private lateinit var intent: Intent
    /**
     * Null when no dialog is tracked; showLoadingDialog reuses the instance only while it is still
     * added.
     */
    private var loading: LoadingDialog? = null
    /**
     * Item waiting for the ad outcome; a later ad click overwrites it, so the last one clicked is
     * the one opened.
     */
    private var flowerKeyBoard: FlowerKeyBoard? = null
    private var failedRewardCount = 0
    /**
     * Bound to the main looper so the timeout runnable touches the dialog on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Dismisses the loading dialog if loading takes too long
    private val runnable = Runnable {
        // requireActivity throws when detached, so the activity is checked first.
        if (activity != null) {
            // After dismissLoadingDialog has run, loading is null and this does nothing.
            if (loading?.showsDialog == true && !requireActivity().isFinishing) {
                loading?.dismissAllowingStateLoss()
            }
        }
    }

    init {
        // Runs at construction, before the scope delegate first resolves the view model from this
        // module.
        loadKoinModules(keyboardModule)
    }

    private val keyboardListener: KeyboardListener = object : KeyboardListener {
        override fun onClickKeyboard(item: FlowerKeyBoard) {
            if (activity != null) {
                // Same extras as setOnClickItemReward; keep the two in step so EditActivity sees
                // the same keys either way.
                intent = Intent(activity, EditActivity::class.java)
                intent.putExtra(
                    "Flower", item
                )
                intent.putExtra("Keyboard", true)
                startActivity(intent)
            }
        }

        override fun onClickKeyboardAd(item: FlowerKeyBoard) {
            flowerKeyBoard = item
            showLoadingDialog()
            RewardAdsManager.requestRewardAds(
                activity, "reward_keyboard", object : RewardAdsCallback {
                    override fun rewardAdsLoaded() {
                        super.rewardAdsLoaded()
                        rewardShow()
                    }

                    override fun rewardAdsFailedToLoad() {
                        super.rewardAdsFailedToLoad()
                        rewardFailed()

                    }

                    // Show failures and closes are handled by the callback passed in rewardShow,
                    // not at this request stage.
                    override fun rewardAdsFailedToShow() {
                        super.rewardAdsFailedToShow()
                    }


                    override fun rewardAdsClose() {
                        super.rewardAdsClose()
                    }
                })

        }

    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentKeyBoardTabBinding
        get() = FragmentKeyBoardTabBinding::inflate


    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        // initData must run first so the adapter exists when initView attaches it to the
        // RecyclerView.
        initData()
        initView()
    }

    private fun rewardFailed() {
        if (activity != null) {
            if (!requireActivity().isFinishing) {
                dismissLoadingDialog()
            }
            // Counted even when the activity is finishing; only the dialog dismissal is skipped
            // then.
            failedRewardCount++
            Helpers.showToast(
                requireActivity(), getString(R.string.load_video_fail), true
            )
            // Example: first failure makes the count 1 and only shows the toast; the second makes
            // it 2, resets it to 0 and opens the editor without a reward.
            if (failedRewardCount == 2) {
                failedRewardCount = 0
                flowerKeyBoard?.let {
                    setOnClickItemReward(
                        it
                    )
                }
            }
        }
    }

    private fun rewardShow() {
        RewardAdsManager.showRewardAds(
            activity, this, "reward_keyboard", object : RewardAdsCallback {
                override fun rewardAdsLoaded() {
                    super.rewardAdsLoaded()
                }

                override fun rewardAdsClose() {
                    super.rewardAdsClose()
                    failedRewardCount = 0
                    dismissLoadingDialog()
                    flowerKeyBoard?.let {
                        setOnClickItemReward(
                            it
                        )
                    }
                }

                override fun rewardAdsFailedToLoad() {
                    super.rewardAdsFailedToLoad()
                }

                override fun rewardAdsFailedToShow() {
                    super.rewardAdsFailedToShow()
                    // A failure to show is counted the same way as a failure to load.
                    rewardFailed()
                }
            })
    }

    private fun initData() {
        adapter = KeyBoardAdapter()
        adapter?.setEven(keyboardListener)
        // Collection is bound to the view's lifecycle, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is UiState.Loading -> {
                        Log.d("KanD", "UiState : $state")
                        showLoadingDialog()
                        // 20000 ms timeout; each Loading state posts another copy, and
                        // removeCallbacks cancels every pending one.
                        handler.postDelayed(runnable, 20000)
                    }

                    is UiState.Success -> {
                        // An empty list leaves the dialog and timeout running, so the runnable
                        // closes the dialog after 20 seconds.
                        if (state.data.isNotEmpty()) {
                            adapter?.setItems(state.data)
                            dismissLoadingDialog()
                            handler.removeCallbacks(runnable)

                        } else {
                            Log.d("KanD", "UiState : ${state.data.size}")
                        }
                    }

                    is UiState.Error -> {
                        Log.d("KanD", "UiState : ${state.message}")
                        dismissLoadingDialog()
                        handler.removeCallbacks(runnable)
                    }
                }
            }
        }
    }

    private fun setOnClickItemReward(item: FlowerKeyBoard) {
        if (activity != null) {
            intent = Intent(activity, EditActivity::class.java)
            intent.putExtra(
                "Flower", item
            )
            intent.putExtra("Keyboard", true)
            startActivity(intent)
        }
    }

    private fun initView() {
        viewBinding.rcvKeyboard.adapter = adapter
        if (activity != null) {
            // The layout manager is set only while attached; without it the RecyclerView lays out
            // nothing.
            viewBinding.rcvKeyboard.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        }
    }

    fun showLoadingDialog() {
        if (loading != null) {
            // A dialog that is no longer added, for example one closed by the timeout, is replaced
            // rather than shown again.
            if (loading?.isAdded == true) {
                return
            }
        }
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "loadingDialog")
    }

    fun dismissLoadingDialog() {
        // Allowing state loss lets this run after onSaveInstanceState; clearing the field makes
        // the next show create a new dialog.
        loading?.dismissAllowingStateLoss()
        loading = null
    }

    /**
     * Left empty; the state stream is observed in initData instead.
     */
    override fun observerViewModel() {

    }

}
