/*
 * Returns the fragment argument under key when it is an AuthData. Otherwise it returns the
 * default, and a null default throws IllegalArgumentException holding the key, so a missing bundle
 * or a wrong type fails too.
 */
package id.alderia.gits.authentication.ui.register.presentation

import androidx.fragment.app.Fragment
import id.alderia.gits.firebase.AuthData

class RegisterFragmentSpecialInlinedArgsDefaultClosure4(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        val source = fragment.arguments?.get(key)
        return if (source is AuthData) source else defaultValue ?: throw IllegalArgumentException(key)
    }
}
