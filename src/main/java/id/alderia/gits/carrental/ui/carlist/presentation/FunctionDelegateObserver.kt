package id.alderia.gits.carrental.ui.carlist.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer wrapping a function; two observers are equal when they wrap the same function. */
class FunctionDelegateObserver(val block: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = block

    override fun onChanged(p0: Any?) {
        block.invoke(p0)
    }

    /**
     * Equality goes by the wrapped function, so removing an observer built around the same
     * function matches this one.
     */
    override fun equals(other: Any?): Boolean {
        val other2 = other is Observer<*> && other is FunctionAdapter
        // Any other type is never equal; hashCode stays consistent by hashing the same function.
        return if (other2) block == (other as FunctionAdapter).getFunctionDelegate() else other2
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
