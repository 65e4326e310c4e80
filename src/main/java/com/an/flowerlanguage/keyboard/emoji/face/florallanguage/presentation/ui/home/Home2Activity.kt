/*
 * Runs a two-page home: the pager holds Flower2Fragment at index 0 and CollectionFragment at index
 * 1, and selectTab keeps the pager and the bottom bar's icons, underlines and label colours in
 * step. FlowerViewModel comes from a Koin scope whose module is loaded in init.
 * onViewBindingCreated asks the view model for the free-style design, which the middle button
 * later passes to EditActivity. The banner is attached to frAds and requested once. Back presses
 * go to HomeExitFlow together with bgDim.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityHome2Binding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.flowerModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.adapter.HomeViewpagerAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.CollectionFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.Flower2Fragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.setting.SettingActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.InterAdsManager
import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope

/**
 * Default home (remote flag home_ui_change on): the flower designs with their Flower / Space /
 * Keyboard tabs and the collection, switched by the bottom bar; its middle button opens the editor
 * with the free-style design.
 */
class Home2Activity : BaseActivity<ActivityHome2Binding>() {

    init {
        // Loaded before the scope is asked for FlowerViewModel.
        loadKoinModules(flowerModule)
    }

    private val scope: Scope by getOrCreateScope()
    /**
     * LazyThreadSafetyMode.NONE skips locking. Every use shown is in lifecycle or click code on
     * the main thread.
     */
    private val viewModel: FlowerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        scope.get<FlowerViewModel>()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityHome2Binding
        get() = ActivityHome2Binding::inflate

    /**
     * canShowAds is on only when isShowBannerCollapseHome is exactly true, so a null value counts
     * as off. Being lazy, the helper is built on first use in onViewBindingCreated.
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
        // These indexes are the ones selectTab uses: 0 is flowers and 1 is collection.
        views.vpHome.adapter = HomeViewpagerAdapter(this).apply {
            addPage(Flower2Fragment.newInstance())
            addPage(CollectionFragment.newInstance())
        }
        // With swiping off, the page changes only through selectTab, so the bar can never show a
        // different tab from the pager.
        views.vpHome.isUserInputEnabled = false
        // Styles the bar for the first page, which is also where the pager starts.
        selectTab(0)
        // Starts loading the free-style design. Until it arrives, flowerFreeStyle is null and
        // btnCrate ignores taps.
        viewModel.getFlowerFreeStyle_2()
        initListener()
        // The container is set before requestAds so the helper has somewhere to place the banner.
        bannerAdHelper.setBannerContentView(views.frAds)
        bannerAdHelper.requestAds(BannerAdParam.Request)
        // This enabled callback, tied to the activity's lifecycle, replaces the default finish on
        // back. The home then leaves only through HomeExitFlow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                HomeExitFlow.onBackPressed(this@Home2Activity, views.bgDim)
            }
        })
    }

    private fun initListener() {
        views.btnHome.setOnClickListener { selectTab(0) }
        views.btnCollection.setOnClickListener {
            AnalyticsUtil.logEvent("home_collection_click")
            selectTab(1)
        }
        views.btnCrate.setOnClickListener {
            // Nothing to open until the free-style design has been loaded.
            val freeStyle = viewModel.flowerFreeStyle.value ?: return@setOnClickListener
            AnalyticsUtil.logEvent("home_create_click")
            // EditActivity starts from the completion lambda, so it opens only when
            // InterAdsManager invokes it. The design captured at tap time goes in the "Flower"
            // extra.
            InterAdsManager.forceShowInterAds(this, this, "Inter_home") {
                startActivity(Intent(this, EditActivity::class.java).putExtra("Flower", freeStyle))
            }
        }
        views.btnSettings.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
    }

    /**
     * Any position other than 0 is styled as collection. For example, selectTab(1) selects the
     * collection icon, sets the home underline to INVISIBLE so it keeps its space, and swaps the
     * label colours.
     */
    private fun selectTab(position: Int) {
        views.vpHome.setCurrentItem(position, false)
        val isHome = position == 0
        views.imgHome.setImageResource(if (isHome) R.drawable.ic_home_select else R.drawable.ic_home)
        views.imgCollection.setImageResource(
            if (isHome) R.drawable.colection else R.drawable.ic_collection_select
        )
        views.imgLineHome.visibility = if (isHome) View.VISIBLE else View.INVISIBLE
        views.imgLineCollection.visibility = if (isHome) View.INVISIBLE else View.VISIBLE
        val selected = ContextCompat.getColor(this, R.color.colorPrimary)
        val unselected = ContextCompat.getColor(this, R.color.color_A5A7AB)
        views.txtHome.setTextColor(if (isHome) selected else unselected)
        views.txtCollection.setTextColor(if (isHome) unselected else selected)
    }
}
