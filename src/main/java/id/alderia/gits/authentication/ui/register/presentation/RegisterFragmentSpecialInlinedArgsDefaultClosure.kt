/*
 * Reads the fragment argument under key and returns it if it is a String, otherwise the default;
 * if there is no default it throws IllegalArgumentException carrying the key.
 */
package id.alderia.gits.authentication.ui.register.presentation

import androidx.fragment.app.Fragment

class RegisterFragmentSpecialInlinedArgsDefaultClosure(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        val source = fragment.arguments?.get(key)
        return if (source is String) source else defaultValue ?: throw IllegalArgumentException(key)
    }
}
