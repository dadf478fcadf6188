package id.alderia.gits.pritadex.ui.eticket

import adapter.FacilityAdapter
import adapter.PassengerAdapter
import adapter.TermsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import config.ConfigModule
import config.ConfigProvider
import dependency.DependencyProvider
import factories.DelegatingFactory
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
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.toNewFormatWithTimeZone
import inject.CachedProvider as ScopedProvider
import app.airport.ui.ActionClickListener
import injection.ApplicationModule
import preferences.EncryptedPreferencesFactory
import providers.ModuleDependencyProvider
import provision.ApplicationModuleProvider
import viewmodels.ViewModelInstanceProvider
import java.util.Locale

class ETicketPritaDexFragment : BaseVMFragment() {
    private val viewModel: ETicketViewModel by viewModels { viewModelFactory }
    /**
     * Read lazily because the activity is not attached when the fragment is constructed. A missing
     * extra gives null, and then no ticket is loaded.
     */
    private val bookingNo: String? by lazy { requireActivity().intent.getStringExtra("booking_no") }
    private val facilityAdapter = FacilityAdapter()
    /**
     * The second adapter of each pair feeds the duplicate list views (the "2" views), so each list
     * keeps its own data.
     */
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
        // Only runs on first launch, so the ticket is fetched once and not again on recreation.
        // With no booking number the screen stays unloaded.
        bookingNo?.let { viewModel.loadETicket(it) }
    }

    override fun initInjector() {
        // builds the dependency graph behind the view model factory
        val application = getParentActivity().application
        val applicationModule = ApplicationModule(application)
        val configModule = ConfigModule()
        val firstModuleProvider = ScopedProvider.of(ApplicationModuleProvider(applicationModule, 0))
        val configProvider = ConfigProvider(configModule, 0)
        val secondModuleProvider = ScopedProvider.of(ApplicationModuleProvider(applicationModule, 1))
        val preferencesFactory = EncryptedPreferencesFactory(configModule, firstModuleProvider, 1)
        val delegatingFactory = DelegatingFactory(preferencesFactory, 1)
        val moduleDependencyProvider = ScopedProvider.of(
            ModuleDependencyProvider(applicationModule, secondModuleProvider, delegatingFactory, 4)
        )
        val dependencyProvider = DependencyProvider(moduleDependencyProvider, 21)
        // The map built here holds one entry, for ETicketViewModel only. The viewModels delegate
        // above needs this factory before first access, so it must be assigned before viewModel is
        // read.
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(ETicketViewModel::class.java, ScopedProvider.of(ViewModelInstanceProvider(firstModuleProvider, configProvider, dependencyProvider, 8)))) as ViewModelProvider.Factory
    }

    override fun onReExecute() {

    }

    override fun initUiListener() {
        val fragmentBinding = viewBinding as FragmentETicketPritaDexBinding
            fragmentBinding.rvAddPassenger.adapter = passengerAdapter
            fragmentBinding.rvAddPassenger2.adapter = passengerAdapter2
        fragmentBinding.backNav.setOnClickListener(ActionClickListener(this, 12))
        fragmentBinding.rvFacility.adapter = facilityAdapter
        fragmentBinding.rvFacility2.adapter = facilityAdapter2
        fragmentBinding.layEticket.rvSyaratKetentuan.adapter = termsAdapter
        fragmentBinding.layEticket.rvSyaratKetentuan2.adapter = termsAdapter2
        fragmentBinding.editNotes.isFocusable = false
        // Bound to viewLifecycleOwner so the callback is removed when the view is destroyed. Back
        // always leaves for the dashboard instead of popping this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMyBooking()
            }
        })
    }

    fun navigateToMyBooking() {
        (requireActivity() as AppCompatActivity).navigationModule("id.alderia.gits",
            "dashboard.ui.main.DashboardActivity", true, 0)  {
            putExtra("selectedMenu", true)
            // The flags clear the whole task, so the user cannot go back from the dashboard into
            // this e-ticket.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    override fun loadObservers(viewModel: BaseVM) = with(viewModel as ETicketViewModel) {
        eTicketResult.observe(viewLifecycleOwner, ActionObserver(this@ETicketPritaDexFragment, 8))
    }


    fun renderDeparture(departure: ETicketResponse.Departure, binding: EticketTripDetailBinding) {

        // A null list counts as a single date. Only two or more trip dates switch to the
        // multiple-dates group.
        val singleDate = departure.tripDates?.size?.let { return@let it<=1 } ?: true

        binding.run {
            txtTripLeaveTravel.text = StringUtils.orDefault(departure.poName, "")
            // dengan syarat total trip date harus lebih dari 1
            binding.txtTripLeaveDate.isVisible = singleDate
            binding.groupTripLeaveMultipleDates.isVisible = !singleDate

            // Input is a UTC timestamp with milliseconds, for example "2024-01-05T01:30:00.000Z".
            // A null datetime becomes "" before formatting.
            txtTripLeaveDate.text = StringUtils.orDefault(
                departure.departureDatetime, ""
            ).toNewFormatWithTimeZone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, dd MMMM yyyy", true
            )

            txtTripLeaveTimeStart.text = StringUtils.orDefault(
                departure.departureDatetime, ""
            ).toNewFormatWithTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")

            // The stored language code is capitalized and "In" is replaced, so "in" becomes "ID".
            // Other codes only get capitalized, for example "en" becomes "En".
            val language = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString("Locale.Helper.Selected.Language", Locale.getDefault().language)
                ?.capitalize(Locale.ROOT)?.replace("In", "ID")
            // Missing departure or arrival times are passed as "" and are not skipped, so
            // getDuration receives the empty strings.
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
                // Missing or unparsable coordinates fall back to 0.0, so the maps link still gets
                // built for lat 0, lng 0.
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

            // A null tripDates gives an empty list, so the container below is left empty and no
            // rows are added.
            val listDates = departure.run {
                formatScheduleLocalized(
                    tripDates ?: listOf(),
                    sourceFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            }

            containerTripLeaveDates.apply {
                // Cleared first so that rendering the same view again does not stack up duplicate
                // date rows.
                removeAllViews()
                listDates.forEach {
                    // Inflated with no parent, and addView attaches it right after.
                    val layoutScheduleDate = ItemMultipleDatesBookBinding.inflate(layoutInflater, null, false)
                    layoutScheduleDate.tvTripDates.text = it
                    addView(layoutScheduleDate.root)
                }
            }
        }
    }

}
