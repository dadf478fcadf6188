/*
 * Returns the fragment's arguments bundle, and throws IllegalStateException if the fragment was
 * created without arguments.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class CarListCarOnlyV2FragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
