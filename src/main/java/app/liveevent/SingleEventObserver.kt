/*
 * Passes a value on only while the owner's pending flag is set, clearing it atomically so that
 * only one observer receives each value.
 */
package app.liveevent

import androidx.lifecycle.Observer

class SingleEventObserver<T>(
    private val owner: SingleLiveEvent<T>,
    private val observer: Observer<in T>
) : Observer<T> {

    override fun onChanged(t: T) {
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
