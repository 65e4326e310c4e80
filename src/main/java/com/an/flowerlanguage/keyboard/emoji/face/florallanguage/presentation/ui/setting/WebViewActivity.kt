/*
 * Shows a privacy policy page inside a WebView with JavaScript enabled, loading the URL from the
 * LINK_POLICY string resource under a translated title. The shared app-resume ad helper is
 * disabled when the screen is set up and re-enabled when the screen is destroyed.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityWebViewBinding
        get() = ActivityWebViewBinding::inflate

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)

        // Paired with the enable call in onDestroy; the ?. skips both calls when
        // App.appResumeAdHelper is null.
        App.appResumeAdHelper?.setDisableAppResumeOnScreen()

        views.btnBack.setOnClickListener {
            finish()
        }


        val url = getString(R.string.LINK_POLICY)
        val title = getString(R.string.privacy_policy)
        views.textTitle.text = title
        views.webView.settings.javaScriptEnabled = true
        views.webView.loadUrl(url)
    }

    override fun onDestroy() {
        // Re-enabled before super.onDestroy so the helper is restored whenever this screen goes
        // away.
        App.appResumeAdHelper?.setEnableAppResumeOnScreen()
        super.onDestroy()
    }
}
