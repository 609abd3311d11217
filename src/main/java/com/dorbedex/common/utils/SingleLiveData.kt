/*
 * Delivers each setValue once. setValue raises a pending flag, and the first wrapped observer that
 * runs lowers it.
 */
package com.dorbedex.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that hands each value set to its observer once: an observer added after a
 * value was handed on does not hear it again. The value stays readable.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // compareAndSet lets one delivery through per set. A later observer, or a redelivery
            // on resubscribe, finds the flag down and is skipped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
