/*
 * Builds pick lists from a fixed set of ten languages and applies a chosen language code to an
 * app's resources. The onboarding list keeps English first and moves the device language to index
 * 3, while the settings list marks the stored choice and moves it to the front. changeLang saves
 * the code through AppConfigManager and updates the resource configuration. loadLocale replays
 * that stored code, so one changeLang call is enough for later loadLocale calls to restore the
 * language.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.model.Language
import java.util.Locale

object LanguageUtils {
    private var myLocale: Locale? = null

    fun getListLanguage(): List<Language> {
        val list = mutableListOf<Language>()
        list.add(Language("en", "English", R.drawable.img_flag_en, false))
        list.add(Language("es", "Spanish", R.drawable.img_flag_es, false))
        list.add(Language("ja", "Japanese", R.drawable.img_flag_ja, false))
        list.add(Language("hi", "Hindi", R.drawable.img_flag_hi, false))
        list.add(Language("fr", "French", R.drawable.img_flag_fr, false))
        list.add(Language("ko", "Korean", R.drawable.img_flag_ko, false))
        list.add(Language("it", "Italian", R.drawable.img_flag_it, false))
        list.add(Language("pt", "Portuguese", R.drawable.img_flag_pt, false))
        list.add(Language("in", "Indonesian", R.drawable.img_flag_in, false))
        list.add(Language("de", "German", R.drawable.img_flag_de, false))

        // English goes first and the device language goes to index 3; on a French device the order
        // becomes en, es, ja, fr, hi, ko and so on.
        return getHandleListLanguage(list,"en",3)
    }

    fun getListLanguageSetting(languageCodeDefault:String): ArrayList<Language> {

        val list = arrayListOf<Language>()
        list.add(Language("en", "English", R.drawable.img_flag_en, languageCodeDefault == "en"))
        list.add(Language("es", "Spanish", R.drawable.img_flag_es, languageCodeDefault == "es"))
        list.add(Language("ja", "Japanese", R.drawable.img_flag_ja, languageCodeDefault == "ja"))
        list.add(Language("hi", "Hindi", R.drawable.img_flag_hi, languageCodeDefault == "hi"))
        list.add(Language("fr", "French", R.drawable.img_flag_fr, languageCodeDefault == "fr"))
        list.add(Language("ko", "Korean", R.drawable.img_flag_ko, languageCodeDefault == "ko"))
        list.add(Language("it", "Italian", R.drawable.img_flag_it, languageCodeDefault == "it"))
        list.add(Language("pt", "Portuguese", R.drawable.img_flag_pt, languageCodeDefault == "pt"))
        list.add(Language("in", "Indonesian", R.drawable.img_flag_in, languageCodeDefault == "in"))
        list.add(Language("de", "German", R.drawable.img_flag_de, languageCodeDefault == "de"))

        // languageCodeDefault must be one of the ten codes: otherwise indexOfFirst gives -1 and
        // list[-1] throws.
        val languageChooseIndex = list.indexOfFirst { it.code == languageCodeDefault }
        val languageChoose = list[languageChooseIndex]
        list.removeAt(languageChooseIndex)
        list.add(0, languageChoose)
        return list
    }

    fun getLanguageDevice(): Language? {
        val locales = Resources.getSystem().configuration.locales
        val currentLocale = locales[0]
        // Matches on the language part only, so a region variant such as pt-BR still finds
        // Portuguese; a language outside the ten gives null.
        return getListLanguage().find { it.code == currentLocale.language }
    }

    private fun getLanguageDevice(languageList: List<Language>): Language? {
        // Before API 24 only the single deprecated locale field exists, so that branch reads it
        // instead of the locale list.
        val currentLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            @Suppress("DEPRECATION") Resources.getSystem().configuration.locale
        }
        return languageList.find { it.code == currentLocale.language }
    }

    // Moves the default language to the front and the device language to the given position.
    private fun getHandleListLanguage(list:MutableList<Language>, languageCodeDefault:String,positionLanguageDevice:Int):List<Language>{
        val language = list.firstOrNull { it.code == languageCodeDefault }
        if (language != null) {
            list.remove(language)
            // The chosen flag is cleared so the default does not show as selected in this list.
            language.isChoose = false
            list.add(0, language)
        }

        val languageDevice = getLanguageDevice(list)
        if (languageDevice != null) {
            // Skipping the default keeps it at index 0 when it is also the device language.
            // positionLanguageDevice must not exceed the list size, or add throws.
            if (languageDevice.code != languageCodeDefault) {
                list.remove(languageDevice)
                list.add(positionLanguageDevice, languageDevice)
            }
        }
        return list
    }

    private fun saveLocale(lang: String) {
        AppConfigManager.getInstance().languageCode = lang
    }

    fun loadLocale(context: Context) {
        // A missing stored code falls back to en; only a stored empty string takes the device
        // default path.
        val language = AppConfigManager.getInstance().languageCode ?: "en"
        if (language == "") {
            val config = Configuration()
            val locale = Locale.getDefault()
            // setDefault with the current default changes nothing; the new Configuration gets that
            // locale and is applied to the resources.
            Locale.setDefault(locale)
            config.locale = locale
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        } else {
            changeLang(language, context)

        }
    }

    fun changeLang(lang: String, context: Context) {
        // Empty codes are ignored, so neither the stored code nor myLocale changes.
        if (lang.equals("", ignoreCase = true)) return
        myLocale = Locale(lang)
        saveLocale(lang)
        val config = Configuration()
        config.locale = myLocale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
