/*
 * When a CarRentalTakeALookV2 item is picked, sets the fragment's package filter from its
 * packageType and builds a FilterModel from the item's fields. It then navigates, with that model
 * in a Bundle, to the car-only screen or the car-with-driver screen. Nothing navigates when the
 * fragment has no controller, but filterType is still updated.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.api.model.CarRentalTakeALookV2
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.getEndDateRecentSearch
import id.alderia.gits.extensions.getStartDateRecentSearch
import java.io.Serializable

internal class SuggestionClickHandler(
    private val fragment: SearchCarRentalFragment
) : (CarRentalTakeALookV2) -> Unit {
    override fun invoke(it: CarRentalTakeALookV2): Unit {
        // Only the exact value car_only selects PACKAGE_CAR_ONLY; any other value, null included,
        // falls to PACKAGE_CAR_DRIVER.
        fragment.filterType = when (it.packageType) {
            "car_only" -> FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY
            else -> FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER
        }

        val isRentalType = fragment.filterType == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY

        val destination = if (isRentalType) {
            R.id.action_searchCarRendalFragment_to_carChooseFragment
        } else R.id.action_searchCarRendalFragment_to_carChooseDriver

        // A null address or pickup time becomes empty text, and a missing latitude or longitude
        // becomes 0.0.
        fragment.controller?.let { controller ->
            val filterModel = FilterModel(
                address = it.address ?: "",
                startDate = it.startDate.orEmpty().getStartDateRecentSearch(),
                endDate = it.endDate.orEmpty().getEndDateRecentSearch(it.startDate),
                pickupTime = it.pickupTime ?: "",
                pickupLatLng = LatLng(
                    it.addressLatitude ?: 0.0,
                    it.addressLongitude ?: 0.0
                ),
                filterType = fragment.filterType ?: FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER,
            )
            // Store the filter as Parcelable when possible, otherwise as Serializable
            val bundle = Bundle()
            // The check is on the class, so every call takes the same branch; if FilterModel were
            // neither type, the bundle would be sent empty.
            if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java)) {
                bundle.putParcelable("filterModel", filterModel)
            } else if (Serializable::class.java.isAssignableFrom(FilterModel::class.java)) {
                bundle.putSerializable("filterModel", filterModel as Serializable)
            }
            controller.navigate(destination, bundle)
        }
    }
}
