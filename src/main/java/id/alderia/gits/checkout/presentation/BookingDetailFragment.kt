/*
 * Runs the booking detail screen for two cart types, airport transport and car rental, over one
 * shared layout binding. onFirstLaunch reads the activity's intent extras and sets the view
 * model's cart type. It then builds the matching composite helper, fills that helper's view model
 * from the extras and draws the trip or rental summary. After that it registers the composite's
 * observers and asks the view model for the profile and the country codes. initUiListener wires
 * the contact form, the payment section and the per-type controls onto whichever composite exists.
 * Results come back through onState, onCountryCodeState and, for the flag sheet, onActivityResult,
 * while bookingDetailVMFactory supplies the view model through initInjector.
 */
package id.alderia.gits.checkout.presentation

import preferences.EncryptedPreferencesFactory
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import booking.BookingRepository
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.checkout.data.service.BookingService
import id.alderia.gits.extensions.showToast
import id.alderia.gits.main.data.profile.repository.ProfileRepositoryImpl
import id.alderia.gits.main.data.profile.service.ProfileService
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.view.flagfragmentsheetdialog.CountryCode
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import repository.CountryCodeRepository
import utils.StringUtils
import utils.setOpenMapsListener
import androidx.preference.PreferenceManager
import app.listeners.ZoneAdapter
import com.bumptech.glide.Glide
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.extensions.formatDate
import id.gits.gitsmvvmkotlin.ui.splash.StateObserver
import id.alderia.gits.api.model.CarRentalType
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.api.model.carrental.CarRentalDeliveryRules
import id.alderia.gits.api.model.carrental.CarRentalEvenOdd
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.ChosenTransmission
import id.alderia.gits.api.model.carrental.RentalDataV2
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.api.model.document.CartAdditionalRequirement
import id.alderia.gits.carrental.ui.cardetail.data.response.CarDetailResponseV2
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.data.response.CartType
import id.alderia.gits.checkout.databinding.FragmentBookingDetailBinding
import id.alderia.gits.checkout.main.BookingDetailActivity
import id.alderia.gits.checkout.presentation.composite.AirportTransportClickListener
import id.alderia.gits.checkout.presentation.composite.AirportTransportClickListener2
import id.alderia.gits.checkout.presentation.composite.BookingDetailAirportTransportCompositeFragment
import id.alderia.gits.checkout.presentation.composite.CarRentalActionClickListener
import id.alderia.gits.checkout.presentation.composite.CarRentalCheckedChangeListener
import id.alderia.gits.checkout.presentation.composite.CarRentalVoucherClickListener
import id.alderia.gits.checkout.presentation.composite.CarRentalCompositeBinder
import id.alderia.gits.checkout.presentation.composite.InsuranceIdSimClickListener
import id.alderia.gits.checkout.presentation.composite.InsuranceIdTypeClickListener
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.firebase.callbackManager
import id.alderia.gits.ui.view.flagfragmentsheetdialog.FlagSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale

class BookingDetailFragment :
    BaseVMFragment(), StateObserver.Owner {
    /**
     * Assigned only in the airport branch of onFirstLaunch; reading it before then, or on a car
     * rental launch, throws UninitializedPropertyAccessException.
     */
    lateinit var airportTransportComposite: BookingDetailAirportTransportCompositeFragment
    /**
     * Assigned only in the car rental branch of onFirstLaunch, so it is uninitialised on airport
     * launches and whenever the intent has no extras.
     */
    lateinit var carRentalComposite: CarRentalCompositeBinder
    /**
     * The same list instance is handed to the flag sheet, and onCountryCodeState clears and
     * refills it in place rather than replacing it.
     */
    val flagList: ArrayList<CountryCode> = arrayListOf()

    /**
     * Holds the dialling code without its plus sign. The flag sheet result overwrites it, and so
     * does validateContactForm, which strips the "+" shown in textCode, so "+65" becomes "65".
     */
    var countryCode = "62"
    /**
     * Set from the flag sheet's "flag" extra and loaded into the contact layout's flag image by
     * Glide.
     */
    var flagUrl = ""

    /**
     * Created on the first read of bookingViewModel through viewModelFactory, so the factory must
     * already be assigned by then.
     */
    private val viewModelDelegate by viewModels<BookingDetailViewModel> { viewModelFactory }
    /**
     * A missing extra, or an extra of another type, gives null because of the safe cast; the extra
     * is read once and then cached.
     */
    private val carDetailDataLazy: CarDetailResponseV2.CarDetailData? by lazy {
        requireActivity().intent.getParcelableExtra<Parcelable>("carDetailData") as? CarDetailResponseV2.CarDetailData
    }

    val bookingViewModel: BookingDetailViewModel
        get() = viewModelDelegate

    val carDetailData: CarDetailResponseV2.CarDetailData?
        get() = carDetailDataLazy

    /**
     * Unlike the other extras this uses a hard cast: no extras or no "trip" key gives null, but a
     * value of another type throws ClassCastException on first access.
     */
    private val airportDataLazy: AirportTrip? by lazy {
        requireActivity().intent.extras?.get("trip") as AirportTrip?
    }

    /**
     * Uses the language saved under the helper key in default shared preferences, falling back to
     * the device's current language when the key is absent; for example an absent key on an
     * English device gives Locale("en").
     */
    private val localeLazy: Locale by lazy {
        val ctx = requireContext()
        val defLang = Locale.getDefault().language
        val saved = PreferenceManager.getDefaultSharedPreferences(ctx)
            .getString("Locale.Helper.Selected.Language", defLang)
        Locale(saved!!)
    }

    /**
     * Parses dates written as four-digit year, month and day separated by dashes, using the saved
     * language's locale rather than the device default.
     */
    private val sourceFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", localeLazy)
    }
    /**
     * Like the car detail extra, a missing "filter" entry or one of another type yields null
     * instead of throwing.
     */
    private val filterModelLazy: CarDetailFilterModelV2? by lazy {
        requireActivity().intent.getParcelableExtra<Parcelable>("filter") as? CarDetailFilterModelV2
    }

    val airportData: AirportTrip?
        get() = airportDataLazy

    /**
     * Valid only while the view exists, because it casts the base class's viewBinding, which
     * getUiBinding inflates.
     */
    private val binding: FragmentBookingDetailBinding
        get() = viewBinding as FragmentBookingDetailBinding

    override fun createViewModel() = bookingViewModel

    override fun getUiBinding() = FragmentBookingDetailBinding.inflate(layoutInflater)

    /** Must be set before the view model delegate is first read. */
    override fun initInjector() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // BookingDetailActivity.
        viewModelFactory = bookingDetailVMFactory((parentActivity as BookingDetailActivity).application)
    }

    override fun initMenu() = 0

    override fun initUiListener() {
        // Each contact watcher and listener receives both this layout and the fragment, so they
        // can read the fields and call back into the fragment.
        binding.contactDetailLayout.run {
            // Country code
            frameFlag.setOnSingleClickListener {
                // Create FlagSheetDialogFragment instance
                val bottomSheetFragment = FlagSheetDialogFragment.newInstance(1, flagList).apply {
                    // The request code 1000 set here is what onActivityResult matches to take the
                    // chosen country code and flag.
                    setTargetFragment(this@BookingDetailFragment, 1000)
                }

                // Show bottom sheet dialog
                bottomSheetFragment.show(requireFragmentManager(), this@BookingDetailFragment.tag)
            }

            // Change Contact Email
            changeContactEmail.addTextChangedListener(
                ContactEmailWatcher(this, this@BookingDetailFragment)
            )

            // Change Contact Phone
            changeContactPhone.addTextChangedListener(
                BookingDetailContactPhoneWatcher(this, this@BookingDetailFragment)
            )

            // Booked by me
            changeContactSwitch.setOnCheckedChangeListener(
                BookingDetailCheckedChangeListener(this@BookingDetailFragment, this, 0)
            )
        }

        // The payment details container is the only view this toggle touches.
        binding.bookingPaymentLayout.run {
            // Payment section toggle
            // Stands for bookingui.SectionClickDispatcher kind 19: the price details open and close.
            paymentToggleIcon.setOnClickListener {
                // Only VISIBLE counts as open, so an INVISIBLE container also becomes VISIBLE on
                // the next tap.
                detailPaymentContainer.visibility =
                    if (detailPaymentContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        // Add to cart
        binding.bookingPaymentLayout.addToCartButton.setOnClickListener(
            BookingDetailConfirmClickListener(this@BookingDetailFragment, 1)
        )

        // Continue payment
        binding.bookingPaymentLayout.confirmPaymentButton.setOnClickListener(
            BookingDetailConfirmClickListener(this@BookingDetailFragment, 0)
        )

        // Needs onFirstLaunch to have assigned the matching lateinit composite. Any cart type
        // other than airport transport takes the car rental branch and reads carRentalComposite.
        if (bookingViewModel.cartType == CartType.AIRPORT_TRANSPORT) {
            val composite = airportTransportComposite
            val compositeBinding = composite.binding
            compositeBinding.flightDetailLayout.run {
                // Each listener gets the composite and an integer kind; the listener classes, not
                // this fragment, decide what each kind does.
                airlineSection1.edtChooseAirline.setOnClickListener(AirportTransportClickListener2(composite, 3))
                airlineSection1.imgArrow.setOnClickListener(AirportTransportClickListener2(composite, 4))
                airlineSection2.edtChooseAirline.setOnClickListener(AirportTransportClickListener(composite, 5))
                airlineSection2.imgArrow.setOnClickListener(AirportTransportClickListener2(composite, 5))
            }
            compositeBinding.bookingInfoLayout.run {
                bookingDateTimeLink.setOnClickListener(AirportTransportClickListener2(composite, 0))
                bookingDateTimeLink2.setOnClickListener(AirportTransportClickListener(composite, 2))
                bookingLocationLink.setOnClickListener(AirportTransportClickListener2(composite, 1))
                bookingDestinationLink.setOnClickListener(AirportTransportClickListener(composite, 3))
                bookingLocationLink2.setOnClickListener(AirportTransportClickListener2(composite, 2))
                bookingDestinationLink2.setOnClickListener(AirportTransportClickListener(composite, 4))
            }
            compositeBinding.addVoucher.txtVoucher.setOnClickListener(AirportTransportClickListener(composite, 1))
        } else {
            // The car rental binder exposes its layout as viewBinding, whereas the airport
            // composite exposes binding.
            val composite = carRentalComposite
            val compositeBinding = composite.viewBinding
            compositeBinding.carRentalLayout.run {
                manualTransmision.setOnClickListener(CarRentalActionClickListener(composite, 2))
                automaticTransmision.setOnClickListener(CarRentalVoucherClickListener(composite, 1))
            }
            compositeBinding.bookingInfoLayout.bookingDateTimeLink.setOnClickListener(
                CarRentalActionClickListener(composite, 0)
            )
            val bookingLocationLink = compositeBinding.bookingInfoLayout.bookingLocationLink
            // OR-ing in the underline flag keeps every paint flag already set on the link.
            bookingLocationLink.paintFlags = bookingLocationLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            bookingLocationLink.setOnClickListener(CarRentalVoucherClickListener(composite, 2))
            // Without rental data the rental location link gets no maps listener; with it, each
            // coordinate goes through StringUtils.orZero with 0.0 as the first argument.
            composite.viewModel.rentalData?.let { rental ->
                val rentalLocationLink = compositeBinding.bookingInfoLayout.rentalLocationLink
                val location = LatLong(
                    StringUtils.orZero(0.0, rental.rentalAddressLatitude),
                    StringUtils.orZero(0.0, rental.rentalAddressLongitude)
                )
                rentalLocationLink.setOpenMapsListener(location, composite.fragment.requireActivity())
            }
            compositeBinding.bookingInfoLayout.selfPickup.setOnCheckedChangeListener(
                CarRentalCheckedChangeListener(composite, 1)
            )
            compositeBinding.addOnLayout.plateRequestSwitch.setOnCheckedChangeListener(
                CarRentalCheckedChangeListener(composite, 0)
            )
            composite.bindVoucher(null)
            compositeBinding.addOnInsuranceLayout.switchAddOnInsurance.setOnCheckedChangeListener(
                BookingDetailCheckedChangeListener(composite, compositeBinding, 1)
            )
            compositeBinding.addOnInsuranceLayout.tvAddOnInsuranceTitle.setOnClickListener(
                CarRentalActionClickListener(composite, 1)
            )
            // The insured's id type drop-down (its rows' listeners are set when it opens) and birth date
            // picker: the listeners' other kinds, which nothing created.
            compositeBinding.addOnInsuranceUserDataLayout.run {
                tvTipeId.setOnClickListener(InsuranceIdTypeClickListener(this, composite, 1))
                tilTglLahir.setOnClickListener(InsuranceIdSimClickListener(this, composite, 1))
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again if the view is recreated.
     */
    override fun loadObservers(viewModel: BaseVM) {
        with(viewModel as BookingDetailViewModel) {
            // Profile state
            profileState.observe(viewLifecycleOwner, StateObserver(this@BookingDetailFragment, 17))

            // Country code state (stands for the verification sheet's ResultObserver kind 8)
            countryCodeState.observe(viewLifecycleOwner) { onCountryCodeState(it) }
        }
    }

    /**
     * Car rental observes the composite view model's preview and cart states directly; any other
     * type lets the airport composite register its own observers. The base runs loadObservers
     * before onFirstLaunch builds the composites, so onFirstLaunch calls this once they exist.
     */
    private fun observeComposite() {
        if (bookingViewModel.cartType == CartType.CAR_RENTAL) {
            val composite = carRentalComposite
            val compositeViewModel = composite.viewModel
            // Preview results go to the composite's own onState under kind 18, not to this
            // fragment.
            compositeViewModel.previewResult.observe(viewLifecycleOwner, StateObserver(composite, 18))
            // Stands for the verification sheet's ResultObserver kind 9.
            compositeViewModel.cartResult.observe(viewLifecycleOwner, StateObserver(composite, 9))
        } else {
            // The airport composite registers its own observers, using the same view lifecycle
            // owner.
            airportTransportComposite.observeState(viewLifecycleOwner)
        }
    }

    /** Kind 17: the signed-in user's profile shows as the booking's contact. */
    override fun onState(kind: Int, value: Any?) {
        // The kind argument is never checked, so every state routed here is handled as profile
        // state; a value that is not a UIState throws ClassCastException.
        val state = value as UIState<*>
        when (state.status) {
            UIState.Status.LOADING -> showProgress()
            UIState.Status.SUCCESS -> {
                hideProgress()
                // A successful state with no data hides the progress indicator and leaves the
                // contact fields as they were.
                val user = state.data as UserProfileResponseV2.UserProfile? ?: return
                binding.contactDetailLayout.run {
                    contactDetailName.text = user.name
                    contactDetailEmail.text = user.email
                    contactDetailPhone.text = user.phoneNumber
                }
            }
            else -> {
                // Every status other than LOADING and SUCCESS hides the progress indicator and
                // shows the state's message as a toast.
                hideProgress()
                showToast(state.message)
            }
        }
    }

    /** The country codes fill the flag sheet's list. */
    fun onCountryCodeState(state: UIState<CountryCodeResponse>) {
        // LOADING is ignored. On SUCCESS the list is rebuilt even when data or result is null, so
        // such a response leaves the flag list empty.
        if (state.status == UIState.Status.SUCCESS) {
            flagList.clear()
            // Each missing country field becomes an empty string, so every row still builds a
            // CountryCode.
            flagList += state.data?.result?.data.orEmpty().map {
                CountryCode(it.countryIcon.orEmpty(), it.countryCode.orEmpty(), it.countryName.orEmpty(), it.phoneCode.orEmpty())
            }
        } else if (state.status == UIState.Status.ERROR) {
            showToast(state.message)
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (requireActivity() as AppCompatActivity).run {
            // Casts the host to AppCompatActivity so the layout's toolbar can act as the action
            // bar with an up arrow.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // With no extras, nothing below runs: neither composite is built, no observers are added
        // and neither the profile nor the country codes are requested.
        requireActivity().intent?.extras?.let { extras ->
            bookingViewModel.cartType =
                if (extras.getString("booking_type") == CartType.CAR_RENTAL.value) {
                    CartType.CAR_RENTAL
                } else {
                    CartType.AIRPORT_TRANSPORT
                }

            when (bookingViewModel.cartType) {
                CartType.AIRPORT_TRANSPORT -> {
                    binding.toolbar.title = getString(R.string.title_detail_airport_transport)

                    val compositeViewModel = bookingViewModel.airportTransportCompositeVM
                    // Built before the map and views below are filled, because the composite's
                    // view model owns tripsByKey.
                    airportTransportComposite = BookingDetailAirportTransportCompositeFragment(
                        this@BookingDetailFragment,
                        compositeViewModel,
                        binding
                    )

                    // The map is keyed "trip" and "secondTrip". An extra is stored only when
                    // present and of type AirportTrip, so a missing second trip leaves any earlier
                    // entry in place.
                    val flightMapper = compositeViewModel.tripsByKey
                    (extras.getParcelable<Parcelable>("trip") as? AirportTrip)?.let { flightMapper["trip"] = it }
                    (extras.getParcelable<Parcelable>("second_trip") as? AirportTrip)?.let { flightMapper["secondTrip"] = it }

                    binding.noteLayout.root.hide()
                    binding.flightDetailLayout.root.visibility = View.VISIBLE

                    val trip1 = flightMapper["trip"]
                    val trip2 = flightMapper["secondTrip"]

                    binding.bookingInfoLayout.run {
                        // The date is passed through formatDate, or replaced by "-" when the trip
                        // or its date is null, and is followed by " | " and the pickup time.
                        bookingDateTime.text =
                            "${(trip1?.date?.let { formatDate(it) } ?: "-")} | ${trip1?.pickupTime}"
                        // A "TO" search reads as pickup address to airport; any other value,
                        // including a null trip, reads as airport to pickup address.
                        bookingLocation.text = if (trip1?.typeSearch == "TO") {
                            trip1.pickupAddress
                        } else {
                            trip1?.airportName
                        }
                        bookingDestinationLabel.visibility = View.VISIBLE
                        bookingDestination.visibility = View.VISIBLE
                        bookingDestination.text = if (trip1?.typeSearch == "TO") {
                            trip1.airportName
                        } else {
                            trip1?.pickupAddress
                        }
                        carProvider.text = getString(
                            R.string.text_detail_airport_transport_car_provider,
                            trip1?.rentalName ?: "-"
                        )

                        // A second trip makes this a round trip: the second airline section and
                        // the trip labels appear, and the second block is filled with the same
                        // rules as the first.
                        if (trip2 != null) {
                            binding.flightDetailLayout.airlineSection1.textTrip.show()
                            binding.flightDetailLayout.airlineSection2.textTrip.show()
                            binding.flightDetailLayout.airlineSection2.textTrip.text = getString(R.string.text_return_trip)
                            binding.flightDetailLayout.airlineSection2.root.show()

                            binding.bookingInfoLayout.textTrip.visibility = View.VISIBLE
                            binding.bookingInfoLayout.textTrip2.visibility = View.VISIBLE
                            binding.bookingInfoLayout.layoutTrip2.visibility = View.VISIBLE

                            bookingDateTime2.text =
                                "${(trip2.date?.let { formatDate(it) } ?: "-")} | ${trip2.pickupTime}"
                            bookingLocation2.text = if (trip2.typeSearch == "TO") {
                                trip2.pickupAddress
                            } else {
                                trip2.airportName
                            }
                            bookingDestinationLabel2.visibility = View.VISIBLE
                            bookingDestination2.visibility = View.VISIBLE
                            bookingDestination2.text = if (trip2.typeSearch == "TO") {
                                trip2.airportName
                            } else {
                                trip2.pickupAddress
                            }
                            carProvider2.text = getString(
                                R.string.text_detail_airport_transport_car_provider,
                                trip2.rentalName ?: "-"
                            )
                        }
                    }

                    // The flight code notice appears when either leg's typeSearch equals the
                    // normalised FROM_AIRPORT value, and is hidden otherwise.
                    binding.flightDetailLayout.requiredFlightCode.visibility =
                        if (trip1?.typeSearch == BookingDetailAirportTransportCompositeFragment.normalizeTypeSearch("FROM_AIRPORT") ||
                            trip2?.typeSearch == BookingDetailAirportTransportCompositeFragment.normalizeTypeSearch("FROM_AIRPORT")
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                CartType.CAR_RENTAL -> {
                    // A hard cast, so a car rental launch needs a CarRentalType under
                    // "car_rental_type"; a missing value makes the cast throw.
                    bookingViewModel.carRentalType =
                        extras.getSerializable("car_rental_type") as CarRentalType

                    val composite = CarRentalCompositeBinder(
                        this@BookingDetailFragment,
                        bookingViewModel.carRentalCompositeVM,
                        binding
                    )
                    // Assigned before observeComposite and initUiListener read it.
                    carRentalComposite = composite

                    val transmissionSelected = extras.getSerializable("transmission") as? ChosenTransmission
                    // A missing list becomes empty. The composite's items later decide which
                    // transmission buttons are shown.
                    val carTransmissions = extras.getStringArrayList("all_transmission") ?: listOf()

                    composite.items = carTransmissions

                    (extras.getSerializable("car_rental_type") as? CarRentalType)?.let {
                        bookingViewModel.carRentalCompositeVM.carRentalType = it
                    }

                    bookingViewModel.carRentalCompositeVM.previewRequestBody.apply {
                        carId = extras.getString("car_id")
                        carVariantId = extras.getString("car_variant_id")
                        // Car-with-driver rentals are never self pickup, whatever the extra says.
                        // Otherwise a missing flag reads as false, since Bundle.getBoolean
                        // defaults to false.
                        selfPickup = if (bookingViewModel.carRentalCompositeVM.carRentalType == CarRentalType.CAR_WITH_DRIVER) {
                            false
                        } else {
                            extras.getBoolean("self_pickup")
                        }
                        // Missing numeric extras read as defaults: getInt gives 0 and getDouble
                        // gives 0.0 for the coordinates below.
                        hour = extras.getInt("hour")
                        type = extras.getString("type")
                        pickupTime = extras.getString("pickup_time")
                        pickupAddress = extras.getString("pickup_address")
                        pickupLatitude = extras.getDouble("pickup_latitude")
                        pickupLongitude = extras.getDouble("pickup_longitude")
                        startDate = extras.getString("start_date")
                        endDate = extras.getString("end_date")
                        packageType = extras.getString("package_type")
                        rentalZoneId = extras.getString("rental_zone_id")
                        transmision = transmissionSelected?.selectedTransmission
                    }

                    bookingViewModel.carRentalCompositeVM.rentalOptions.apply {
                        carName = extras.getString("car_name")
                        carAddress = extras.getString("car_address")
                        carRentalId = extras.getString("car_rental_id")
                        addressLatitude = extras.getDouble("address_latitude")
                        addressLongitude = extras.getDouble("address_longitude")
                        packageType = extras.getString("package_type")
                        transmission = transmissionSelected?.selectedTransmission
                    }

                    bookingViewModel.carRentalCompositeVM.selectedEvenOdd =
                        extras.getParcelable<Parcelable>("even_odd_rules") as? CarRentalEvenOdd

                    bookingViewModel.carRentalCompositeVM.deliveryRules =
                        extras.getParcelable<Parcelable>("deliver_fee_rules") as? CarRentalDeliveryRules

                    // From API 33 the typed getParcelable is used, and older versions use the
                    // deprecated untyped call with a safe cast; a missing entry gives null either
                    // way.
                    val rentalP = when {
                        Build.VERSION.SDK_INT >= 33 -> extras.getParcelable(
                            "rental",
                            RentalDataV2::class.java
                        )
                        else -> @Suppress("DEPRECATION") (extras.getParcelable<Parcelable>("rental") as? RentalDataV2)
                    }
                    // Same version split as the rental read, this time for the chosen car variant.
                    val carP = when {
                        Build.VERSION.SDK_INT >= 33 -> extras.getParcelable(
                            "car",
                            CarVariantDataV2::class.java
                        )
                        else -> @Suppress("DEPRECATION") (extras.getParcelable<Parcelable>("car") as? CarVariantDataV2)
                    }
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    val listZoneP = extras.getParcelableArrayList<Parcelable>("list_zone") as? ArrayList<ZoneDataV2>
                    @Suppress("DEPRECATION")
                    val cartRequirementP = extras.getParcelableArrayList<Parcelable>("list_cart_additional_requirement") as? ArrayList<*>

                    bookingViewModel.carRentalCompositeVM.rentalData = rentalP
                    bookingViewModel.carRentalCompositeVM.selectedCarVariant = carP
                    // A missing requirements list becomes an empty list, so availableItems is
                    // never null.
                    @Suppress("UNCHECKED_CAST")
                    bookingViewModel.carRentalCompositeVM.availableItems =
                        cartRequirementP as? List<CartAdditionalRequirement?> ?: emptyList()

                    // This runs after the first apply, so the type copied from the "type" extra is
                    // always replaced with "CAR_RENTAL". The request also starts with totalAmount
                    // 1 and totalPayment 0.
                    bookingViewModel.carRentalCompositeVM.previewRequestBody.apply {
                        type = "CAR_RENTAL"
                        totalAmount = 1
                        totalPayment = 0
                    }

                    binding.addOnInsuranceLayout.root.visibility = View.VISIBLE
                    binding.addOnInsuranceUserDataLayout.root.visibility = View.VISIBLE
                    binding.addOnLayout.root.visibility = View.VISIBLE
                    // Even-odd rules flagged true refresh the price and show the row. False or
                    // missing rules hide the row and let the composite hide add-on sections left
                    // empty.
                    binding.addOnLayout.evenOddRequest.apply {
                        if (bookingViewModel.carRentalCompositeVM.selectedEvenOdd?.evenOdd == true) {
                            composite.updateEvenOddPrice()
                            visibility = View.VISIBLE
                        } else {
                            composite.hideEmptyAddOns()
                            visibility = View.GONE
                        }
                    }

                    // The section depends on what the variant supports, but each button depends on
                    // composite.items. For example, a variant listing only "manual" with items
                    // ["automatic", "manual"] shows both buttons.
                    val isAutomatic =
                        bookingViewModel.carRentalCompositeVM.selectedCarVariant?.transmission?.any { it == "automatic" } ?: false
                    val isManual =
                        bookingViewModel.carRentalCompositeVM.selectedCarVariant?.transmission?.any { it == "manual" } ?: false
                    if (isAutomatic || isManual) {
                        binding.carRentalLayout.run {
                            root.visibility = View.VISIBLE
                            automaticTransmision.visibility =
                                if (composite.items.contains("automatic")) View.VISIBLE else View.GONE
                            manualTransmision.visibility =
                                if (composite.items.contains("manual")) View.VISIBLE else View.GONE
                        }
                    } else {
                        binding.carRentalLayout.root.visibility = View.GONE
                    }

                    // Any value other than "automatic", including null, highlights the manual
                    // option.
                    if (bookingViewModel.carRentalCompositeVM.rentalOptions.transmission == "automatic") {
                        composite.highlightAutomaticTransmission()
                    } else {
                        composite.highlightManualTransmission()
                    }

                    binding.bookingInfoLayout.run {
                        carSpec.visibility = View.VISIBLE
                        // The provider name and the map link appear only when rental data was
                        // passed, which matches initUiListener installing the maps listener only
                        // in that case.
                        bookingViewModel.carRentalCompositeVM.rentalData?.let { rental ->
                            carProvider.apply {
                                visibility = View.VISIBLE
                                text = getString(
                                    R.string.text_detail_airport_transport_car_provider,
                                    rental.rentalName
                                )
                            }

                            rentalLocationLink.visibility = View.VISIBLE
                        }

                        // Joins the composite's formatted rental dates and the pickup time from
                        // the preview request with " | ".
                        bookingDateTime.text =
                            "${composite.formatRentalDates()} | ${bookingViewModel.carRentalCompositeVM.previewRequestBody.pickupTime}"

                        selfPickup.run {
                            // The checkbox and the pickup location label both start from the
                            // preview request's selfPickup value set above.
                            isChecked = bookingViewModel.carRentalCompositeVM.previewRequestBody.selfPickup
                            composite.updatePickupLocationLabel(bookingViewModel.carRentalCompositeVM.previewRequestBody.selfPickup)
                            val deliveryRules = bookingViewModel.carRentalCompositeVM.deliveryRules
                            // Made visible with the combined delivery/self-pickup label only for
                            // car-only rentals whose rules allow both; in every other case the
                            // switch keeps its layout visibility.
                            if (deliveryRules != null &&
                                bookingViewModel.carRentalCompositeVM.carRentalType == CarRentalType.CAR_ONLY
                            ) {
                                if (deliveryRules.canSelfPickup == true && deliveryRules.canDeliver == true) {
                                    visibility = View.VISIBLE
                                    text = getString(R.string.lbl_delivery_self_pickup)
                                }
                            }
                        }
                    }

                    val availableZones = listZoneP
                    // With no zones, the zone row is hidden and the composite may hide add-on
                    // sections that are now empty.
                    if (availableZones.isNullOrEmpty()) {
                        binding.addOnLayout.selectedZone.visibility = View.GONE
                        composite.hideEmptyAddOns()
                    } else {
                        // Stored on the composite so zone clicks and later updates reach the same
                        // adapter.
                        val zoneAdapter = ZoneAdapter(composite)
                        composite.zoneAdapter = zoneAdapter

                        binding.addOnLayout.run {
                            addOnList.setLinearList()
                            addOnList.adapter = zoneAdapter

                            // Stands for app.listeners.ClickDispatcher kind 24 (K_RENTAL_CONTENT).
                            selectedZone.setOnClickListener { composite.toggleZoneList(this) }
                        }

                        // Marks and binds every zone whose id matches the requested rental zone.
                        // The same zone objects are returned, so the list keeps its order and
                        // size.
                        val zoneList = availableZones.mapIndexed { _, zone ->
                            if (zone.id == bookingViewModel.carRentalCompositeVM.previewRequestBody.rentalZoneId) {
                                zone.isSelected = true
                                composite.bindCarZone(zone)
                            }
                            zone
                        }
                        // Replaces the adapter's contents wholesale, so a full
                        // notifyDataSetChanged is used instead of per-item updates.
                        zoneAdapter.run {
                            zones.clear()
                            zones.addAll(zoneList)
                            notifyDataSetChanged()
                        }
                    }
                }
                else -> Unit
            }

            observeComposite()
            // Booking Detail Initial Data Loader
            bookingViewModel.getProfile()
            // The result arrives through countryCodeState and fills flagList for the flag sheet.
            bookingViewModel.getCountryCode()
        }
    }

    override fun onReExecute() = Unit

    /**
     * The form is checked only when insurance is selected or the airport booking is a round trip;
     * otherwise it passes without reading any field. Both composite view models are read
     * regardless of cart type.
     */
    fun validateContactForm(): Boolean {
        val showContactForm =
            bookingViewModel.carRentalCompositeVM.insuranceSelected ||
                bookingViewModel.airportTransportCompositeVM.isRoundTrip

        if (showContactForm.not()) {
            return true
        }

        binding.contactDetailLayout.run {
            // Updated before any check, so countryCode changes even when validation then fails.
            countryCode = textCode.text.toString().replace("+", "")

            val phoneNumber = changeContactPhone.text.toString()

            val email = changeContactEmail.text.toString().trim()

            // Checks run in the order name, email, phone. The first failure sets that field's
            // error, focuses it and returns false.
            if (changeContactName.text.toString().isEmpty()) {
                changeContactName.error = getString(R.string.hint_error_empty_input)
                changeContactName.requestFocus()
                return false
            }

            // An empty email passes; only a non-empty email must match the platform email pattern.
            if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                changeContactEmail.error = getString(R.string.hint_error_invalid_email)
                changeContactEmail.requestFocus()
                return false
            }

            // Counts raw characters, spaces included: 7 fails, while 8 through 13 pass, and 14
            // fails.
            if (phoneNumber.length < 8 || phoneNumber.length > 13) {
                changeContactPhone.error = getString(R.string.hint_error_invalid_phone)
                changeContactPhone.requestFocus()
                return false
            }
        }

        return true
    }

    /**
     * Opens the payment screen by class name through navigationModule; a null type or rental id is
     * passed on as an empty string.
     */
    fun navigateToPayment(type: String?, amount: Double, rentalId: String?) {
        (requireActivity() as BookingDetailActivity).navigationModule(
            "id.alderia.gits",
            "payment.ui.main.PaymentActivity",
            true,
            0,
            intentParams = BookingDetailFragmentNavigateToPaymentInlinedNavigationModuleDefaultClosure(type.orEmpty(), amount, rentalId.orEmpty())
        )
    }

    /**
     * Opens the cart screen by class name through the same navigationModule call as payment.
     */
    fun navigateToCart() {
        (requireActivity() as BookingDetailActivity).navigationModule(
            "id.alderia.gits",
            "cart.ui.main.CartActivity",
            true,
            0,
            intentParams = BookingDetailFragmentNavigateToCartInlinedNavigationModuleDefaultClosure()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1000 is the flag sheet started in initUiListener; every other request code is
        // handed to callbackManager.
        when (requestCode) {
            1000 -> {
                when (resultCode) {
                    // Only result code 1001 updates the selection; any other result code under
                    // request 1000 changes nothing.
                    1001 -> {
                        countryCode = data?.getStringExtra("code").orDefault("")
                        flagUrl = data?.getStringExtra("flag").orDefault("")
                        val region = data?.getStringExtra("region").orDefault("")

                        // Loads the chosen flag into the contact layout with a fixed placeholder
                        // resource, then shows the code with a plus sign, so "65" displays as
                        // "+65".
                        Glide.with(requireContext()).load(flagUrl).placeholder(2131231562)
                            .into(binding.contactDetailLayout.imageLogo)
                        "+$countryCode".also { binding.contactDetailLayout.textCode.text = it }
                    }
                }
            }
            else -> {
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}

/**
 * Builds BookingDetailViewModel (the form's, and the airline picker's) over the checkout, profile
 * and country-code services.
 */
fun bookingDetailVMFactory(application: Application): ViewModelProvider.Factory {
    // One encrypted preference store per factory, shared by the profile repository and the view
    // model.
    val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    // modelClass is never consulted, so this factory always builds BookingDetailViewModel; each
    // repository gets its own service from createService.
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BookingDetailViewModel(
            application,
            CoroutineContextProvider(),
            BookingRepository(createService(application, BookingService::class.java)),
            ProfileRepositoryImpl(createService(application, ProfileService::class.java), preference),
            preference,
            CountryCodeRepository(createService(application, CountryCodeService::class.java))
        ) as T
    }
}
