/*
 * Holds one process-wide SettingConfigs that is created on first access. Its FirebaseRemoteConfig
 * stays null until setConfig is called.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class SettingConfigs private constructor() {

    companion object {
        private var objInsta: SettingConfigs? = null

        val instance: SettingConfigs
            get() {
                if (objInsta == null) objInsta = SettingConfigs()
                return objInsta!!
            }
    }

    /**
     * Only setConfig can assign this value, so readers must handle null.
     */
    var firebaseRemoteConfig: FirebaseRemoteConfig? = null
        private set

    fun setConfig(config: FirebaseRemoteConfig) {
        firebaseRemoteConfig = config
    }
}
