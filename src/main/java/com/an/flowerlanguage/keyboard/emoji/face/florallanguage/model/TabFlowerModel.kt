package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.model

import androidx.annotation.StringRes

/**
 * A tab of the home flower pager: its index, its title and whether it is the selected one.
 */
data class TabFlowerModel(
    val id: Int,
    @StringRes val tabName: Int,
    var isSelect: Boolean = false
)
