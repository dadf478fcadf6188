/*
 * Supplies a fragment argument lazily, falling back to a default.
 */
package id.alderia.gits.extensions

import androidx.fragment.app.Fragment

class FragmentArgsClosure<T>(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: T?
) : () -> T? {
    override fun invoke(): T? {
        // The cast is unchecked because T is erased, so a missing bundle or key gives null, and
        // the default is returned.
        return fragment.arguments?.get(key) as T ?: defaultValue
    }
}
