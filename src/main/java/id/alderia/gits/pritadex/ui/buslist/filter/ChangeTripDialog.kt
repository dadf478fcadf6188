/*
 * Bottom sheet for changing a bus or travel trip search: it reads a form model, a trip goal and a
 * trip-detail flag from its arguments and fills origin, destination, dates, seat count and package
 * from the form model. Edits from the location picker, date selection and seat picker replace
 * filterModel with updated copies, on the departure or return route according to tripGoal.
 * filterModel stays null until onCreate seeds it from formData, and each update copies it with ?.,
 * so any update made before then is lost. When the view is created it shows formData, not
 * filterModel.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contract.LocationPickerActivityResultContract
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.FilterSearchRoute
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentChangeTripDialogBinding
import id.alderia.gits.extensions.decodeString
import id.alderia.gits.location.utils.LocationPickerResult
import utils.gone

class ChangeTripDialog : BottomSheetDialogFragment() {
    lateinit var viewBinding: FragmentChangeTripDialogBinding
    /**
     * Working copy of the form that edits go to; formData keeps the values from the arguments.
     */
    var filterModel: FilterBusAndTravelModel? = null
    var isOriginPicker: Boolean = false
    /**
     * Registered in a property initialiser, so registration happens while the fragment is
     * constructed, before it is created, as the result API needs; results arrive in
     * onReceivedLocationResult.
     */
    val launcher: ActivityResultLauncher<HashMap<String, Int>> =
        registerForActivityResult(
            LocationPickerActivityResultContract(3),
            ::onReceivedLocationResult,
        )

    /**
     * The lookup is cast to a non-null type, so if it yields null the first read, in onCreate,
     * throws.
     */
    val formData: FilterBusAndTravelModel by lazy {
        ChangeTripDialogSpecialInlinedArgsDefaultClosure(this, "form_data", null)() as FilterBusAndTravelModel
    }
    // The list's change-trip link opens the sheet without "is_from_trip_detail": not from the trip detail.
    private val isFromTripDetail: Boolean by lazy {
        ChangeTripDialogSpecialInlinedArgsDefaultClosure2(this, "is_from_trip_detail", false)() as Boolean
    }
    /**
     * Only "trip_goal_departure" is tested for; any other value, null included, selects the return
     * route throughout.
     */
    val tripGoal: String? by lazy {
        ChangeTripDialogSpecialInlinedArgsDefaultClosure3(this, "trip_goal", null)() as String?
    }

    /**
     * A null result is ignored. isOriginPicker, set by openLocationPicker, decides whether the
     * origin or the destination fields of the chosen route are replaced.
     */
    private fun onReceivedLocationResult(locationPicker: LocationPickerResult?) {
        locationPicker?.let {
            // Read from filterModel rather than formData, so an origin pick followed by a
            // destination pick keeps both.
            val searchRoute = if (tripGoal == "trip_goal_departure") this.filterModel?.searchDeparture else this.filterModel?.searchReturn
            if (isOriginPicker) {
                // The label falls back to the city when the name is blank: name "" with cityName
                // "City A" shows "City A", while the stored location name stays "".
                val originName = it.name.orEmpty().ifBlank { it.cityName }.orEmpty()
                viewBinding.contentOrigin.text = originName
                if (tripGoal == "trip_goal_departure") {
                    filterModel = filterModel?.copy(
                        searchDeparture = searchRoute?.copy(
                            originLocationId = it.id.orEmpty(),
                            originLocationName = it.name.orEmpty(),
                            cityOriginId = it.cityId.orEmpty(),
                            cityOrigin = it.cityName.orEmpty(),
                        ) ?: FilterSearchRoute(),
                    )
                } else {
                    filterModel = filterModel?.copy(
                        searchReturn = searchRoute?.copy(
                            originLocationId = it.id.orEmpty(),
                            originLocationName = it.name.orEmpty(),
                            cityOriginId = it.cityId.orEmpty(),
                            cityOrigin = it.cityName.orEmpty(),
                        ) ?: FilterSearchRoute(),
                    )
                }
            } else {
                val destinationName = it.name.orEmpty().ifBlank { it.cityName }.orEmpty()
                viewBinding.contentDestination.text = destinationName
                if (tripGoal == "trip_goal_departure") {
                    filterModel = filterModel?.copy(
                        searchDeparture = searchRoute?.copy(
                            destinationLocationId = it.id.orEmpty(),
                            destinationLocationName = it.name.orEmpty(),
                            cityDestinationLocationId = it.cityId.orEmpty(),
                            cityDestinationLocationName = it.cityName.orEmpty(),
                        ) ?: FilterSearchRoute(),
                    )
                } else {
                    filterModel = filterModel?.copy(
                        searchReturn = searchRoute?.copy(
                            destinationLocationId = it.id.orEmpty(),
                            destinationLocationName = it.name.orEmpty(),
                            cityDestinationLocationId = it.cityId.orEmpty(),
                            cityDestinationLocationName = it.cityName.orEmpty(),
                        ) ?: FilterSearchRoute(),
                    )
                }
            }
        }
    }

    /**
     * The flag must be set before launch because the result callback reads it to decide which end
     * was picked.
     */
    fun openLocationPicker(isOrigin: Boolean) {
        this.isOriginPicker = isOrigin
        launcher.launch(hashMapOf("recentType" to 2, "direct_open_map" to 0))
    }

    /**
     * Both dates are shown and stored even when the trip is not a round trip.
     */
    fun setupDate(start: String, end: String) {
        viewBinding.contentPickupDate.text = start
        viewBinding.contentPickupBackDate.text = end
        filterModel = filterModel?.copy(pickUpDate = start, pickUpBackDate = end)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The search form's provider graph (api, data source, repository, use case and view-model
        // factories) was built here and nothing kept it; the sheet uses no view model.
        super.onCreate(savedInstanceState)
        // Seeds the working copy; before this every filterModel?.copy yields null.
        filterModel = formData
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Attached before the dialog is returned, so it is in place for the first show.
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated once; when the view is created again the same binding and root are reused.
        if (!::viewBinding.isInitialized) {
            viewBinding = FragmentChangeTripDialogBinding.inflate(layoutInflater, container, false)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills from formData, the arguments' values, so edits held in filterModel do not appear
        // here.
        val searchRoute = if (tripGoal == "trip_goal_departure") this.formData.searchDeparture else this.formData.searchReturn
        viewBinding.apply {
            contentOrigin.text =
                searchRoute.originLocationName.ifBlank { searchRoute.cityOrigin }
            contentDestination.text =
                searchRoute.destinationLocationName.ifBlank { searchRoute.cityDestinationLocationName }
            contentPickupDate.text = formData.pickUpDate
            // The back date is written only for a round trip; otherwise its field keeps the
            // layout's text.
            if (formData.isRoundTrip) {
                contentPickupBackDate.text = formData.pickUpBackDate
            }
            contentSeatCount.text =
                getString(R.string.placeholder_seat_count, formData.seat.toString())
            // Set before the check listener is attached, so this initial value does not reach
            // RoundTripCheckListener.
            switchRoundTrip.isChecked = formData.isRoundTrip
            // For a round trip whose selected package decodes to type "single", the back-date
            // label and row are hidden.
            if(formData.isRoundTrip) {
                if(decodeString(BusAndTravelPackage.serializer(), formData.selectedPackage).type == "single") {
                    labelPickUpBackDate.gone()
                    pickupBackDate.gone()
                }
            }
            // An empty package name falls back to a string resource.
            contentDorreRoPackage.text =
                decodeString(BusAndTravelPackage.serializer(), formData.selectedPackage).packageName
                    .ifEmpty { getString(2132019345) }

            // Package, round-trip, date and seat views are enabled only on the departure leg
            // opened outside the trip detail; origin, destination, swap, close and search are left
            // as the layout sets them.
            val isEnabledTripGoal = tripGoal == "trip_goal_departure" && !isFromTripDetail
            dorreRoPackage.isEnabled = isEnabledTripGoal
            dorreRoPackage.isClickable = isEnabledTripGoal
            contentDorreRoPackage.isEnabled = isEnabledTripGoal
            switchRoundTrip.isEnabled = isEnabledTripGoal
            pickupDate.isEnabled = isEnabledTripGoal
            pickupDate.isClickable = isEnabledTripGoal
            contentPickupDate.isEnabled = isEnabledTripGoal
            contentPickupBackDate.isEnabled = isEnabledTripGoal
            pickupBackDate.isEnabled = isEnabledTripGoal
            pickupBackDate.isClickable = isEnabledTripGoal
            contentPickupBackDate.isEnabled = isEnabledTripGoal
            pickupSeatCount.isEnabled = isEnabledTripGoal
            pickupSeatCount.isClickable = isEnabledTripGoal
            contentSeatCount.isEnabled = isEnabledTripGoal

            // Each handler gets this dialog; a tap on a view disabled above does not reach its
            // handler.
            imgClose.setOnClickListener(ChangeTripClickListener(this@ChangeTripDialog, 2))
            swapButton.setOnClickListener(ChangeTripClickListener(this@ChangeTripDialog, 3))
            pickupOrigin.setOnClickListener(ChangeTripActionClickListener(this@ChangeTripDialog, 2))
            pickupDestination.setOnClickListener(ChangeTripClickListener(this@ChangeTripDialog, 4))
            pickupDate.setOnClickListener(TripTypeClickListener(this@ChangeTripDialog,this))
            dorreRoPackage.setOnClickListener(ChangeTripClickListener(this@ChangeTripDialog, 0))
            btnSpecialInfo.setOnClickListener(ChangeTripActionClickListener(this@ChangeTripDialog, 3))
            pickupBackDate.setOnClickListener(ChangeTripClickListener(this@ChangeTripDialog, 1))
            pickupSeatCount.setOnClickListener(ChangeTripActionClickListener(this@ChangeTripDialog, 0))
            switchRoundTrip.setOnCheckedChangeListener(RoundTripCheckListener(this@ChangeTripDialog,this))
            btnSearch.setOnClickListener(ChangeTripActionClickListener(this@ChangeTripDialog, 1))
        }
    }
}
