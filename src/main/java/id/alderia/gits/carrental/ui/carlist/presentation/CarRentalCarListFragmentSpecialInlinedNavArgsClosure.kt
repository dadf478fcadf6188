/*
 * Returns the fragment's arguments Bundle for reading navigation arguments, throwing
 * IllegalStateException with the fragment in the message when the arguments are null.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class CarRentalCarListFragmentSpecialInlinedNavArgsClosure(private val thisNavArgs: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = thisNavArgs.arguments
        if (arguments == null) throw IllegalStateException("Fragment $thisNavArgs has null arguments") else return arguments
    }
}
