/*
 * Callbacks that pages use to drop themselves or advance the onboarding pager.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob

interface RemovePageListener {
    fun removePage(tag: String)
    fun onNextPage()
}
