// Stand-in for the AppLocale library's AppLocale (dev.b3nedikt.applocale is not served here).
// No locale is set through it, so wrap hands back the context as it is.
package dev.b3nedikt.app_locale

import android.content.Context

object AppLocale {

    fun wrap(baseContext: Context): Context = baseContext
}
