/*
 * Fetches the argument for key and keeps it only if it is a String. In every other case it uses
 * the default, or throws IllegalArgumentException with the key when that is null.
 */
package id.alderia.gits.authentication.ui.register.presentation

import androidx.fragment.app.Fragment

class RegisterFragmentSpecialInlinedArgsDefaultClosure5(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        val source = fragment.arguments?.get(key)
        return if (source is String) source else defaultValue ?: throw IllegalArgumentException(key)
    }
}
