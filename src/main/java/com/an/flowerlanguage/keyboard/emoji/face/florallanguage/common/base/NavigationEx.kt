package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Returns the fragment's NavController only when the current destination has the given id;
 * otherwise it returns null.
 */
fun Fragment.findNavControllerSafely(id: Int): NavController? {
    return if (findNavController().currentDestination?.id == id) {
        findNavController()
    } else {
        null
    }
}
