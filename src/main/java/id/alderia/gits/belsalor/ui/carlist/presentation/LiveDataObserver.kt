/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each emitted value to the function.
 * Through FunctionAdapter, its equality and hash code follow the wrapped function, so two wrappers
 * around equal functions compare equal.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter whose delegate equals this
     * callback, keeping equality consistent with the callback-based hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) &&
            callback.equals(other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
