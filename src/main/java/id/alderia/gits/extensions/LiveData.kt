/*
 * Lets a LiveData be observed with a plain lambda, bound to the owner's lifecycle like observe.
 */
package id.alderia.gits.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.subscribe(owner: LifecycleOwner, onDataReceived: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            onDataReceived(t)
        }
    })
}
