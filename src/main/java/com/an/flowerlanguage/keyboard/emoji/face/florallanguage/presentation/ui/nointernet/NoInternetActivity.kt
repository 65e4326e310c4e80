package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.nointernet

import android.os.Bundle
import android.view.LayoutInflater
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityNoInternetBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.noInternetModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope

/**
 * Shown by the home when it finds no connection. Try again fetches the designs and returns to the
 * home, whose lists follow the database; without a connection it only says so.
 */
class NoInternetActivity : BaseActivity<ActivityNoInternetBinding>() {

    init {
        // Loaded before the scope is asked for FlowerViewModel.
        loadKoinModules(noInternetModule)
    }

    /**
     * The scope is created on first access, after init has loaded noInternetModule.
     */
    private val scope: Scope by getOrCreateScope()
    /**
     * The lazy has no locking, so the view model is only read from the click callback on the main
     * thread.
     */
    private val viewModel: FlowerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        scope.get<FlowerViewModel>()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityNoInternetBinding
        get() = ActivityNoInternetBinding::inflate

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        views.btnTryAgain.setOnClickListener {
            // The connection is checked only when the button is tapped.
            if (Helpers.isConnectedInternet(this)) {
                viewModel.festFlowers()
                viewModel.festEdits()
                // finish does not wait for the fetches; the home picks the designs up from the
                // database.
                finish()
            } else {
                Helpers.showToast(this, getString(R.string.check_your_internet_connection), true)
            }
        }
    }
}
