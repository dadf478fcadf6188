/*
 * Wraps a Kotlin function as a LiveData observer whose identity is the wrapped function, so two
 * wrappers around the same function compare equal and hash alike.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer].
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter, and its function delegate
     * must equal this function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes by the function, matching equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
