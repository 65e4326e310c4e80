/*
 * Keeps two in-memory use counters that start at 1 and that outside code can only raise, by one
 * per call.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

object InterUtil {
    var timesUsingFeatureHome = 1
        private set
    var timesUsingFeatureBack = 1
        private set

    fun increaseTimesUsingFeatureHome() {
        timesUsingFeatureHome++
    }

    fun increaseTimesUsingFeatureBack() {
        timesUsingFeatureBack++
    }

}
