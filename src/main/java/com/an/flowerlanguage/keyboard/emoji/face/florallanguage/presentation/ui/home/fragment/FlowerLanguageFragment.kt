/*
 * Shows the home grid of keyboard styles. When the view is created it either fetches data through
 * FlowerViewModel (if online) or opens the no-internet screen. It then collects the view model's
 * uiState to fill a two-column staggered grid. A Success state with data sets the item titled
 * "Free_Style" aside in freeStyleKeyBoard for the create button, and puts the rest into listStyle
 * and the adapter. Taps on grid items or on the create button go through InterAdsManager's
 * interstitial, whose callback opens EditActivity with the chosen item under the "Flower" extra.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentFlowerLanguageBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.viewModelModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.LoadingDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.FlowerLanguageAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.FlowerLanguageListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.nointernet.NoInternetActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.UiState
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.InterAdsManager
import kotlinx.coroutines.launch
import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope

class FlowerLanguageFragment : BaseFragment<FragmentFlowerLanguageBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): FlowerLanguageFragment {
            return FlowerLanguageFragment().apply {
                // The arguments bundle is empty; the fragment reads no arguments.
                arguments = Bundle().apply {

                }
            }
        }
    }

    private val scope: Scope by getOrCreateScope()

    /**
     * The view model is resolved from the fragment's Koin scope on first access. The lazy uses no
     * locking, and its accesses here run in lifecycleScope coroutines on the main dispatcher.
     */
    private val viewModel: FlowerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        scope.get<FlowerViewModel>()
    }

    var adapter: FlowerLanguageAdapter? = null

    var freeStyleKeyBoard: FlowerKeyBoard? = null
    var loading: LoadingDialog? = null

    var listStyle = mutableListOf<FlowerKeyBoard>()

    init {
        // Runs on every construction of the fragment, so the view model module is loaded before
        // the scope is first used.
        loadKoinModules(viewModelModule)
    }

    private val flowerLanguageListener = object : FlowerLanguageListener {
        // Position 0 only shows a coming-soon toast. Any other position logs an event built from
        // the lowercased style title (title "Rose" gives home_rose_click, a null title gives
        // home_null_click) and opens the editor from the ad callback.
        override fun onClick(item: FlowerKeyBoard, position: Int) {
            activity?.let { act ->
                if (position == 0) {
                    Toast.makeText(act, getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
                } else {
                    AnalyticsUtil.logEvent("home_${item.style?.title?.lowercase()}_click")
                    InterAdsManager.forceShowInterAds(act, this@FlowerLanguageFragment, "Inter_home"){
                        nextScreen(item)
                    }
                }
            }
        }
    }

    /**
     * Assigned only in nextScreen, just before it is used.
     */
    private lateinit var intent: Intent

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFlowerLanguageBinding
        get() = FragmentFlowerLanguageBinding::inflate

    override fun observerViewModel() {}

    override fun onResume() {
        super.onResume()
        // Re-applies the stored list and inserts its first element at index 0 again on each
        // resume. The isNotEmpty check guarantees listStyle[0] exists.
        if (listStyle.isNotEmpty()) {
            adapter?.items = listStyle
            adapter?.addItem(listStyle[0], 0)
        }
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        activity?.let { act ->
            if (Helpers.isConnectedInternet(act)) {
                // Data is fetched only when a connection exists at view creation; offline, the
                // no-internet screen opens instead and its Try again fetches.
                lifecycleScope.launch {
                    viewModel.festFlowers()
                    viewModel.festEdits()
                }
            } else startActivity(Intent(act, NoInternetActivity::class.java))
            // Created only while an activity is attached. Otherwise it stays null and every later
            // show or dismiss is skipped by the safe calls.
            loading = LoadingDialog()

        }
        AnalyticsUtil.logEvent("home_view")
        // The click listener reads freeStyleKeyBoard at click time, not here, so the button starts
        // working once a Success state has set it.
        initEven()
        initView()
    }

    private fun initEven() {
        viewBinding.apply {
            btnCreate.setOnClickListener {
                // Nothing to open until the free-style design has been loaded.
                if (freeStyleKeyBoard == null) return@setOnClickListener
                activity?.let { act ->
                    AnalyticsUtil.logEvent("home_create_click")
                    InterAdsManager.forceShowInterAds(act, this@FlowerLanguageFragment, "Inter_home"){
                        startActivity(
                          Intent(act, EditActivity::class.java).putExtra(
                                "Flower",
                                freeStyleKeyBoard
                            )
                        )
                    }

                }
            }
        }
    }

    private fun initView() {

        // The adapter and its listener are set before collection starts, so the first emitted
        // state already has a target.
        adapter = FlowerLanguageAdapter()
        adapter?.even = flowerLanguageListener
        viewBinding.apply {
            activity?.let { act ->
                rcvCategory.adapter = adapter
                // Two columns, scrolling vertically.
                rcvCategory.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycleScope, so it stops when the view is
            // destroyed.
            viewModel.uiState.collect { state ->
                Log.d("KanD", "UiState : " + state)
                when (state) {
                    is UiState.Loading -> {
                        Log.d("KanD", "UiState : " + state)
                        // Each Loading emission calls show again with the tag "loading".
                        loading?.show(childFragmentManager, "loading")
                    }

                    is UiState.Success -> {
                        if (state.data.isNotEmpty()) {

                            // If several items are titled "Free_Style", the last one wins.
                            state.data.forEach {
                                when (it.style?.title) {
                                    "Free_Style" -> {
                                        freeStyleKeyBoard = it
                                    }

                                }
                            }
                            // Example: data [Free_Style, A, B] sets freeStyleKeyBoard to the
                            // Free_Style item and listStyle to [A, B], then A is inserted at index
                            // 0.
                            val list = state.data.filter { it.style?.title != "Free_Style" }.toMutableList()
                            listStyle.clear()
                            listStyle.addAll(list)
                            adapter?.items = listStyle
                            // The list is empty when every item was the free style one
                            list.firstOrNull()?.let { adapter?.addItem(it, 0) }

                            // The dismiss happens only while the fragment is attached and its
                            // activity is not finishing, so requireActivity cannot throw here. A
                            // Success with empty data leaves the dialog open.
                            if (activity != null && loading?.showsDialog == true && !requireActivity().isFinishing){
                                loading?.dismissAllowingStateLoss()
                            }

                        }
                    }

                    is UiState.Error -> {
                        Log.d("KanD", "UiState : " + state.message)
                        // Unlike the Success branch, this does not check whether the activity is
                        // finishing.
                        if (loading != null && loading?.showsDialog == true) {
                            loading?.dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    private fun nextScreen(item: FlowerKeyBoard) {
        // The item goes into the intent under the same "Flower" key that the create button uses.
        intent = Intent(requireActivity(), EditActivity::class.java).apply {
            putExtra("Flower", item)

        }
        startActivity(intent)
    }
    private val homeActivity: HomeActivity?
        get() {
            // Returns the host activity only when it is a HomeActivity; otherwise, or when
            // detached, it returns null.
            var homeActivity: HomeActivity? = null
            if (activity != null && activity is HomeActivity) {
                homeActivity = activity as HomeActivity?
            }
            return homeActivity
        }

}
