/*
 * Shared click handler for the search form, where actionId picks the action. 0 opens the car model
 * picker, but only once brands are chosen. 1 opens the location picker. 2 checks the required
 * fields, sends an analytics event and navigates to the matching result list with a FilterModel. 3
 * opens the promo screen. Any other value opens the start-date picker. All actions read state from
 * and write it back to the fragment.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel.FilterTypeV2
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toArrayList
import id.alderia.master.selectcarmodel.SelectCarModelActivity
import java.io.Serializable

class SearchCarRentalClickListener(
    private val fragment: SearchCarRentalFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // Models can only be picked after at least one brand is chosen, so an empty brand
                // list shows a toast instead.
                if (fragment.carBrandList.isNotEmpty()) {
                    // The brands go out as one comma-joined string. The ids of the models already
                    // chosen go out as an ArrayList under "EXTRA_SELECTED_MODEL".
                    val intent =
                        Intent(fragment.requireContext(), SelectCarModelActivity::class.java)
                            .putExtra(
                                "EXTRA_SELECTED_BRAND",
                                fragment.carBrandList.joinToString(
                                    ",",
                                    transform = SearchCarRentalFragmentInitUiListenerIntentClosure1x23x1)
                            )
                            .putExtra(
                                "EXTRA_SELECTED_MODEL",
                                fragment.carTypeList.map { it.carTypeId }.toArrayList()
                            )
                    fragment.startActivityLauncherC.launch(intent)
                } else {
                    fragment.showToast(fragment.getString(R.string.label_please_choose_brand))
                }
            }
            1 -> {
                // Both map entries are sent as 0 on every launch.
                fragment.locationPickerLauncher.launch(hashMapOf("recentType" to 0, "direct_open_map" to 0))
            }
            2 -> {
                with(fragment.getFormBinding()) {
                    // Every check runs instead of stopping at the first failure, so each blank
                    // field shows its own error in one tap.
                    var isInputValid = true

                    if (txtPickupTime.text.isNullOrBlank()) {

                        isInputValid = false
                        txtPickupTime.error = "Harap pilih waktu penjemputan"
                    }
                    if (txtPickupLocation.text.isNullOrBlank()) {
                        isInputValid = false
                        txtPickupLocation.error = "Harap pilih lokasi penjemputan"
                    }
                    if (txtSelectPackagePreference.text.isNullOrBlank()) {

                        isInputValid = false
                        txtSelectPackagePreference.error = "Harap pilih preferensi paket"
                    }

                    if (isInputValid) {
                        fragment.run {
                            // Only the first brand and first model are reported in the analytics
                            // event, even when several are chosen.
                            val items = carBrandList.firstOrNull()
                            val typeCar = carTypeList.firstOrNull()

                            // Car-only always reports 24 hours. For example, a with-driver package
                            // with hourPackage "12" gives "12 hour".
                            val hourPackage =
                                if (filterType == PACKAGE_CAR_ONLY) {
                                    "24"
                                } else
                                    fragment.hourPackage

                            val hour = hourPackage + " hour"

                            // For example, minPrice 100000 and maxPrice 500000 become
                            // "100000-500000".
                            val priceRange = "$minPrice-$maxPrice"

                            val params: HashMap<String, Any> = hashMapOf(
                                "package" to hour,
                                "rating" to "",
                                "price_range" to priceRange,
                                "capacity" to "",
                                "typeOfCategory" to "",
                                "brand" to items?.brandName.orEmpty(),
                                "model" to typeCar?.carTypeName.orEmpty(),
                                "option" to filterType?.name.orEmpty(),
                                "tahun" to "$mayYearMin-$mayYearMax"
                            )
                            // The event is sent before navigation and regardless of whether
                            // navigation happens below.
                            appsFlyer.trackEvent(
                                "advance_filter",
                                params
                            )
                        }


                        // navigate throws when the action is not reachable from the current
                        // destination. This check skips navigation if the fragment is no longer
                        // the current screen, for example after a quick second tap.
                        if (fragment.getController()?.currentDestination?.id ==
                            R.id.searchCarRentalFragment
                        ) {
                            fragment.getController()?.navigate(
                                when (fragment.filterType) {
                                    FilterTypeV2.PACKAGE_CAR_DRIVER -> {
                                        R.id.action_searchCarRentalFragment_to_rentalListFragment
                                    }

                                    else -> {
                                        R.id.action_searchCarRentalFragment_to_rentalListCarOnlyFragment
                                    }
                                },
                                run {
                                    val filterModel = with(fragment) {
                                        // On first load the optional filters are not passed on
                                        val isDiffer = isFirstLoad

                                        // A null filterType is stored as PACKAGE_CAR_DRIVER in the
                                        // model.
                                        FilterModel(
                                            address = pickupAddress,
                                            placeName = pickupFeatureName,
                                            startDate = startDate,
                                            endDate = endDate,
                                            pickupTime = pickupTime,
                                            pickupLatLng = LatLng(latitude, longitude),
                                            filterType = filterType ?: PACKAGE_CAR_DRIVER,
                                            rentDuration = minimumDays,
                                            rental = rental.value,
                                            packageHours = when {
                                                // The first match wins. Car-only is always "24",
                                                // then the first load uses "12", and otherwise the
                                                // fragment's hourPackage is used.
                                                fragment.filterType == PACKAGE_CAR_ONLY -> "24"
                                                isFirstLoad -> "12"
                                                else -> {
                                                    hourPackage
                                                }
                                            },
                                            carBrand = if (!isDiffer) carBrandList else null,
                                            carType = if (!isDiffer) carTypeList else null,
                                            priceMin = if (!isDiffer) minPrice else null,
                                            priceMax = if (!isDiffer) maxPrice else null,
                                            yearMin = if (!isDiffer) mayYearMin else null,
                                            yearMax = if (!isDiffer) mayYearMax else null,
                                            rentals = if (!isDiffer) rentalInfoList else null,
                                            transmission = if (!isDiffer && fragment.filterType == PACKAGE_CAR_ONLY) transmissionFilter else null,
                                            carDelivery = if (!isDiffer && fragment.filterType == PACKAGE_CAR_ONLY) carDeliveryFilter else null,
                                            packageType = if (!isDiffer && fragment.filterType == PACKAGE_CAR_DRIVER) packageFilter else null,
                                        )
                                    }
                                    Bundle().apply {
                                        // The check depends only on the FilterModel class, so it
                                        // chooses the same branch on every call. If FilterModel is
                                        // neither Parcelable nor Serializable, the bundle is sent
                                        // empty.
                                        if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java)) {
                                            putParcelable("filterModel", filterModel)
                                        } else if (Serializable::class.java.isAssignableFrom(FilterModel::class.java)) {
                                            putSerializable("filterModel", filterModel as Serializable)
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
            3 -> {
                // The host activity must be an AppCompatActivity, otherwise the cast throws.
                val activity = fragment.requireActivity() as AppCompatActivity
                // The promo screen is started by its package and class name as strings, not by a
                // direct class reference.
                activity.navigationModule(
                    "id.alderia.gits",
                    "promo.ui.PromoActivity",
                    false,
                    0,
                    SearchCarRentalFragmentInitUiListenerLambdaInlinedNavigationModuleDefaultClosure43x1()
                )
            }
            else -> fragment.showDatePicker(isStartDate = true)
        }
    }
}
