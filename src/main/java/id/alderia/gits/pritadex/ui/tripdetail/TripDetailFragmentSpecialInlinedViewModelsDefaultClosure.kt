package id.alderia.gits.pritadex.ui.tripdetail

import androidx.fragment.app.Fragment

/** Provides the host fragment for delegate lookups. */
class TripDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the same fragment every time, so view models are scoped to this fragment.
     */
    override fun invoke(): Fragment = fragment
}
