/*
 * An extension that picks which lifecycle to observe under and forwards each LiveData value to a
 * plain lambda.
 */
package app.common.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes liveData for as long as this screen lives: a fragment's view, once it has one, or the
 * owner itself.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    // Before onCreateView a fragment has no view, and reading viewLifecycleOwner would throw, so
    // the fragment itself is used then.
    val owner = if (this is Fragment && view != null) viewLifecycleOwner else this
    liveData.observe(owner) { observer(it) }
}
