/*
 * Hands back the captured fragment itself, serving as the owner producer for a view-model lookup.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class CarListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
