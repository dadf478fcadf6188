/*
 * Looks up key in the fragment's arguments and returns a String value as is. Otherwise it falls
 * back to the default, and with no default it throws IllegalArgumentException naming the key.
 */
package id.alderia.gits.authentication.ui.register.presentation

import androidx.fragment.app.Fragment

class RegisterFragmentSpecialInlinedArgsDefaultClosure2(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        val source = fragment.arguments?.get(key)
        return if (source is String) source else defaultValue ?: throw IllegalArgumentException(key)
    }
}
