/*
 * Stores the dispatcher that subclasses run work on and makes each subclass define exception
 * logging.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseUseCase(
    executionDispatcher: CoroutineDispatcher 
) {

    protected val dispatcher = executionDispatcher

    abstract fun logException(e: Exception)

}
