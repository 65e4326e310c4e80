/*
 * Lets the user pick an app language from a list and then opens the home screen. On creation it
 * fills the recycler view with LFOAdapter, checks the row of the stored language code, wires the
 * confirm and back buttons and starts a native ad request. Selecting a row moves the isChoose flag
 * to that Language and redraws the old and new rows. Confirming applies
 * lfoAdapter.languageSelected through LanguageUtils.changeLang when it is set. It then replaces
 * the task with Home2Activity or HomeActivity, depending on homeUiChange.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.language

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityLanguageBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.model.Language
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.adapter.LFOAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.LFOSelectLanguage
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.LanguageUtils

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityLanguageBinding get() {
        return ActivityLanguageBinding::inflate
    }

    /**
     * Read once, on first use. It requires a stored language code, because the !! throws when the
     * value is null.
     */
    private val languageCode by lazy {
        AppConfigManager.getInstance().languageCode!!
    }
    /**
     * The list comes from the stored language code, and the adapter is first touched in
     * initAdapter.
     */
    private val lfoAdapter: LFOAdapter by lazy {
        LFOAdapter(this, 10, LanguageUtils.getListLanguageSetting(languageCode))
    }

    /**
     * Created on first use in setupNativeAd, so the config values are read at that point.
     */
    private val nativeAdHelper by lazy {
        initNativeAd()
    }

    /**
     * The third argument enables the ad only when isShowNativeLanguage is exactly true, so null
     * and false both disable it.
     */
    private fun initNativeAd(): NativeAdHelper {
        val config = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            null,
            AppConfigManager.getInstance().isShowNativeLanguage == true,
            true,
            R.layout.layout_native_big,
            "Native_language"
        )
        return NativeAdHelper(this, this, config)
    }

    /**
     * The adapter is attached and checked before the listeners are wired, and the ad request
     * starts last.
     */
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        initAdapter()
        initListener()
        setupNativeAd()
    }

    private fun initListener() {
        views.apply {
            imgChooseLanguage.setOnClickListener {
                // With a selected language, it is applied before home opens; with none, home opens
                // without a change. finishAffinity closes this activity and those below it in the
                // task, so going back does not return here.
                lfoAdapter.languageSelected?.apply {
                    LanguageUtils.changeLang(code, this@LanguageActivity)
                    // Home2Activity opens only when homeUiChange is exactly true, so null falls
                    // through to HomeActivity.
                    if (AppConfigManager.getInstance().homeUiChange == true){
                        startActivity(Intent(this@LanguageActivity, Home2Activity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    } else{
                        startActivity(Intent(this@LanguageActivity, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    }
                    finishAffinity()
                } ?: kotlin.run {
                    if (AppConfigManager.getInstance().homeUiChange == true){
                        startActivity(Intent(this@LanguageActivity, Home2Activity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    } else{
                        startActivity(Intent(this@LanguageActivity, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    }
                    finishAffinity()
                }
            }
            imgBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun initAdapter() {
        // The listener is registered before the adapter is attached, so the first taps already
        // reach lfoSelectLanguage.
        lfoAdapter.registerListener(lfoSelectLanguage)
        views.recyclerView.apply {
            adapter = lfoAdapter
        }

        // This check runs only when a language code is stored.
        AppConfigManager.getInstance().languageCode?.also {
            lfoAdapter.setCheck(it)
        }
    }

    /**
     * Keeps a single choice by clearing the previously chosen row and marking the tapped one. For
     * example, with rows A, B and C, B chosen and C tapped, indexSelectNow is 2 and
     * indexOldSelected is 1, so only rows 1 and 2 are redrawn.
     */
    private val lfoSelectLanguage = object : LFOSelectLanguage {
        override fun onSelectLanguage(language: Language) {
            val indexSelectNow = lfoAdapter.listData.indexOf(language)

            val indexOldSelected = lfoAdapter.listData.indexOfFirst { item ->
                item.isChoose
            }

            // find clears only the first chosen item, which keeps a single choice as long as at
            // most one item was chosen before.
            lfoAdapter.listData.find {
                it.isChoose
            }?.apply {
                this.isChoose = false
            }

            language.isChoose = true

            // When the tapped row was already chosen, both indexes are equal and that row is
            // redrawn twice.
            lfoAdapter.notifyItemChanged(indexSelectNow)
            lfoAdapter.notifyItemChanged(indexOldSelected)
        }
    }

    private fun setupNativeAd() {
        // The first access to nativeAdHelper here creates it through initNativeAd, and both target
        // views are set before requestAds is called.
        views.layoutAdNative.apply {
            visibility = View.VISIBLE
            nativeAdHelper.setNativeContentView(this)
            nativeAdHelper.setShimmerLayoutView(views.includeShimmer.shimmerContainerNative)
            nativeAdHelper.requestAds(NativeAdParam.Request.create())
        }
    }
}
