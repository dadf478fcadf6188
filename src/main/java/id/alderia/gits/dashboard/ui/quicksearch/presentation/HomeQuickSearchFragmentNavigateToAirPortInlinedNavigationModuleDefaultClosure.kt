/*
 * Fills the airport transfer intent with the fragment's address fields as they are when it runs,
 * plus an is_recent flag that is always true.
 */
package id.alderia.gits.dashboard.ui.quicksearch.presentation

import android.content.Intent

class HomeQuickSearchFragmentNavigateToAirPortInlinedNavigationModuleDefaultClosure(
    private val fragment: HomeQuickSearchFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("id_adddress", fragment.addressId)
        intent.putExtra("adddress", fragment.address)
        intent.putExtra("lat", fragment.latitude)
        intent.putExtra("lng", fragment.longitude)
        intent.putExtra("is_recent", true)
    }
}
