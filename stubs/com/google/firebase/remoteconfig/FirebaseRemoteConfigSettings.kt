// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config is not served here).
// Nothing is fetched, so no setting has an effect.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = this

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
