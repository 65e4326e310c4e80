/*
 * Wraps one named preference file with typed save and get calls. Each save is an asynchronous
 * apply. getString gives null for a missing key, while the int and boolean getters take the
 * caller's default.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.content.Context
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.Preferences

/**
 * Plain key/value settings in one preference file shared by every caller (activities, the
 * keyboard service), so what one writes the other reads.
 */
class SharedPreferencesUtil private constructor(context: Context) : Preferences(context, PREFS_NAME) {

    companion object {
        private const val PREFS_NAME = "flower_keyboard_prefs"

        /**
         * Builds a new wrapper on each call; all of them reach the same file by its name. The
         * application context is used when there is one, so no Activity is held.
         */
        fun getInstance(context: Context): SharedPreferencesUtil =
            SharedPreferencesUtil(context.applicationContext ?: context)
    }

    fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun saveInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun saveBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
}
