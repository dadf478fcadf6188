/*
 * Delivers each value passed to setValue at most once. setValue raises a pending flag, and the
 * wrapping observer clears it atomically before forwarding the value.
 */
package app.timepicker

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class TimePickedLiveData<T> : MutableLiveData<T>() {

    private val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // With several observers, only the first one to find the flag raised receives the value.
        if (hasActiveObservers()) {
            Log.w("TimePickedLiveData", "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward a value only once per setValue call
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    companion object
}
