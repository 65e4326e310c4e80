/*
 * Hosts a pager of three child pages (flower, space and keyboard tab fragments) that the user
 * switches with a three-column tab grid instead of swiping. onViewBindingCreated builds the pager
 * before the tab grid, so the pager already has its pages when a tab is clicked. A tab click jumps
 * straight to the matching page. Analytics events are logged on each resume and on space or
 * keyboard tab clicks.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.AppData
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentFlower2Binding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.adapter.HomeViewpagerAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.FlowerTabAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil

import kotlin.jvm.JvmStatic

class Flower2Fragment : BaseFragment<FragmentFlower2Binding>() {
    companion object {
        @JvmStatic
        fun newInstance() = Flower2Fragment().apply { arguments = Bundle() }
    }

    private var adapter: HomeViewpagerAdapter? = null
    private var tabAdapter: FlowerTabAdapter? = null
    /**
     * The three page fragments are created once with this fragment and reused by the pager; the
     * addPage order below defines page indexes 0, 1 and 2, which the tab ids rely on.
     */
    private val flowerTabFragment = FlowerTabFragment.newInstance()
    private val spaceTabFragment = SpaceTabFragment.newInstance()
    private val keyBoardTabFragment = KeyBoardTabFragment.newInstance()
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentFlower2Binding get() {
        return FragmentFlower2Binding::inflate
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        initViewpager()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens or the background, not only
        // the first display.
        AnalyticsUtil.logEvent("home_view")
    }

    private fun initViewpager() {
        // With no activity attached the pager gets no adapter and adapter stays null.
        if (activity != null) {
            adapter = HomeViewpagerAdapter(this@Flower2Fragment).apply {
                viewBinding.vpFlower.adapter = this
                // Swiping is turned off, so the tab grid is the only way to change pages.
                viewBinding.vpFlower.isUserInputEnabled = false
                addPage(flowerTabFragment)
                addPage(spaceTabFragment)
                addPage(keyBoardTabFragment)
            }

        }


    }

    override fun observerViewModel() {

    }

    private fun initView() {
        tabAdapter = FlowerTabAdapter().apply {
            setItems(AppData.tabFlower)
            // Checking tab 0 matches the pager's starting page 0.
            setCheck(0)
        }
        viewBinding.rcvTab.adapter = tabAdapter
        // A span count of 3 lays the tabs out three per row.
        viewBinding.rcvTab.layoutManager = GridLayoutManager(context, 3)
        // Tab ids map directly to view pager pages; the create line is shown only on the flower page
        tabAdapter?.setOnClick {
            // Ids other than 0, 1 and 2 fall through and change nothing.
            when (it.id) {
                0 -> {
                    // Passing false jumps to the page without a scroll animation.
                    viewBinding.vpFlower.setCurrentItem(0, false)
                    viewBinding.lineCreate.visibility = View.VISIBLE
                }
                1 -> {
                    AnalyticsUtil.logEvent("home_space_click")
                    viewBinding.vpFlower.setCurrentItem(1, false)
                    viewBinding.lineCreate.visibility = View.INVISIBLE
                }
                2 -> {
                    AnalyticsUtil.logEvent("home_keyboard_click")
                    viewBinding.vpFlower.setCurrentItem(2, false)
                    viewBinding.lineCreate.visibility = View.INVISIBLE
                }
            }
        }
    }


}
