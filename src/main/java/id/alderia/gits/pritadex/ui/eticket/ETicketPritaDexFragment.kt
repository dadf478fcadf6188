/*
 * Shows a booked bus or travel e-ticket. The booking number from the host activity's intent
 * triggers a load on first launch, and the view model's result reaches onAction through an
 * ActionObserver tagged 8. A success fills the departure leg and, when present, the return leg
 * through showLeg and renderDeparture, each leg with its own passenger, facility and terms
 * adapters, then fills the notes and add-on rows. initInjector must assign viewModelFactory before
 * the lazily created view model is read. Both the back arrow and the system back button go to the
 * dashboard with a cleared task.
 */
package id.alderia.gits.pritadex.ui.eticket

import adapter.TermsAdapter
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.payment.ui.previewcart.presentation.dorrero.PassengerAdapter
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.FacilityAdapter
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.FacilityItem
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import app.eticket.ETicketHolder
import utils.StringUtils
import helpers.setupMaps
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.pritadex.databinding.EticketTripDetailBinding
import id.alderia.gits.pritadex.databinding.FragmentETicketPritaDexBinding
import id.alderia.gits.pritadex.databinding.ItemMultipleDatesBookBinding
import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse
import id.alderia.gits.pritadex.ui.eticket.viewmodel.ETicketViewModel
import id.alderia.gits.extensions.formatScheduleLocalized
import id.alderia.gits.extensions.getDuration
import id.alderia.gits.extensions.showToast
import id.alderia.gits.network.createService
import id.alderia.gits.pritadex.ui.eticket.repository.ETicketRepositoryImpl
import id.alderia.gits.pritadex.ui.eticket.service.ETicketService
import id.alderia.gits.ui.util.UIState
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.toNewFormatWithTimeZone
import preferences.EncryptedPreferencesFactory
import java.util.Locale

class ETicketPritaDexFragment : BaseVMFragment(), ActionObserver.Owner {
    private val viewModel: ETicketViewModel by viewModels { viewModelFactory }
    /**
     * Read lazily from the host activity's "booking_no" intent extra; when it is missing,
     * onFirstLaunch loads no ticket.
     */
    private val bookingNo: String? by lazy { requireActivity().intent.getStringExtra("booking_no") }
    /**
     * Each leg has its own adapters, so filling the return leg never clears the departure leg's
     * lists.
     */
    private val facilityAdapter = FacilityAdapter()
    private val facilityAdapter2 = FacilityAdapter()
    private val termsAdapter = TermsAdapter()
    private val termsAdapter2 = TermsAdapter()
    private val passengerAdapter = PassengerAdapter()
    private val passengerAdapter2 = PassengerAdapter()

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding = FragmentETicketPritaDexBinding.inflate(layoutInflater)

    override fun initMenu(): Int = 0

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        bookingNo?.let { viewModel.loadETicket(it) }
    }

    /**
     * A plain factory over the e-ticket's repository (its graph, DependencyProvider and the
     * provider chain, is not in the build). Set before the view model is first read.
     */
    override fun initInjector() {
        val application = requireActivity().application
        // The factory ignores modelClass and always builds an ETicketViewModel, hence the
        // unchecked cast; the repository gets a network service and a PreferenceStore, both built
        // from the application context.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ETicketViewModel(
                application, CoroutineContextProvider(), ETicketHolder(ETicketRepositoryImpl(
                    createService(application, ETicketService::class.java),
                    PreferenceStore(EncryptedPreferencesFactory.create(null, application))
                ))
            ) as T
        }
    }

    override fun onReExecute() {

    }

    override fun initUiListener() {
        val fragmentBinding = viewBinding as FragmentETicketPritaDexBinding
            fragmentBinding.rvAddPassenger.adapter = passengerAdapter
            fragmentBinding.rvAddPassenger2.adapter = passengerAdapter2
        // Stands for app.airport.ui.ActionClickListener kind 12.
        fragmentBinding.backNav.setOnClickListener { navigateToMyBooking() }
        fragmentBinding.rvFacility.adapter = facilityAdapter
        fragmentBinding.rvFacility2.adapter = facilityAdapter2
        fragmentBinding.layEticket.rvSyaratKetentuan.adapter = termsAdapter
        fragmentBinding.layEticket.rvSyaratKetentuan2.adapter = termsAdapter2
        // Not focusable, so the special-notes field cannot be edited by keyboard and only shows
        // the text that onETicketState sets.
        fragmentBinding.editNotes.isFocusable = false
        // Registered with the view lifecycle, so the callback is removed when the view is
        // destroyed; being enabled, it replaces the default back behaviour with the same dashboard
        // navigation as backNav.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMyBooking()
            }
        })
    }

    /**
     * Starts the dashboard activity by package and class name, with selectedMenu set to true;
     * NEW_TASK together with CLEAR_TASK drops the current task, so back on the dashboard cannot
     * return to this ticket.
     */
    fun navigateToMyBooking() {
        (requireActivity() as AppCompatActivity).navigationModule("id.alderia.gits",
            "dashboard.ui.main.DashboardActivity", true, 0)  {
            putExtra("selectedMenu", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    override fun loadObservers(viewModel: BaseVM) = with(viewModel as ETicketViewModel) {
        // Kind 8 is the tag that onAction checks to route this LiveData's values to
        // onETicketState.
        eTicketResult.observe(viewLifecycleOwner, ActionObserver(this@ETicketPritaDexFragment, 8))
    }


    /**
     * Any other kind is ignored; the cast assumes kind 8 only ever carries the e-ticket UI state.
     */
    override fun onAction(kind: Int, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        if (kind == 8) onETicketState(value as UIState<ETicketResponse.ETicketResult>)
    }

    /**
     * ActionObserver kind 8: the ticket's legs (the return one only if the booking has it), each
     * with its booking number, trip, passengers and seats, facilities and terms; the notes and the
     * add-on services. An error shows its message.
     */
    fun onETicketState(state: UIState<ETicketResponse.ETicketResult>) {
        val binding = viewBinding as FragmentETicketPritaDexBinding
        when (state.status) {
            // A success with null data changes nothing on screen.
            UIState.Status.SUCCESS -> state.data?.let { ticket ->
                ticket.departure?.let {
                    // Without a departure leg, trip1 keeps whatever it showed before.
                    showLeg(ticket, it, binding.trip1, passengerAdapter, facilityAdapter, termsAdapter, binding.txtEmptyFacility)
                }
                val second = ticket.mReturn
                // The return-leg views are shown only when mReturn is non-null, so a one-way
                // ticket hides them rather than showing stale content.
                listOf(binding.trip2.root, binding.tvPassengerReturn, binding.rvAddPassenger2, binding.titleFasilitas2,
                    binding.rvFacility2, binding.layEticket.rvSyaratKetentuan2,
                    binding.layEticket.txtSeeQRCode2).forEach { it.isVisible = second != null }
                second?.let {
                    showLeg(ticket, it, binding.trip2, passengerAdapter2, facilityAdapter2, termsAdapter2, binding.txtEmptyFacility2)
                }
                binding.editPickupLocation.setText(ticket.pickupDropOffNotes.orEmpty())
                binding.editNotes.setText(ticket.specialNotes.orEmpty())
                // Cleared first so that a repeated success does not append a second set of add-on
                // rows.
                binding.llAddOnServices.removeAllViews()
                ticket.addOns.orEmpty().forEach { addOn ->
                    binding.llAddOnServices.addView(TextView(requireContext()).apply {
                        // The price is formatted for the Indonesian locale with grouping and no
                        // decimals, so 15000.0 gives "Rp 15.000"; a null price shows "Rp 0" and a
                        // null name leaves the label empty before the bracket.
                        text = "${addOn.name.orEmpty()} (Rp ${String.format(Locale("in", "ID"), "%,.0f", addOn.price ?: 0.0)})"
                        // A tap tells what the add-on is.
                        setOnClickListener(ETicketActionClickListener(addOn, this@ETicketPritaDexFragment))
                    })
                }
                // Hidden when the list is null or empty, which matches the rows just built.
                binding.groupAddOnServices.isVisible = !ticket.addOns.isNullOrEmpty()
                // Each leg's QR code opens on the detail screen.
                binding.layEticket.txtSeeQRCode.setOnClickListener {
                    findNavController().navigate(ETicketDirections.ETicketDetailAction(ticket, false))
                }
                binding.layEticket.txtSeeQRCode2.setOnClickListener(ETicketActionClickListener(this, ticket))
            }
            // A null error message still shows a toast, with empty text; any other status leaves
            // the screen as it is.
            UIState.Status.ERROR -> showToast(state.message.orEmpty())
            else -> Unit
        }
    }

    /**
     * Fills one leg. The booking number comes from the ticket and the trip block from
     * renderDeparture. Each adapter's list is cleared, refilled from the leg and notified, so a
     * reload replaces the rows instead of appending to them.
     */
    private fun showLeg(
        ticket: ETicketResponse.ETicketResult, leg: ETicketResponse.Departure, trip: EticketTripDetailBinding,
        passengers: PassengerAdapter, facilities: FacilityAdapter, terms: TermsAdapter, emptyFacility: View
    ) {
        trip.bookingNo.text = ticket.bookingNo.orEmpty()
        renderDeparture(leg, trip)
        passengers.passengers.clear()
        // Leg passengers are converted to the cart's passenger type, keeping the title, name and
        // seat id.
        passengers.passengers += leg.passenger.orEmpty().map { CartDetailDorreRoResponse.Passenger(it.title, it.name, it.seatId) }
        passengers.notifyDataSetChanged()
        facilities.facilities.clear()
        facilities.facilities += leg.facility.orEmpty().map { FacilityItem(it.name.orEmpty(), it.image.orEmpty()) }
        facilities.notifyDataSetChanged()
        // Checked after refilling, so the empty-facility notice shows exactly when this leg has no
        // facilities, including when the leg's list is null.
        emptyFacility.isVisible = facilities.facilities.isEmpty()
        terms.terms.clear()
        terms.terms += leg.tnc.orEmpty()
        terms.notifyDataSetChanged()
    }

    /**
     * Fills one trip block from a leg. The stored language is read on each call, so a language
     * change shows on the next render.
     */
    fun renderDeparture(departure: ETicketResponse.Departure, binding: EticketTripDetailBinding) {

        // A null date list counts as a single date: a null list or one with 0 or 1 entries gives
        // true. With 3 dates it gives false, which hides the single date and shows the
        // multiple-dates group that is filled below.
        val singleDate = departure.tripDates?.size?.let { return@let it<=1 } ?: true

        binding.run {
            txtTripLeaveTravel.text = StringUtils.orDefault(departure.poName, "")
            // dengan syarat total trip date harus lebih dari 1
            binding.txtTripLeaveDate.isVisible = singleDate
            binding.groupTripLeaveMultipleDates.isVisible = !singleDate

            // The date and the start time both read departureDatetime with the same source
            // pattern; the date is written as weekday, day, month name and year, and the time as
            // HH:mm.
            txtTripLeaveDate.text = StringUtils.orDefault(
                departure.departureDatetime, ""
            ).toNewFormatWithTimeZone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, dd MMMM yyyy", true
            )

            txtTripLeaveTimeStart.text = StringUtils.orDefault(
                departure.departureDatetime, ""
            ).toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")

            // The stored language falls back to the device language, is capitalised, and then has
            // "In" replaced by "ID": "in" becomes "ID" and "en" becomes "En". That string is
            // passed to getDuration along with both datetimes.
            val language = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString("Locale.Helper.Selected.Language", Locale.getDefault().language)
                ?.capitalize(Locale.ROOT)?.replace("In", "ID")
            txtTripLeaveDuration.text = getDuration(StringUtils.orDefault(departure.departureDatetime,""),StringUtils.orDefault(departure.arrivalDatetime,""), StringUtils.orDefault(language, ""))

            txtTripLeaveCityStart.text = StringUtils.orDefault(departure.fromCity, "")
            txtTripLeavePlaceStart.text = StringUtils.orDefault(departure.fromPoi, "")
            txtTripLeaveAddressStart.text = StringUtils.orDefault(departure.fromPoiAddress, "")

            // item end date
            txtTripLeaveTimeEnd.text = StringUtils.orDefault(
                departure.arrivalDatetime, ""
            ).toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
            txtTripLeaveCityEnd.text = StringUtils.orDefault(departure.toCity, "")
            txtTripLeavePlaceEnd.text = StringUtils.orDefault(departure.toPoi, "")
            txtTripLeaveAdressEnd.text = StringUtils.orDefault(departure.toPoiAddress, "")


            // item maps
            with(departure) {
                // doubleOrDefault is given 0.0 as the default for each coordinate; the start point
                // and the end point each get their own map view.
                txtTripLeaveMaps.setupMaps(
                    LatLong(
                        lat = StringUtils.doubleOrDefault(0.0,fromPoiLatitude),
                        lng = StringUtils.doubleOrDefault(0.0,fromPoiLongitude)
                    ),
                    requireActivity()
                )

                txtTripLeaveMapsEnd.setupMaps(
                    LatLong(
                        lat = StringUtils.doubleOrDefault(0.0,toPoiLatitude),
                        lng = StringUtils.doubleOrDefault(0.0,toPoiLongitude)
                    ),
                    requireActivity()
                )

            }

            // A null date list is passed as empty, which leaves the container below with no rows.
            val listDates = departure.run {
                formatScheduleLocalized(
                    tripDates ?: listOf(),
                    sourceFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            }

            containerTripLeaveDates.apply {
                // Rebuilt on each render, so rows from an earlier ticket or reload are not kept.
                removeAllViews()
                listDates.forEach {
                    // Each row is inflated without a parent and then added, one row per formatted
                    // date.
                    val layoutScheduleDate = ItemMultipleDatesBookBinding.inflate(layoutInflater, null, false)
                    layoutScheduleDate.tvTripDates.text = it
                    addView(layoutScheduleDate.root)
                }
            }
        }
    }

}
