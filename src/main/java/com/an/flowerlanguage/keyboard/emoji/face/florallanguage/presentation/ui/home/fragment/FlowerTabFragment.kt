/*
 * Shows flower keyboard styles from a view model in a two-column staggered grid, and opens the
 * editor for a tapped style once the interstitial ad call finishes. When the view is created, it
 * checks connectivity, starts both fetches if online, creates the loading dialog, then wires the
 * adapter and collects the view model's UI state. Loading shows the dialog and arms a 20-second
 * timeout on a main-thread handler. Success reorders and publishes items, then dismisses the
 * dialog and cancels the timeout; Error only dismisses. listStyle keeps the last result so
 * onResume can refill the adapter.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentFlowerTabBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.flowerModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.LoadingDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.Flower2Adapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.FlowerLanguageListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.nointernet.NoInternetActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.UiState
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.InterAdsManager
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope

class FlowerTabFragment : BaseFragment<FragmentFlowerTabBinding>() {
    var adapter: Flower2Adapter? = null
    private lateinit var intent: Intent
    /**
     * The view model is taken from this scope only on first access; LazyThreadSafetyMode.NONE
     * skips locking, so that first access should happen on the main thread.
     */
    private val scope: Scope by getOrCreateScope()
    private val viewModel: FlowerViewModel by lazy(LazyThreadSafetyMode.NONE) { scope.get<FlowerViewModel>() }
    /**
     * Holds the last non-empty Success result in display order; it is cleared and refilled on each
     * such emission.
     */
    var listStyle: MutableList<FlowerKeyBoard> = ArrayList()
    /**
     * Stays null if the fragment has no activity when the view is created, so every use checks for
     * null first.
     */
    var loading: LoadingDialog? = null
    /**
     * Bound to the main looper so the timeout runnable runs on the UI thread, where dialogs can be
     * dismissed.
     */
    val handler = Handler(Looper.getMainLooper());

    // Dismisses the loading dialog when loading takes too long
    val runnable = Runnable {
        if (activity != null) {
            if (loading!=null && loading!!.showsDialog) {
                // Skips the dismissal while the host activity is finishing.
                if (!requireActivity().isFinishing) {
                    loading!!.dismissAllowingStateLoss()
                }
            }
        }
    }

    init {
        // Runs at construction, so the module is registered before the lazy view model lookup can
        // use the scope.
        loadKoinModules(flowerModule)
    }

    private val flowerLanguageListener = object : FlowerLanguageListener {
        override fun onClick(item: FlowerKeyBoard, position: Int) {
            if (activity != null) {
                // The style title is lowercased with Locale.ROOT, so the title Free_Style gives
                // home_free_style_click; a null style or title gives home_null_click.
                AnalyticsUtil.logEvent("home_" + item.style?.title?.lowercase(Locale.ROOT) + "_click")
                InterAdsManager.forceShowInterAds(
                        requireActivity(),
                        this@FlowerTabFragment,
                        "Inter_home"
                ) {
                    // Navigation happens only when the ad manager invokes this callback.
                    nextScreen(item)
                }
            }
        }
    }

    private fun nextScreen(item: FlowerKeyBoard) {
        // The tapped item travels as the Flower extra; each tap replaces the stored intent.
        intent = Intent(
                activity,
                EditActivity::class.java
        ).putExtra("Flower", item)
        startActivity(intent)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFlowerTabBinding get() {
        return FragmentFlowerTabBinding::inflate
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        if (activity != null) {
            val isInternet = Helpers.isConnectedInternet(requireActivity())
            if (isInternet) {
                // Both fetches run only when a connection is present at view creation; without
                // one, the no-internet screen opens instead and its Try again fetches.
                lifecycleScope.launch {
                    viewModel.festFlowers()
                    viewModel.festEdits()
                }
            } else startActivity(Intent(activity, NoInternetActivity::class.java))
            // The dialog is created even when offline, so a later Loading state can still show it.
            loading = LoadingDialog()
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Skips an empty list so it does not overwrite the adapter before the first Success.
        if (listStyle.isNotEmpty()) {
            adapter?.setItems(listStyle)
        }
    }


    override fun observerViewModel() {

    }

    override fun onDestroy() {
        // Removes any pending timeout so the runnable cannot fire after the fragment is destroyed.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    private fun initView() {
        adapter = Flower2Adapter().apply {
            setEven(flowerLanguageListener)
        }
        viewBinding.apply {
            if (activity != null) {
                rcvCategory.adapter = adapter
                rcvCategory.layoutManager = StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL
                ).apply {
                    // Lets items move between the two spans to close gaps left by items of
                    // different heights.
                    this.gapStrategy = StaggeredGridLayoutManager
                            .GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS;
                }
            }
        }
        // Collection is tied to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                Log.d("KanD", "UiState : $it")
                when (it) {
                    is UiState.Loading -> {
                        Log.d("KanD", "UiState : $it")
                        loading?.show(childFragmentManager, "loading")
                        // Each Loading emission posts another timeout; removeCallbacks later
                        // clears every pending post of this runnable at once.
                        handler.postDelayed(runnable, 20000)

                    }

                    is UiState.Success -> {
                        // An empty Success leaves the list, the adapter and the dialog as they
                        // are, so the dialog then closes only through the timeout.
                        if (it.data.isNotEmpty()) {
                            // Free styles are listed first, the rest after them
                            listStyle.clear()
                            // Equality is exact and case-sensitive, and filter keeps relative
                            // order; for titles A, Free_Style, B, Free_Style the result is
                            // Free_Style, Free_Style, A, B. A null title falls into the second
                            // group.
                            val listFree = (it.data).filter { item ->
                                item.style?.title.equals("Free_Style")
                            }
                            listStyle.addAll(listFree)
                            val listModer = (it.data).filter { item ->
                                !item.style?.title.equals("Free_Style")
                            }
                            listStyle.addAll(listModer)
                            adapter?.setItems(listStyle)
                            if (activity != null) {
                                if (loading!=null &&loading!!.showsDialog) {
                                    if (!requireActivity().isFinishing) {
                                        loading!!.dismissAllowingStateLoss()
                                        handler.removeCallbacks(runnable)
                                    }
                                }

                            }
                        }
                    }

                    is UiState.Error -> {
                        Log.d("KanD", "UiState : ${it.message}")
                        if (loading!=null && loading!!.showsDialog) {
                            // The dialog is dismissed here without the activity checks that the
                            // Success branch uses.
                            loading!!.dismissAllowingStateLoss()
                            handler.removeCallbacks(runnable)
                        }

                    }

                }

            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FlowerTabFragment {
            val fragment = FlowerTabFragment()
            val args = Bundle()
            // An empty Bundle is set so that the arguments are non-null.
            fragment.arguments = args
            return fragment
        }
    }


}
