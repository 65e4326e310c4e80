/*
 * Singleton states an app-open ad can be in, from loading through shown, failed or cancelled.
 */
package com.ads.admob.helper.appoppen.params

open class AdAppOpenState {
    object Loading : AdAppOpenState()
    object Loaded : AdAppOpenState()
    object Showed : AdAppOpenState()
    object None : AdAppOpenState()
    object Cancel : AdAppOpenState()
    object Fail : AdAppOpenState()
    object ShowFail : AdAppOpenState()
}
