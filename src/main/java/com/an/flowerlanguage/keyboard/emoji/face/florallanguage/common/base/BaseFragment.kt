/*
 * Base for fragments built on a ViewBinding. onCreateView loads the saved locale, inflates the
 * binding with the subclass's bindingInflater and runs onViewBindingCreated, which applies the
 * status-bar theme and calls observerViewModel, before it returns the root. The context saved in
 * onAttach and cleared in onDetach is used by changeLanguage, actionBackPressFinishApp and
 * getIntent. The fragment is its own CoroutineScope on the main dispatcher. Each resume logs a
 * screen_view event to Firebase Analytics.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.extension.applyStatusBarLightTheme
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.LanguageUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

abstract class BaseFragment<B : ViewBinding> : Fragment(), CoroutineScope {
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Non-null only between onAttach and onDetach.
     */
    protected var currentContext: Context? = null
    protected open val isLightTheme: Boolean = false
    private var viewBindingValue: B? = null
    /**
     * Throws until onCreateView has assigned the binding.
     */
    val viewBinding: B
        get() = viewBindingValue
            ?: throw UninitializedPropertyAccessException("lateinit property viewBinding has not been initialized")

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.currentContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Sets the process default locale and then the resources of the attached context. When the
     * fragment is detached, only the default changes. For example, "fr" gives Locale("fr") in both
     * places.
     */
    protected fun changeLanguage(languageCode: String) {
        val configuration = Configuration()
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        configuration.locale = locale
        currentContext?.resources?.updateConfiguration(configuration, null)

    }

    /**
     * Subclasses that override this must call super, or the status-bar theme and observerViewModel
     * are skipped.
     */
    open fun onViewBindingCreated(savedInstanceState: Bundle?) {
        activity?.applyStatusBarLightTheme(isLightTheme)
        observerViewModel()
    }

    /**
     * Lets a subclass check for a binding before reading viewBinding, whose getter would throw.
     */
    protected fun isBindingInit(): Boolean {
        return viewBindingValue != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        context?.let { LanguageUtils.loadLocale(it) }
        // Passing false leaves the root unattached, so the fragment manager adds the returned view
        // to the container.
        viewBindingValue = bindingInflater.invoke(inflater, container, false)
        // Runs before the view is returned, so it is attached to no window yet; the view's
        // lifecycle owner already exists.
        onViewBindingCreated(savedInstanceState)
        return viewBinding.root
    }

    protected fun actionBackPressFinishApp() {
        // Throws ClassCastException if the fragment is not attached to a FragmentActivity. The
        // callback is bound to this fragment's lifecycle, so it stays enabled only while the
        // fragment is at least started.
        val activity = currentContext as FragmentActivity
        activity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity.finishAndRemoveTask()
            }
        })
    }

    abstract fun observerViewModel()

    override fun onResume() {
        super.onResume()
        setCurrentScreen(this)
    }

    private fun setCurrentScreen(fragment: Fragment) {
        val bundle = Bundle()
        Log.d("KanExe", "setCurrentScreen: ")
        // Both the screen name and the screen class come from the fragment's Kotlin simple class
        // name.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment::class.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment::class.simpleName)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onDestroyView() {
        // Cancels the coroutines launched for this view; the scope's Job stays active, so a view
        // created again can launch new ones.
        coroutineContext[Job]?.cancelChildren()
        super.onDestroyView()
    }


    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDetach() {
        currentContext = null
        super.onDetach()
    }

    protected fun getIntent(): Intent? {
        // Returns null when the fragment is detached. The cast throws if the context is not an
        // Activity.
        currentContext?.let {
            val intent = (it as Activity).intent
            if (intent != null) {
                return intent
            }
        }
        return null
    }
}
