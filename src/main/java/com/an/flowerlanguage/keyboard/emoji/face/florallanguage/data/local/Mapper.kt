/*
 * Turns remote DTOs into Room entities. Each FlowerKeyboardDto becomes one keyboard row plus
 * flower rows tagged with the keyboard's title. Each EditDto becomes one edit row plus category
 * rows tagged with the edit's title. The two child converters refill a list held in this object,
 * so a list one call returns is cleared and rewritten by the next call.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.dto.EditDto
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.dto.FlowerKeyboardDto

object Mapper {

    /**
     * Reused by every toFlowersEntity call, and it holds only the latest call's rows.
     */
    private val flowers = mutableListOf<FlowerEntity>()

    /**
     * Shared by toEditsEntity calls in the same way as flowers.
     */
    private val edits = mutableListOf<EditCateEntity>()

    /**
     * Copies the fields one to one, renaming color_title to colorTitle. The DTO's items are not
     * included here.
     */
    fun FlowerKeyboardDto.toFlowerLocal(): FlowerKeyboardEntity {
        return FlowerKeyboardEntity(
            background = this.background,
            colorTitle = this.color_title,
            thumb = this.thumb,
            track = this.track,
            title = this.title,
            size = this.size,
            type = this.type
        )
    }

    /**
     * For example, a DTO titled 'Space' with two items yields two FlowerEntity rows, both with
     * titleKeyboard 'Space'.
     */
    fun FlowerKeyboardDto.toFlowersEntity(): List<FlowerEntity> {
        // Clearing first drops the previous keyboard's rows, which would otherwise pile up in the
        // returned list.
        flowers.clear()

        this.items.forEach {
            flowers.add(
                FlowerEntity(
                    name = it.name,
                    path = it.path,
                    titleKeyboard = this.title
                )
            )
        }
        // Returns the shared list itself, not a copy.
        return flowers
    }


    /**
     * Yields one entity per DTO in input order, and an empty input gives an empty list. Child
     * items are not mapped here.
     */
    fun mapFromFlowersLocal(flowers: List<FlowerKeyboardDto>): List<FlowerKeyboardEntity> {
        return flowers.map {
            it.toFlowerLocal()
        }
    }

    /**
     * Keeps only title and size, because items are mapped separately by toEditsEntity.
     */
    fun EditDto.toEditLocal(): EditEntity {
        return EditEntity(
            title = this.title,
            size = this.size
        )
    }

    fun mapFromEditsLocal(edits: List<EditDto>): List<EditEntity> {
        return edits.map {
            it.toEditLocal()
        }
    }

    /**
     * Follows the same steps as toFlowersEntity: it clears the shared edits list, then adds one
     * row per item with titleEdit set to this DTO's title.
     */
    fun EditDto.toEditsEntity(): List<EditCateEntity> {
        edits.clear()
        this.items.forEach {
            edits.add(
                EditCateEntity(
                    name = it.name,
                    path = it.path,
                    titleEdit = this.title
                )
            )
        }
        return edits
    }
}
