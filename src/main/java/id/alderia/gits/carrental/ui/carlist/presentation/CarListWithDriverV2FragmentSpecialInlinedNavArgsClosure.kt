/*
 * Returns the fragment's argument Bundle for navigation-argument reading, failing fast with an
 * IllegalStateException that names the fragment when no arguments were ever set.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class CarListWithDriverV2FragmentSpecialInlinedNavArgsClosure(private val thisNavArgs: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = thisNavArgs.arguments
        if (arguments == null) throw IllegalStateException("Fragment $thisNavArgs has null arguments") else return arguments
    }
}
