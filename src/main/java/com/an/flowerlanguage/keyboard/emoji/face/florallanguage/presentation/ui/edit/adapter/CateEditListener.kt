/*
 * Callback through which CateEditAdapter reports a tapped category, already marked active.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store.CateEdit

interface CateEditListener {
    fun onClickCate(item: CateEdit)
}
