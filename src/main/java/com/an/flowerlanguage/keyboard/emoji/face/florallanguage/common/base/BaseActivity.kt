/*
 * Base for activities built on a ViewBinding. onCreate inflates the binding with the subclass's
 * bindingInflater, loads the saved locale, sets the binding's root as the content view and then
 * calls the onViewBindingCreated hook. The delegate is replaced by a ViewPump wrapper whose
 * contexts go through AppLocale.wrap. The activity is its own CoroutineScope on the main
 * dispatcher, and that scope is cancelled in onDestroy. The system navigation bar is hidden on
 * every resume and on every focus change.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.viewbinding.ViewBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AppUtils
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.LanguageUtils
import dev.b3nedikt.app_locale.AppLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var views: B
        private set
    abstract val bindingInflater: (LayoutInflater) -> B

    /**
     * Lazy, so super.getDelegate() is read once, on the first getDelegate call, and every later
     * call returns the same wrapper.
     */
    private val appCompatDelegate: AppCompatDelegate by lazy {
        // Wrap the default AppCompatDelegate in the ViewPumpAppCompatDelegate
        ViewPumpAppCompatDelegate(
            baseDelegate = super.getDelegate(),
            baseContext = this,
            wrapContext = AppLocale::wrap
        )
    }

    override fun getDelegate(): AppCompatDelegate = appCompatDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = bindingInflater.invoke(layoutInflater)
        LanguageUtils.loadLocale(this)
        setContentView(views.root)
        // Runs after setContentView, so subclasses get a binding whose root is already the content
        // view.
        onViewBindingCreated(savedInstanceState)
    }

    open fun onViewBindingCreated(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        AppUtils.hideSystemNavigationBar(this.window)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs whether focus was gained or lost.
        AppUtils.hideSystemNavigationBar(this.window)
    }

    override fun onDestroy() {
        // Cancels all coroutines launched on this activity's scope; CoroutineScope() gave it a Job
        // of its own.
        coroutineContext[Job]?.cancel()
        super.onDestroy()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

}
