// Stand-in for the AppLocale library's AppLocale (dev.b3nedikt.applocale is not served here).
// wrap applies desiredLocale, when one is set, to the context's configuration.
package dev.b3nedikt.app_locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object AppLocale {

    var desiredLocale: Locale? = null

    fun wrap(baseContext: Context): Context {
        val locale = desiredLocale ?: return baseContext
        val configuration = Configuration(baseContext.resources.configuration)
        configuration.setLocale(locale)
        return baseContext.createConfigurationContext(configuration)
    }
}
