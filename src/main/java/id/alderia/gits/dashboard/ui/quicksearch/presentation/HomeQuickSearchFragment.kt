/*
 * Shows the quick search screen, fills its header address from the "location" extra of the host
 * activity's intent, and opens either the airport transfer or the car rental screen. onFirstLaunch
 * copies that location into the four address fields, which the airport tap later reads through
 * HomeQuickSearchFragmentNavigateToAirPortInlinedNavigationModuleDefaultClosure; without the extra
 * they keep their empty strings and 0.0. The car rental tap instead forwards the parcelable
 * itself, which may be null.
 */
package id.alderia.gits.dashboard.ui.quicksearch.presentation

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseFragment
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.HomeQuickSearchBinding
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.location.utils.LocationPickerResult

class HomeQuickSearchFragment : BaseFragment() {

    /**
     * Internal so the airport closure in this package can read these values when it fills the
     * intent.
     */
    internal var addressId = ""
    internal var address = ""
    internal var latitude = 0.0
    internal var longitude = 0.0
    /**
     * Read from the activity intent once, on first use, so onFirstLaunch and the car rental tap
     * share the same instance.
     */
    private val locationDetailArgs: LocationPickerResult? by lazy {
        requireActivity().intent.getParcelableExtra("location") as LocationPickerResult?
    }

    override fun getUiBinding(): ViewBinding = HomeQuickSearchBinding.inflate(layoutInflater)

    override fun onReExecute() {}

    override fun initUiListener() {
        (viewBinding as HomeQuickSearchBinding).apply {
            airportpage.layoutRoot.setOnClickListener {
                // The extra keys are spelled "id_adddress" and "adddress" in the closure class; the
                // receiving screen must use the same spellings.
                (requireActivity() as QuickSearchActivity).navigationModule(
                    targetClass = "belsalor.ui.main.BelsaLorActivity",
                    intentParams = HomeQuickSearchFragmentNavigateToAirPortInlinedNavigationModuleDefaultClosure(this@HomeQuickSearchFragment)
                )
                // Closes the quick search activity once the airport navigation is requested, so
                // back does not return here; the car rental path leaves it open.
                requireActivity().finish()
            }

            carrentalpage.layoutRoot.setOnClickListener {
                val homeActivity = requireActivity() as QuickSearchActivity
                homeActivity.navigationModule("id.alderia.gits", "carrental.ui.main.CarRentalActivity", false, 0) {
                    putExtra("location", locationDetailArgs)
                }
            }
        }
    }

    override fun initMenu(): Int = 0

    override fun initInjector() {}

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (viewBinding as HomeQuickSearchBinding).apply {
            imgRecentBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            airportpage.txtTitle.text = "Airport Transfer"
            airportpage.txtSubtitle.text = getString(R.string.label_btn_ticketing_without_plane_number)
            airportpage.imgList.setImageResource(R.drawable.ic_list_airport)

            locationDetailArgs?.let {
                txtAddress.text = it.address
                addressId = it.id.orEmpty()
                address = it.address.orEmpty()
                latitude = it.latitude
                longitude = it.longitude
            }
        }
    }
}
