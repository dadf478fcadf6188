/*
 * Returns the String argument stored under key. A missing bundle, a missing key or a non-String
 * value gives the default, or an IllegalArgumentException with the key when the default is null.
 */
package id.alderia.gits.authentication.ui.register.presentation

import androidx.fragment.app.Fragment

class RegisterFragmentSpecialInlinedArgsDefaultClosure3(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        val source = fragment.arguments?.get(key)
        return if (source is String) source else defaultValue ?: throw IllegalArgumentException(key)
    }
}
