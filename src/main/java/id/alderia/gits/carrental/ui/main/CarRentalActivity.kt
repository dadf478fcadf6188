/*
 * Hosts the car rental navigation graph and, on first launch, chooses its start destination and
 * start arguments from the intent extras. onFirstLaunch inflates the graph, gets the
 * NavHostController, then sets the graph either on a car list screen (when "is_take_alook" is true
 * and a search object is present) or on landingFragment. navGraph and navController are lateinit,
 * so navigateToRental works only after onFirstLaunch has assigned them. After navigation is set
 * up, location permission is requested if it is not already granted.
 */
package id.alderia.gits.carrental.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import filter.BundleFilterHandler
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.api.model.CarListDataSearchCarRental
import id.alderia.gits.api.model.carrental.Rental
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarRentalActivityBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.location.utils.RequestLocation
import id.alderia.gits.extensions.isLocationPermissionGranted
import app.locale.LocaleHelper

class CarRentalActivity : BaseViewBindingActivity() {
    // Graph inflated here so its start destination can be chosen from the intent extras
    lateinit var navGraph: NavGraph
    /**
     * Assigned in onFirstLaunch by casting the NavHostFragment's controller; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    lateinit var requestLocation: RequestLocation


    override fun getUiBinding(): ViewBinding {
        return CarRentalActivityBinding.inflate(layoutInflater)
    }

    override fun initInjector() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.applyLocale(this)

    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        LocaleHelper.applyLocale(this)
        val navHost =
            supportFragmentManager.findFragmentById((getViewBinding() as CarRentalActivityBinding).navHostFragment.id)
        // Throws if the container holds no fragment or one that is not a NavHostFragment.
        val navHostFragment = navHost as NavHostFragment
        navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.carrental_car)
        navController = navHostFragment.navController as NavHostController
        // Pick the start destination from the intent extras, e.g. when coming from a deeplink
        val bundle = intent.extras
        bundle?.let {
            // getBoolean returns false for a missing key, so extras without "is_take_alook" take
            // the landing or deep link branch.
            val hasArguments = bundle.getBoolean("is_take_alook")
            val titleHeader = bundle.getString("navigate_from")
            val rentalType = bundle.getString("rental_type")
            // Read before the branch but used only when "is_take_alook" is false.
            val rental = bundle.getSerializable("extra_rental_to_search")

            if (hasArguments) {
                val carListDataSearch = bundle.getSerializable("carrental_to")
                var extraFilterRental: ArrayList<FilterModel?>? =
                    bundle.getParcelableArrayList("filter_rental")
                val filterRentalData: ArrayList<Parcelable>? =
                    bundle.getParcelableArrayList("filter_rental_data")
                // A non-empty "filter_rental_data" list replaces whatever "filter_rental"
                // supplied.
                if (!filterRentalData.isNullOrEmpty()) {
                    extraFilterRental = BundleFilterHandler.constructBundle(filterRentalData)
                }
                if (carListDataSearch != null) {
                    val carRental = carListDataSearch as CarListDataSearchCarRental
                    // For example, packageType "car_only" starts on navigate_to_CarCarList, while
                    // any other value, null included, starts on navigate_to_CarWithDriverList.
                    val packageType =
                        if (carRental.packageType == "car_only") {
                            FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY
                        } else {
                            FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER
                        }
                    navGraph.setStartDestination(
                        when (packageType) {
                            FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY -> {
                                R.id.navigate_to_CarCarList
                            }

                            else -> {
                                R.id.navigate_to_CarWithDriverList
                            }
                        }
                    )
                    val bundleNavigate = Bundle()
                    bundleNavigate.putSerializable("carListDataSearch", carRental)
                    if (extraFilterRental != null) {
                        bundleNavigate.putParcelableArrayList("filterRental", extraFilterRental)
                    }
                    // The bundle becomes the start destination's arguments, under keys that differ
                    // from the incoming extras.
                    navController.setGraph(navGraph, bundleNavigate)
                }
            } else {

                if (rental.isNotNull()) {
                    val rentalData = rental as Rental
                    navGraph.setStartDestination(R.id.landingFragment)
                    val bundleNavigate = Bundle()
                    // navigate_from is fixed to "deep_link" here and ignores the incoming
                    // "navigate_from" value.
                    bundleNavigate.putString("navigate_from", "deep_link")
                    bundleNavigate.putSerializable("extra_rental_to_search", rentalData)
                    navController.setGraph(navGraph, bundleNavigate)
                } else {
                    navigateToRental(
                        navigateFrom = titleHeader,
                        rentalType = rentalType
                    )
                }
            }
        } ?: run {
            // With no extras at all, the landing screen starts with empty strings rather than
            // nulls.
            navigateToRental(
                navigateFrom = "",
                rentalType = ""
            )
        }
        requestLocation = RequestLocation(this)
        // The request runs only when permission is missing.
        if (!isLocationPermissionGranted(this)) {
            requestLocation.requestLocationPermission {
                // The permission result is not handled here
            }
        }
    }

    override fun onReExecute() {
    }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    /**
     * Always starts on landingFragment; null arguments are stored as null string values in the
     * bundle.
     */
    fun navigateToRental(navigateFrom: String?, rentalType: String?) {
        navGraph.setStartDestination(R.id.landingFragment)
        val bundle = Bundle()
        bundle.putString("navigate_from", navigateFrom)
        bundle.putString("rental_type", rentalType)
        navController.setGraph(navGraph, bundle)
    }

    override fun initUiListener() {
    }

    override fun enableBackButton() = false
}
