/*
 * Groups one keyboard row with every flower row whose categoryId equals that keyboard's title, so
 * a single Room query can return both together.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain

import androidx.room.Embedded
import androidx.room.Relation
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity
import java.io.Serializable

/**
 * Both fields default to null, so an empty instance can be built without arguments.
 */
data class FlowerKeyBoard(
    @Embedded val style: FlowerKeyboardEntity? = null,
    @Relation(
        parentColumn = "title",
        entityColumn = "categoryId" // Trường trong FlowerEntity tham chiếu đến category
    )
    val items: List<FlowerEntity>? = null
) : Serializable
