/*
 * When invoked, opens the bus and travel list screen in take-a-look mode and passes the search
 * filter along.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.navigationModule

class TakeALookBusAndTravelAction(private val fragment: HomeFragment, private val dataSearch: FilterBusAndTravelModel)
    : () -> Unit {
    override fun invoke() {
        navigate()
    }

    /**
     * The hosting activity is cast to DashboardActivity, so the fragment must be attached to one,
     * or this throws.
     */
    private fun navigate() {
        (fragment.requireActivity() as DashboardActivity).navigationModule(
            "id.alderia.gits", "pritadex.ui.buslist.DorreRoListActivity", false, 0,
            intentParams = {
                putExtra("filter", dataSearch)
                putExtra("is_take_alook", true)
            }
        )
    }

}
