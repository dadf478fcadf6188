/*
 * Reads a String fragment argument by key; a missing bundle or a non-String value falls back to
 * default. When the default is null too, it throws IllegalArgumentException with the key as
 * message.
 */
package id.alderia.gits.pritadex.ui.buslist

import androidx.fragment.app.Fragment

class PritaDexListFragmentSpecialInlinedArgsDefaultClosure2(
    private val thisArgs: Fragment,
    private val key: String,
    private val default: Any?
) :
    () -> Any {

    override fun invoke(): Any {
        val arg = thisArgs.arguments?.get(key)
        val value = if (arg is String) arg else default
        return value ?: throw IllegalArgumentException(key.toString())
    }

}
