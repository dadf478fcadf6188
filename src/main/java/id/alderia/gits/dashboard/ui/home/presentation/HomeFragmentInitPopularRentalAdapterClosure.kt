/*
 * Turns a tapped popular rental response into its domain form and opens car rental with that
 * object as the search extra.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import id.alderia.gits.dashboard.ui.home.data.response.PopularRental
import id.alderia.gits.dashboard.ui.home.data.response.PopularRentalResponseToDomain
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.navigationModule

class HomeFragmentInitPopularRentalAdapterClosure(private val fragment: HomeFragment) : (PopularRental) -> Unit {
    override fun invoke(popularRental: PopularRental) {
        // The mapped domain object, not the raw response, goes into the intent, so its type must
        // match one of the putExtra overloads, such as Parcelable or Serializable.
        val rental = PopularRentalResponseToDomain.mapToDomain(popularRental)
        (fragment.requireActivity() as DashboardActivity).navigationModule(
            "id.alderia.gits",
            "carrental.ui.main.CarRentalActivity",
            false,
            0,
            intentParams = { putExtra("extra_rental_to_search", rental) }
        )
    }
}
