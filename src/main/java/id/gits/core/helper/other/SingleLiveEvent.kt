package id.gits.core.helper.other

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.FunctionAdapter
import timber.log.Timber

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set on each setValue and cleared by the first observer that consumes it, so a value is
     * delivered once.
     */
    private val pending: AtomicBoolean = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Several observers registered, only one of them gets notified")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, ObserverWrapper { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Must be set before super.setValue, which notifies observers synchronously and reads the
        // flag.
        pending.set(true)
        super.setValue(value)
    }

    @SuppressLint("VisibleForTests")
    class ObserverWrapper<T>(private val listener: ((T) -> Unit)) : Observer<T>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = listener

        override fun onChanged(value: T) = listener.invoke(value)

        @SuppressLint("VisibleForTests")
        override fun equals(other: Any?): Boolean {
            // Equality follows the wrapped listener, matching hashCode below.
            return (other is Observer<*>) && (other is FunctionAdapter) && listener == other.getFunctionDelegate()
        }

        override fun hashCode() = listener.hashCode()
    }
}
