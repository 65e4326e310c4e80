/*
 * Groups event classes; UpdatePermission carries a single isStorage flag.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.even

class Even {
    class UpdatePermission(val isStorage: Boolean)
}
