/*
 * Returns the fragment argument under key when it is a Boolean, including a stored false.
 * Otherwise it falls back to defaultValue, and it throws IllegalArgumentException naming the key
 * if that is null too.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class CarListFragmentSpecialInlinedArgsDefaultClosure2(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val value = fragment.arguments?.get(key)
        return value as? Boolean ?: defaultValue ?: throw IllegalArgumentException(key)
    }
}
