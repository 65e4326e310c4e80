/*
 * Callbacks from CollectionAdapter: a tap on a row's image, or on its more button, which also
 * passes that button view and the row position.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter

import android.widget.ImageView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity

interface CollectionListener {
    fun onClickItemCollection(item: CollectionEntity)
    fun onClickMore(item: CollectionEntity, img: ImageView, position: Int)

}
