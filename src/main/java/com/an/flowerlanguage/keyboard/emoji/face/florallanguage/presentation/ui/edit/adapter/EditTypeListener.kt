/*
 * Receives taps on edit-category backgrounds with their list position; onClickBackgroundAd has an
 * empty default body, so implementers need only override onClickBackground.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity

interface EditTypeListener {
    fun onClickBackground(item: EditCateEntity,position: Int)
    fun onClickBackgroundAd(item: EditCateEntity,position: Int)=Unit
}
