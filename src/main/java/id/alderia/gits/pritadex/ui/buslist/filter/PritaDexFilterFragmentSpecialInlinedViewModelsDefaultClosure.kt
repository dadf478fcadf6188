/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import androidx.fragment.app.Fragment

class PritaDexFilterFragmentSpecialInlinedViewModelsDefaultClosure(

    private val fragment: Fragment

) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
