/*
 * Declares an empty class with no members or state.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.coroutines

class None
