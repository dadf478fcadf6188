/*
 * Adapts a one-argument function to a LiveData Observer. Equality and hash follow the wrapped
 * function, so two observers wrapping the same function compare equal and hash alike.
 */
package id.alderia.gits.checkout.presentation.composite

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?) = (other is Observer<*> && other is FunctionAdapter)
        && function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
