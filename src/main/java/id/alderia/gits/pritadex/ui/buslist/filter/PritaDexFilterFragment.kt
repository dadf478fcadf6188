/*
 * Shows a bottom-sheet filter rebuilt from two JSON string arguments: one holds the route detail
 * with its operator list, the other a string map of earlier selections. onCreate builds the view
 * model through a hand-made factory, parses both arguments and seeds the view model's LiveData
 * lists with FilterItem rows, each marked selected when its value appears in the stored map.
 * onViewCreated requests facilities in the saved app language, binds each LiveData to its adapter
 * through observers and wires the section headers. Loaded facilities come back through onAction,
 * which fills the facility adapter created in onCreate.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentPritaDexFilterBinding
import id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity
import id.alderia.gits.pritadex.ui.buslist.model.Facility
import id.alderia.gits.pritadex.ui.buslist.repository.MasterFacilityRepositoryImpl
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse
import id.alderia.gits.pritadex.ui.buslist.service.DorreRoFilterService
import id.alderia.gits.pritadex.ui.buslist.viewmodel.DorreRoFilterVM
import id.alderia.gits.extensions.args
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import usecase.BusTravelFilterUseCase
import java.util.HashMap
import java.util.Locale

/**
 * Bottom-sheet dialog used by the bus/travel list screen. It lets users apply filters such as
 * facilities, operator (PO), departure/arrival times and vehicle types.
 */
class PritaDexFilterFragment : BottomSheetDialogFragment(), ActionObserver.Owner {
    /**
     * Inflated at most once in onCreateView and then kept, so a recreated view gets the same
     * binding back.
     */
    lateinit var viewBinding: FragmentPritaDexFilterBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate reads viewModelFactory only on first access, so onCreate must assign the
     * factory before anything touches viewModel.
     */
    val viewModel: DorreRoFilterVM by viewModels { viewModelFactory }

    val departureAdapter by lazy { FacilityAdapter2() }
    val destinationAdapter by lazy { FacilityAdapter2() }
    val armadaTypeAdapter by lazy { FacilityAdapter2() }
    val poAdapter by lazy { FacilityAdapter2() }
    private val gson = Gson()
    /**
     * JSON of a SearchRouteDetail; its poList supplies the operator rows.
     */
    private val filterContentData by args<String>("filter_content_data")
    /**
     * JSON object of string keys and values with earlier selections, read under filter_by_po_id,
     * filter_by_vehicle_type, filter_departure_time, filter_arrived_time and
     * filter_by_facility_id.
     */
    private val filterArgs by args<String>("filter_binding")
    private lateinit var pritaDexFilterFacilityAdapter: PritaDexFilterFacilityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // DI setup (a plain factory over the app's classes while the DorreRoFilterComponent graph is not in)
        val application = (getParentActivity() as DorreRoListActivity).application
        val repository = MasterFacilityRepositoryImpl(
            createService(application, DorreRoFilterService::class.java),
            PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        )
        // modelClass is ignored and every call returns a DorreRoFilterVM over a new
        // BusTravelFilterUseCase sharing the one repository built above.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DorreRoFilterVM(BusTravelFilterUseCase(repository)) as T
        }
        super.onCreate(savedInstanceState)

        // The facility adapter is created only once, preselected from the filter arguments
        if (!::pritaDexFilterFacilityAdapter.isInitialized) {
            val hashmap: HashMap<String, String> = gson.fromJson(
                filterArgs,
                object : TypeToken<HashMap<String, String>>() {}.type
            )

            // The stored facility id string, empty when the key is absent, tells the adapter which
            // facilities start out selected.
            pritaDexFilterFacilityAdapter = PritaDexFilterFacilityAdapter(
                hashmap["filter_by_facility_id"] ?: "",
                PritaDexFilterFragmentInitRecyclerAdaptersClosure(this)
            )
        }

        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.ChooseNumberPassengersBottomSheet
        )

        // Inisialisasi data filter dari Arguments

        val timeRanges = DorreRoFilterVM.timeRanges

        // Inisialisasi Filter PO
        val detail: SearchRouteDetailResponse.SearchRouteDetail = gson.fromJson(
            filterContentData,
            SearchRouteDetailResponse.SearchRouteDetail::class.java
        )
        // Parsed again because the map above exists only inside the adapter block.
        val args: HashMap<String, String> = gson.fromJson(filterArgs, object : TypeToken<HashMap<String, String>>() {}.type)

        // Operators match whole ids: "12,3" splits into "12" and "3", so an operator with id "3"
        // is selected and one with id "1" is not; an empty string splits into a single empty id.
        val operatorIds: String = args["filter_by_po_id"] ?: ""

        // Selection matches whole ids in the comma-separated stored id string.
        viewModel.facilityFilters.value = detail.poList.orEmpty().map { po ->
            FilterItem(
                title = po.name.orEmpty(),
                value = po.id.orEmpty(),
                isSelected = operatorIds.split(",").contains(po.id.orEmpty())
            )
        }

        // Inisialisasi Filter Tipe Kendaraan
        val vehicleTypes: String = args["filter_by_vehicle_type"] ?: ""

        // Vehicle types match by substring on the raw stored string: "Bus,Travel" selects both
        // items, "Bus" only the first. The result goes into timeFilters, which onViewCreated binds
        // to armadaTypeAdapter.
        listOf("Bus", "Travel").apply {
            // The departure and arrival lists below work the same way: each range is stored with
            // spaces removed and is selected when that form occurs in the stored string, so a
            // range "06:00 - 12:00" gets value "06:00-12:00"; departures go to transitFilters,
            // arrivals to priceFilters.
            viewModel.timeFilters.value = map { vType ->
                FilterItem(
                    title = vType,
                    value = vType,
                    isSelected = vehicleTypes.contains(vType)
                )
            }
        }

        // Inisialisasi Filter Departure Time
        (args["filter_departure_time"] ?: "").let { departureTimes ->
            viewModel.transitFilters.value = timeRanges.map { timeRange ->
                FilterItem(
                    title = timeRange,
                    value = timeRange.replace(" ",""),
                    isSelected = departureTimes.contains( timeRange.replace(" ","") )
                )
            }
        }

        // Inisialisasi Filter Arrival Time
        (args["filter_arrived_time"] ?: "").let { arrivedTimes ->
            viewModel.priceFilters.value = timeRanges.map { timeRange ->
                FilterItem(
                    title = timeRange,
                    value = timeRange.replace(" ",""),
                    isSelected = arrivedTimes.contains( timeRange.replace(" ","") )
                )
            }
        }
        (args["filter_by_facility_id"] ?: "").split(",").forEach { facId ->
            val value = viewModel.selectedTimeSlots

            // jika facId sudah ada di selectedFacilities, lewati
            if (value.any { it ==  facId}) {
                // Skipping ids already present means "4,4,7" adds 4 and 7 once each to
                // selectedTimeSlots; an empty stored string still adds one empty entry.
                return@forEach
            }

            // jika facId tidak ada, tambahkan ke selectedFacilities
            value.add(facId)
        }
    }

    /**
     * The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog; the listener
     * is set before returning so it runs when the sheet is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 0))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::viewBinding.isInitialized) {
            viewBinding = FragmentPritaDexFilterBinding.inflate(layoutInflater, container, false)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get Language
        val language = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("Locale.Helper.Selected.Language", Locale.getDefault().language)
            ?.capitalize(Locale.ROOT)
            ?.replace("In", "ID")

        // Fetch Initial Data
        if (language != null) {
            // The stored code is capitalized and "In" becomes "ID", so "in" turns into "ID" while
            // "en" turns into "En"; the device language is used when nothing is stored.
            viewModel.loadFacilities(language)
        }

        // Observe ViewModel State
        viewModel.timeFilters.observe(
            viewLifecycleOwner,
            FilterListObserver(armadaTypeAdapter, 0)
        )

        // facilityFilters holds the operator rows built in onCreate, hence poAdapter; priceFilters
        // below holds the arrival times.
        viewModel.facilityFilters.observe(
            viewLifecycleOwner,
            RouteListObserver(poAdapter, 0)
        )

        viewModel.transitFilters
            .observe(
                viewLifecycleOwner,
                FilterListObserver(departureAdapter, 1)
            )

        viewModel.priceFilters.observe(
            viewLifecycleOwner,
            RouteListObserver(destinationAdapter, 1)
        )

        viewModel.facilityState.observe(viewLifecycleOwner, ActionObserver(this, 7))
        // Collapse all sections initially
        viewBinding.contentDeparture.hide()
        viewBinding.contentDestination.hide()
        viewBinding.contentFacility.hide()
        viewBinding.contentOperator.hide()
        viewBinding.contentTypeArmada.hide()


        // Departure and destination headers share FilterSectionClickListener with the submit
        // button, which gets code 0; the other headers and the close icon use
        // SectionToggleListener.
        viewBinding.headerDeparture.setOnClickListener(FilterSectionClickListener(this, 2))

        viewBinding.headerDestination.setOnClickListener(FilterSectionClickListener(this, 1))

        viewBinding.headerTypeArmada.setOnClickListener(SectionToggleListener(this, 1))

        viewBinding.headerFacility.setOnClickListener(SectionToggleListener(this, 3))
        viewBinding.headerOperator.setOnClickListener(SectionToggleListener(this, 2))
        viewBinding.imgClose.setOnClickListener(SectionToggleListener(this, 0))

        // Initialize Recycler Views
        with(viewBinding) {
            rvFacility.adapter = pritaDexFilterFacilityAdapter
            rvPO.adapter = poAdapter
            rvDeparture.adapter = departureAdapter
            rvDestination.adapter = destinationAdapter
            rvArmada.adapter = armadaTypeAdapter
            btnCarListFilterSubmit.setOnClickListener(
                FilterSectionClickListener(this@PritaDexFilterFragment, 0)
            )
        }
    }

    /** ActionObserver kind 7: the facility list loaded for the facility section. */
    override fun onAction(kind: Int, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = value as UIState<List<Facility>>
        // The kind argument is not checked. Only SUCCESS replaces the list, and null data empties
        // it; other statuses leave the shown facilities as they are.
        if (state.status == UIState.Status.SUCCESS) {
            pritaDexFilterFacilityAdapter.facilities.clear()
            pritaDexFilterFacilityAdapter.facilities.addAll(state.data.orEmpty())
            pritaDexFilterFacilityAdapter.notifyDataSetChanged()
        }
    }

    companion object
}
