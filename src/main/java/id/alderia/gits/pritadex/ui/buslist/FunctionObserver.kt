/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and forwards each changed value to
 * it. equals and hashCode both go through the wrapped function, so two adapters around the same
 * function compare equal and hash alike.
 */
package id.alderia.gits.pritadex.ui.buslist

import androidx.lifecycle.Observer

class FunctionObserver(private val function: Function1<Any?, kotlin.Unit>) : Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: kotlin.Any?) {
        function.invoke(value)
    }
    override fun equals(other: kotlin.Any?): Boolean {
        val otherFunction = (other as? kotlin.jvm.internal.FunctionAdapter)?.functionDelegate
        return other is Observer<*>
                && function == otherFunction
    }

    override fun hashCode(): Int = function.hashCode()
}
