/*
 * Settings screen that wires a back button, the system back gesture and four action buttons
 * (language, share, policy, rate) to navigation, sharing or a rating dialog. Each action button
 * logs an analytics event before acting. All wiring happens once in onViewBindingCreated, after
 * the base class has inflated the layout through bindingInflater.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivitySettingBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.language.LanguageActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RatingUtils

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivitySettingBinding
        get() = ActivitySettingBinding::inflate

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)

        // Listeners are attached only here, after super has set up views, because onEven reads
        // buttons from the binding.
        onEven()
        handleBack()
    }

    private fun handleBack() {
        // Passing this as the lifecycle owner ties the callback to this activity, and the true
        // flag enables it at once, so system back simply finishes, matching btnBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * Inside with(views) a bare this is the binding, so this@SettingActivity is used wherever a
     * Context is required.
     */
    private fun onEven() = with(views) {
        btnBack.setOnClickListener {
            finish()
        }

        btnLanguage.setOnClickListener {
            // Each action button logs and acts only when Helpers.isDoubleClick() returns false.
            if (!Helpers.isDoubleClick()) {
                AnalyticsUtil.logEvent("setting_language_click")
                startActivity(Intent(this@SettingActivity, LanguageActivity::class.java))
            }
        }

        btnShare.setOnClickListener {
            if (!Helpers.isDoubleClick()) {
                AnalyticsUtil.logEvent("setting_share_click")
                Helpers.shareApp(this@SettingActivity)
            }
        }

        btnPolicy.setOnClickListener {
            if (!Helpers.isDoubleClick()) {
                // A failure while logging or starting WebViewActivity is printed instead of
                // crashing the settings screen.
                try {
                    AnalyticsUtil.logEvent("setting_policy_click")
                    intent = Intent(this@SettingActivity, WebViewActivity::class.java)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        btnRateApp.setOnClickListener {
            if (!Helpers.isDoubleClick()) {
                AnalyticsUtil.logEvent("setting_rate_click")
                // bgDim is handed to the dialog and then shown; nothing in this class hides it
                // again.
                RatingUtils.openRateDialog(this@SettingActivity, bgDim)
                bgDim.isVisible = true
            }
        }
    }

}
