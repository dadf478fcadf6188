/*
 * Returns the given fragment unchanged, as an owner-producer lambda for view-model lookup.
 */
package id.alderia.gits.carlist.filter

import androidx.fragment.app.Fragment

class CarListFilterBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
