/*
 * Supplies a String extra from the host activity's intent, or a default when absent.
 */
package id.alderia.gits.extensions

import androidx.fragment.app.Fragment

class FragmentIntentExtraClosure<T>(private val fragment: Fragment, private val key: String, private val defaultValue: T?) :
    () -> T? {
    override fun invoke(): T? {
        // Always uses getStringExtra, so only String extras can be returned whatever T is.
        return fragment.requireActivity().intent?.getStringExtra(key) as T ?: defaultValue
    }
}
