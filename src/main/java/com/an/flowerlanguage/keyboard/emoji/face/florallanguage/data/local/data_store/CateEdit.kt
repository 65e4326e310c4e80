/*
 * Pairs a title Int with a mutable active flag, which is false by default.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store

data class CateEdit(val title: Int, var isActive: Boolean = false)
