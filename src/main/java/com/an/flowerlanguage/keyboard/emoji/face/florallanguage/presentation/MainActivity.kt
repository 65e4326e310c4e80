/*
 * Hosts the main screen: the base activity supplies the view binding, then the stored app config
 * is read once and its isShowNativeLanguage flag is logged.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.extension.getBaseAppDataStoreConfig
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityMainBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding get() {
        return ActivityMainBinding::inflate
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)

        // lifecycleScope cancels this read if the activity is destroyed before the data store
        // emits.
        lifecycleScope.launch {
            // first() suspends until the flow emits once and then stops collecting, so later
            // config changes are not logged.
            val appConfig = this@MainActivity.getBaseAppDataStoreConfig().data.first()
            Log.e("TAG", "onViewBindingCreated: ${appConfig.isShowNativeLanguage}")
        }
    }
}
