/*
 * Returns the fragment argument under key when it is an AirportTrip. If the argument is absent or
 * of another type, defaultValue is used instead, and IllegalArgumentException with the key is
 * thrown when both are missing.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import androidx.fragment.app.Fragment

import id.alderia.gits.api.model.belsalor.AirportTrip

import kotlin.jvm.internal.Lambda

class CarListFragmentSpecialInlinedArgsDefaultClosure3(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val value = fragment.arguments?.get(key)
        return value as? AirportTrip ?: defaultValue ?: throw IllegalArgumentException(key)
    }
}
