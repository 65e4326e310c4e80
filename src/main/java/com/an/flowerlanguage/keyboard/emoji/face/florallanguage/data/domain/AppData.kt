/*
 * Holds the app's lookup tables as mutable lists on a companion object: editing categories,
 * keyboard rows for letters, digits and symbols, flower tabs, background and tag colors, and
 * fonts. The lists are built once when the companion is first used and are shared by every caller,
 * so a change made through one reference, such as flipping an isActive flag, is seen everywhere
 * for the rest of the process.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store.CateEdit
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.model.TabFlowerModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.model.Keyboard

class AppData {
    companion object {
        /**
         * Only the first category, R.string.flower, passes true as its second argument; the other
         * six rely on CateEdit's default for it.
         */
        val categoryEdits = mutableListOf(
            CateEdit(R.string.flower, true),
            CateEdit(R.string.background),
            CateEdit(R.string.wrapper),
            CateEdit(R.string.bow),
            CateEdit(R.string.bling),
            CateEdit(R.string.pots),
            CateEdit(R.string.tag),
        )

        /**
         * Letter rows follow QWERTY order with 10, 9 and 7 keys; they are plain strings, unlike
         * the digit and symbol rows below, which wrap each key in Keyboard.
         */
        val lineKeyboard_1: MutableList<String> =
            mutableListOf("Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P")
        val lineKeyboard_2: MutableList<String> =
            mutableListOf("A", "S", "D", "F", "G", "H", "J", "K", "L")
        val lineKeyboard_3: MutableList<String> =
            mutableListOf("Z", "X", "C", "V", "B", "N", "M")

        /**
         * Tab ids 0 to 2 equal their list positions, and all three start with the flag false.
         */
        val tabFlower = mutableListOf(
            TabFlowerModel(0, R.string.flower, false),
            TabFlowerModel(1, R.string.space, false),
            TabFlowerModel(2, R.string.keyboard, false),
        )

        /**
         * Each key passes null for Keyboard's second and third arguments, so only the label is
         * set; the digit layer has rows of 10, 10 and 7 keys.
         */
        val lineNumber_1 =
            mutableListOf(
                Keyboard("1", null, null),
                Keyboard("2", null, null),
                Keyboard("3", null, null),
                Keyboard("4", null, null),
                Keyboard("5", null, null),
                Keyboard("6", null, null),
                Keyboard("7", null, null),
                Keyboard("8", null, null),
                Keyboard("9", null, null),
                Keyboard("0", null, null)
            )
        val lineNumber_2 =
            mutableListOf(
                Keyboard("@", null, null),
                Keyboard("#", null, null),
                Keyboard("đ", null, null),
                Keyboard("_", null, null),
                Keyboard("&", null, null),
                Keyboard("-", null, null),
                Keyboard("+", null, null),
                Keyboard("(", null, null),
                Keyboard(")", null, null),
                Keyboard("/", null, null)
            )
        /**
         * Seven keys, the same length as the letter row Z to M.
         */
        val lineNumber_3 =
            mutableListOf(
                Keyboard("*", null, null),
                Keyboard("“", null, null),
                Keyboard("‘", null, null),
                Keyboard(":", null, null),
                Keyboard(";", null, null),
                Keyboard("!", null, null),
                Keyboard("?", null, null),
            )
        /**
         * Special-character layer with rows of 10, 10 and 7 keys, the same shape as the digit
         * layer.
         */
        val lineSpecialCharacters_1 =
            mutableListOf(
                Keyboard("~", null, null),
                Keyboard("`", null, null),
                Keyboard("|", null, null),
                Keyboard("•", null, null),
                Keyboard("√", null, null),
                Keyboard("π", null, null),
                Keyboard("÷", null, null),
                Keyboard("x", null, null),
                Keyboard("§", null, null),
                Keyboard("☆", null, null)
            )
        /**
         * The last key "\\" is a Kotlin escape and stands for a single backslash character.
         */
        val lineSpecialCharacters_2 =
            mutableListOf(
                Keyboard("£", null, null),
                Keyboard("€", null, null),
                Keyboard("$", null, null),
                Keyboard("¢", null, null),
                Keyboard("^", null, null),
                Keyboard("°", null, null),
                Keyboard("=", null, null),
                Keyboard("{", null, null),
                Keyboard("}", null, null),
                Keyboard("\\", null, null)
            )
        val lineSpecialCharacters_3 =
            mutableListOf(
                Keyboard("%", null, null),
                Keyboard("©", null, null),
                Keyboard("®", null, null),
                Keyboard("™", null, null),
                Keyboard("¿", null, null),
                Keyboard("[", null, null),
                Keyboard("]", null, null)
            )

        /**
         * Seventeen entries whose id equals their index 0 to 16, so colorBackgrounds[id] finds the
         * entry. Entry 0 holds the color resource R.color.transfer while entries 1 to 16 hold
         * drawable ids, so code reading colorBackground has to accept both resource kinds.
         */
        val colorBackgrounds: MutableList<Colors> =
            mutableListOf(
                Colors(0, R.color.transfer, "background"),
                Colors(1, R.drawable.color_bg_0, "background"),
                Colors(2, R.drawable.color_bg_1, "background"),
                Colors(3, R.drawable.color_bg_2, "background"),
                Colors(4, R.drawable.color_bg_3, "background"),
                Colors(5, R.drawable.color_bg_4, "background"),
                Colors(6, R.drawable.color_bg_5, "background"),
                Colors(7, R.drawable.color_bg_6, "background"),
                Colors(8, R.drawable.color_bg_7, "background"),
                Colors(9, R.drawable.color_bg_8, "background"),
                Colors(10, R.drawable.color_bg_9, "background"),
                Colors(11, R.drawable.color_bg_10, "background"),
                Colors(12, R.drawable.color_bg_11, "background"),
                Colors(13, R.drawable.color_bg_12, "background"),
                Colors(14, R.drawable.color_bg_13, "background"),
                Colors(15, R.drawable.color_bg_14, "background"),
                Colors(16, R.drawable.color_bg_15, "background")
            )

        /**
         * Fifteen tag colors with ids 0 to 14 equal to their index; entry 0 shares
         * R.color.transfer with the first background. The type string "tag" versus "background"
         * tells the two palettes apart when entries are handled together.
         */
        val colorTags: MutableList<Colors> =
            mutableListOf(
                Colors(0, R.color.transfer, "tag"),
                Colors(1, R.color.color_1, "tag"),
                Colors(2, R.color.color_2, "tag"),
                Colors(3, R.color.color_3, "tag"),
                Colors(4, R.color.color_4, "tag"),
                Colors(5, R.color.color_5, "tag"),
                Colors(6, R.color.color_6, "tag"),
                Colors(7, R.color.color_7, "tag"),
                Colors(8, R.color.color_8, "tag"),
                Colors(9, R.color.color_9, "tag"),
                Colors(10, R.color.color_10, "tag"),
                Colors(11, R.color.color_11, "tag"),
                Colors(12, R.color.color_12, "tag"),
                Colors(13, R.color.color_13, "tag"),
                Colors(14, R.color.color_14, "tag"),
            )

        /**
         * Twelve fonts with ids 0 to 11 equal to their index, so a stored id can be turned back
         * into a font resource by position.
         */
        val fonts: MutableList<Font> = mutableListOf(
            Font(0, R.font.lexenddeca),
            Font(1, R.font.rubikmonoone),
            Font(2, R.font.fingerpaint),
            Font(3, R.font.raviprakash),
            Font(4, R.font.pangolin),
            Font(5, R.font.akayatelivigala),
            Font(6, R.font.amita),
            Font(7, R.font.oleoscript),
            Font(8, R.font.caveatmedium),
            Font(9, R.font.inter),
            Font(10, R.font.tourneymedium),
            Font(11, R.font.roboto),
        )
    }
}
