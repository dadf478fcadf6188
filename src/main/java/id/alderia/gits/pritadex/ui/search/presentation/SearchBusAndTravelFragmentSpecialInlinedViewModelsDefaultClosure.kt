/*
 * Returns the fragment it was built with on every call, with no lookup.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import androidx.fragment.app.Fragment

class SearchBusAndTravelFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
