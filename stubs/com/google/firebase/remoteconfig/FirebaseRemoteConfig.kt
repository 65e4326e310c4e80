// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served here).
// There is no config server: setDefaultsAsync reads the defaults from an XML resource
// (<defaultsMap><entry><key/><value/></entry>...), fetchAndActivate succeeds with those defaults as
// the active values, and the getters read them.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val values = HashMap<String, String>()

    /**
     * The settings are ignored in this stub, unlike Firebase, which keeps them and applies them,
     * for example the minimum fetch interval, to later fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val defaults = readDefaults(app.applicationContext.resources.getXml(resourceId))
        synchronized(values) {
            values.clear()
            values.putAll(defaults)
        }
        Log.d(TAG, "setDefaultsAsync: ${defaults.size} defaults")
        return Tasks.forResult(null)
    }

    /** Nothing new is fetched, so nothing new is activated (false); the defaults stay active. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = value(key) ?: ""

    /**
     * Only "true", in any case, gives true in this stub, unlike Firebase, which also reads values
     * such as "1", "yes" or "on" as true.
     */
    fun getBoolean(key: String): Boolean = value(key)?.trim().equals("true", ignoreCase = true)

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: 0.0

    private fun value(key: String): String? = synchronized(values) { values[key] }

    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        parser.use {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = it.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        tag = it.name
                        if (tag == "entry") {
                            key = null
                            value = null
                        }
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = it.text.trim()
                        "value" -> value = it.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (it.name == "entry" && key != null) result[key] = value ?: ""
                        tag = null
                    }
                }
                event = it.next()
            }
        }
        return result
    }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app == app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
