/*
 * Stores typed settings in SharedPreferences through property delegates, which subclasses declare
 * with the factory methods below. The factory methods wrap a key, a default and a type tag in a
 * GenericPrefDelegate. When the subclass property is created, provideDelegate fixes the key. After
 * that, every read or write of the property goes through getValue or setValue. These use the type
 * tag to pick the matching SharedPreferences getter or putter.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class Preferences(private val context: Context, private val name: String? = null) {

    /**
     * Opened lazily on first use. With no name, the file is named after the runtime subclass, so a
     * subclass AppPrefs reads the file "AppPrefs", and renaming that class switches to a new,
     * empty file.
     */
    val prefs: SharedPreferences by lazy {
        return@lazy context.getSharedPreferences(name ?: this::class.java.simpleName, Context.MODE_PRIVATE)
    }

    /**
     * The default may be null, so an absent key reads back as null.
     */
    fun stringPref(prefKey: String? = null, defaultValue: String? = null): GenericPrefDelegate<String?> {
        return GenericPrefDelegate(prefKey, defaultValue, StorableType.String)
    }

    fun intPref(prefKey: String? = null, defaultValue: Int = 0): GenericPrefDelegate<Int?> {
        return GenericPrefDelegate(prefKey, defaultValue, StorableType.Int)
    }

    fun floatPref(prefKey: String? = null, defaultValue: Float = 0f): GenericPrefDelegate<Float> {
        return GenericPrefDelegate(prefKey, defaultValue, StorableType.Float)
    }

    fun booleanPref(prefKey: String? = null, defaultValue: Boolean = false): GenericPrefDelegate<Boolean?> {
        return GenericPrefDelegate(prefKey, defaultValue, StorableType.Boolean)
    }

    fun longPref(prefKey: String? = null, defaultValue: Long = 0L): GenericPrefDelegate<Long?> {
        return GenericPrefDelegate(prefKey, defaultValue, StorableType.Long)
    }

    fun stringSetPref(prefKey: String? = null, defaultValue: Set<String> = hashSetOf()): GenericPrefDelegate<Set<String>> {
        return GenericPrefDelegate(prefKey, defaultValue, StorableType.StringSet)
    }

    inner class GenericPrefDelegate<T>(
        private val prefKey: String?,
        private val defaultValue: T,
        private val type: StorableType
    ) : ReadWriteProperty<Preferences, T> {

        /**
         * Throws IllegalStateException if read before provideDelegate has run.
         */
        private var key: String by Delegates.notNull()

        @Suppress("UNCHECKED_CAST")
        operator fun provideDelegate(thisRef: Preferences, property: KProperty<*>): GenericPrefDelegate<T> {
            // An explicit key wins, so `var lang by stringPref()` is stored as "lang", while
            // stringPref("k") is stored as "k".
            key = prefKey ?: property.name
            return this
        }

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Preferences, property: KProperty<*>): T {
            // The type tag, not T, picks the getter. Each factory pairs its tag with a default of
            // the matching type, so the casts on defaultValue hold.
            return when (type) {
                StorableType.String -> prefs.getString(key, defaultValue as String?) as T
                StorableType.Int -> prefs.getInt(key, defaultValue as Int) as T
                StorableType.Float -> prefs.getFloat(key, defaultValue as Float) as T
                StorableType.Boolean -> prefs.getBoolean(key, defaultValue as Boolean) as T
                // This resolves to the same key as the other branches.
                StorableType.Long -> prefs.getLong(prefKey ?: property.name, defaultValue as Long) as T
                StorableType.StringSet -> prefs.getStringSet(key, defaultValue as Set<String>) as T
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun setValue(thisRef: Preferences, property: KProperty<*>, value: T) {
            when (type) {
                // Each assignment opens its own editor and calls apply, which updates memory at
                // once and writes to disk in the background. Passing a null String removes the
                // key.
                StorableType.String -> prefs.edit().putString(prefKey ?: property.name, value as String?).apply()
                StorableType.Int -> prefs.edit().putInt(prefKey ?: property.name, value as Int).apply()
                StorableType.Float -> prefs.edit().putFloat(prefKey ?: property.name, value as Float).apply()
                StorableType.Boolean -> prefs.edit().putBoolean(prefKey ?: property.name, value as Boolean).apply()
                StorableType.Long -> prefs.edit().putLong(prefKey ?: property.name, value as Long).apply()
                StorableType.StringSet -> prefs.edit().putStringSet(prefKey ?: property.name, value as Set<String>).apply()
            }
        }
    }

    /**
     * These tags are compared in the when blocks, and their names shadow the Kotlin types only
     * when qualified.
     */
    sealed class StorableType {
        data object String : StorableType()
        data object Int : StorableType()
        data object Float : StorableType()
        data object Boolean : StorableType()
        data object Long : StorableType()
        data object StringSet : StorableType()
    }
}
