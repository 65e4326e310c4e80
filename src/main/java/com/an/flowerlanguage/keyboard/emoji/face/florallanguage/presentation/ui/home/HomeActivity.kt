/*
 * Runs a three-page home whose bottom navigation drives both the pager and the title. Each menu id
 * maps to a page index and a title string through showPage. Flower designs are at 0, collection at
 * 1 and keyboards at 2. Swiping is disabled, so only the navigation changes pages. The banner is
 * attached to frAds and requested once, and back presses are handed to HomeExitFlow with bgDim.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityHomeBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.adapter.HomeViewpagerAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.CollectionFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.FlowerLanguageFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.KeyboardFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.setting.SettingActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil

/**
 * Home used when the remote flag home_ui_change is off: flower designs, collection and keyboards
 * as pages picked by the bottom navigation, the page title on top, the settings button and the
 * home banner.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityHomeBinding
        get() = ActivityHomeBinding::inflate

    /**
     * canShowAds is on only when isShowBannerCollapseHome is exactly true, so null counts as off.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            this,
            this,
            BannerAdConfig(
                adId = "ca-app-pub-0000000000000000/0000000004",
                canShowAds = AppConfigManager.getInstance().isShowBannerCollapseHome == true,
                canReloadAds = true,
                remote_key = "Banner_collap_home"
            )
        )
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        // The pager is set up before the listener, so a selection can never reach showPage before
        // the adapter exists.
        initViewPager()
        initListener()
        bannerAdHelper.setBannerContentView(views.frAds)
        bannerAdHelper.requestAds(BannerAdParam.Request)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                HomeExitFlow.onBackPressed(this@HomeActivity, views.bgDim)
            }
        })
    }

    private fun initViewPager() {
        views.vpHome.adapter = HomeViewpagerAdapter(this).apply {
            // Page order follows the bottom navigation items.
            addPage(FlowerLanguageFragment.newInstance())
            addPage(CollectionFragment.newInstance())
            addPage(KeyboardFragment.newInstance())
        }
        // With swiping off, the page always matches the selected navigation item.
        views.vpHome.isUserInputEnabled = false
        // The selection listener fires only on later selections, so the first page's title is set
        // here.
        views.txtTitle.setText(R.string.home)
    }

    private fun initListener() {
        // Returning true lets the bar mark the tapped item as selected. Unknown ids return false,
        // which leaves both the selection and the page unchanged.
        views.bottomNavMain.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_home -> showPage(0, R.string.home)
                R.id.menu_collection -> {
                    AnalyticsUtil.logEvent("home_collection_click")
                    showPage(1, R.string.collection)
                }
                R.id.menu_keyboard -> {
                    AnalyticsUtil.logEvent("home_keyboard_click")
                    showPage(2, R.string.keyboard)
                }
                else -> return@setOnItemSelectedListener false
            }
            true
        }
        views.btnSettings.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
    }

    /**
     * Jumps without a smooth scroll. For example, showPage(2, R.string.keyboard) shows
     * KeyboardFragment and sets its title.
     */
    private fun showPage(position: Int, title: Int) {
        views.vpHome.setCurrentItem(position, false)
        views.txtTitle.setText(title)
    }
}
