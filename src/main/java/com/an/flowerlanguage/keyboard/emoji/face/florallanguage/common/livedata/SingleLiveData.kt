/*
 * Delivers each value set through setValue at most once: setValue raises a shared pending flag and
 * the wrapped observers consume it.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live Data subclass allows sending only one message while changing value
 */

class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            // compareAndSet lets only the first wrapped observer take a pending value; other
            // observers, and a replay after restart, find the flag already cleared.
            if (pending.compareAndSet(true, false))
                observer.onChanged(it)
        })
    }

    @MainThread
    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
