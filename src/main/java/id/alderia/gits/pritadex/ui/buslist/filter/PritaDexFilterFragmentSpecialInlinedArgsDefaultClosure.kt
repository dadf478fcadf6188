/*
 * Reads a String fragment argument by key, using the default when it is absent or not a String; if
 * both are null, requireNotNull throws with the key as message.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import androidx.fragment.app.Fragment

class PritaDexFilterFragmentSpecialInlinedArgsDefaultClosure<T>(

    private val fragment: Fragment,
    private val key: String,
    private val default: T

) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return requireNotNull(
            value = (fragment.arguments?.get(key) as? String) ?: default
        ) { key } as T
    }

}
