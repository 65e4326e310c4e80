/*
 * ViewModel base that is also a lifecycle observer; subclasses implement onStateChanged.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel

abstract class BaseViewModel() : ViewModel(), LifecycleEventObserver{

    override fun onCleared() {
    }

    fun clearSubscriptions() {

    }
}
