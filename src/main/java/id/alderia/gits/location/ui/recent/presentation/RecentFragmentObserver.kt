/*
 * Wraps a function as a LiveData Observer whose equality and hash code follow the wrapped
 * function. Two wrappers around the same function therefore count as the same observer.
 */
package id.alderia.gits.location.ui.recent.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class RecentFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // This compares against the other object's delegate, so any Observer that is also a
            // FunctionAdapter over an equal function matches.
            return function == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
