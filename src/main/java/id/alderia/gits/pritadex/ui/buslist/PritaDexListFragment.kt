/*
 * Shows a paginated list of bus and travel routes for one leg of a trip, departure or return,
 * chosen by the trip_goal argument, and keeps a filter model that drives searches in
 * DorreRoListVM. initInjector builds the repository and view-model factory by hand and copies the
 * filter argument into filterModel. initUiListener wires the adapters and listeners, loadObservers
 * subscribes to the view model's LiveData, and onFirstLaunch runs the first fetchRoutes. Results
 * from the filter, POI, sort and edit-search screens come back through the current back-stack
 * entry's saved state handle. onReExecute merges each result into the view model's filterParams
 * and searches again.
 */
package id.alderia.gits.pritadex.ui.buslist

import Z8.ListTravelAdapter
import Z8.PoRecommendationAdapter
import Z8.PoiAdapter
import Z8.RouteRecommendationAdapter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.underline
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import b9.DorreRoListUseCase
import id.alderia.gits.network.createService
import id.alderia.gits.pritadex.ui.buslist.repository.DorreRoListRepositoryImpl
import id.alderia.gits.pritadex.ui.buslist.service.DorreRoListService
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import androidx.recyclerview.widget.LinearLayoutManager
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentPritaDexListBinding
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteResponse
import id.alderia.gits.pritadex.ui.buslist.viewmodel.DorreRoListVM
import id.alderia.gits.extensions.args
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.ui.component.multiselectcalendar.DateWithId
import kotlinx.serialization.json.Json
import androidx.core.widget.NestedScrollView
import id.alderia.gits.extensions.widget.show

class PritaDexListFragment : BaseVMFragment() {

    companion object {
        private const val TYPE_KEY = "type"
        private const val FILTER_FROM_POI = "filter_from_poi"
        private const val FILTER_TO_POI = "filter_to_poi"
        /**
         * tripGoal is compared with this value; any other value, including a missing argument, is
         * handled as the return leg.
         */
        private const val DEPARTURE = "trip_goal_departure"
    }

    val tripGoal by args<String>("trip_goal")
    private val filterArg by args<FilterBusAndTravelModel>("filter")

    /**
     * Lazy because requireContext only works once the fragment is attached; onListScrolled reads
     * positions from this same manager, so the list must use it.
     */
    val listLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    /**
     * applyDates only navigates to the detail screen while this is non-null.
     */
    var searchRoute: SearchRouteResponse.SearchRoute? = null
    var routeDetail: SearchRouteDetailResponse.SearchRouteDetail? = null

    val listTravelAdapter: ListTravelAdapter by lazy {
        ListTravelAdapter(
            requireActivity(),
            PritaDexListFragmentListTravelAdapterClosure2x1(this)
        )
    }
    private val poiAdapter: PoiAdapter by lazy(PritaDexListFragmentPoiAdapterClosure2)

    val poRecommendationAdapter = PoRecommendationAdapter()

    /**
     * The factory lambda is read on first access, so viewModelFactory must be assigned in
     * initInjector before the view model is first used.
     */
    val travelListViewModel: DorreRoListVM by viewModels { viewModelFactory }

    override fun createViewModel(): DorreRoListVM = travelListViewModel

    override fun getUiBinding(): FragmentPritaDexListBinding =
        FragmentPritaDexListBinding.inflate(layoutInflater)

    override fun initMenu(): Int {
        return 0
    }


    /**
     * The cast throws ClassCastException on first read if the host activity is not a
     * DorreRoListActivity.
     */
    private val dorreRoListActivity: DorreRoListActivity by lazy {
        requireActivity() as DorreRoListActivity
    }


    /**
     * Builds the repository from a created service and an encrypted preference store, then
     * installs a factory for the viewModels delegate.
     */
    override fun initInjector() {

        val application = (getParentActivity() as DorreRoListActivity).application
        val repository = DorreRoListRepositoryImpl(
            createService(application, DorreRoListService::class.java),
            PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        )
        // The factory ignores modelClass and builds a DorreRoListVM for any request, so the
        // unchecked cast only holds for that class.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DorreRoListVM(application, CoroutineContextProvider(), DorreRoListUseCase(repository)) as T
        }


        // Later edits replace filterModel and leave the navigation argument unchanged.
        filterModel = filterArg
    }

    /**
     * Runs when a route recommendation is tapped. It overwrites the origin and destination cities
     * of the active leg in place with the tapped item's cities and blanks the specific location
     * ids and names. It then resets both point labels, clears filterParams, fetches again and
     * hides the recommendation panel. With a null filterModel only the reset and fetch happen.
     */
    val routeRecommendationAdapter = RouteRecommendationAdapter {
        val arg = filterModel
        if (arg != null) {
            // For example, tripGoal "trip_goal_departure" edits searchDeparture; any other value
            // edits searchReturn.
            val isDeparture = tripGoal == DEPARTURE

            if (isDeparture) {
                val searchDeparture = arg.searchDeparture
                // Null fields on the tapped item become empty strings, never null.
                searchDeparture.cityDestinationLocationId =
                    it.toCityId ?: ""
                searchDeparture.cityDestinationLocationName =
                    it.toCity ?: ""
                searchDeparture.destinationLocationId =
                    ""
                searchDeparture.destinationLocationName =
                    ""

                searchDeparture.cityOriginId =
                    it.fromCityId ?: ""
                searchDeparture.cityOrigin = it.fromCity ?: ""
                searchDeparture.originLocationId = ""
                searchDeparture.originLocationName = ""
            } else {
                val searchReturn = arg.searchReturn
                searchReturn.cityDestinationLocationId =
                    it.toCityId ?: ""
                searchReturn.cityDestinationLocationName =
                    it.toCity ?: ""
                searchReturn.destinationLocationId =
                    ""
                searchReturn.destinationLocationName =
                    ""

                searchReturn.cityOriginId =
                    it.fromCityId ?: ""
                searchReturn.cityOrigin = it.fromCity ?: ""
                searchReturn.originLocationId = ""
                searchReturn.originLocationName = ""
            }
        }
        (viewBinding as FragmentPritaDexListBinding).txtTitikKedatanganValue.text = getString(R.string.label_pilih_kota)

        (viewBinding as FragmentPritaDexListBinding).txtTitikBerangkatValue.text = getString(R.string.label_pilih_kota_asal)


        // Clearing before the fetch stops sort, POI and filter values chosen for the old route
        // from being sent with the new one.
        travelListViewModel.filterParams.clear()
        fetchRoutes()

        updateHeader()

        (viewBinding as FragmentPritaDexListBinding).contentRouteRecommendation.hide()
    }

    override fun initUiListener() {
        (viewBinding as FragmentPritaDexListBinding).rvPritaDex.apply {
            // layoutManager is assigned after setLinearList, so listLayoutManager is the manager
            // in use whatever setLinearList installs.
            setLinearList()
            adapter = listTravelAdapter
            layoutManager = listLayoutManager

        }

        (viewBinding as FragmentPritaDexListBinding).nsvRouteList.run {
            // ScrollPaginationListener kind 0 stands for this listener.
            viewTreeObserver.addOnScrollChangedListener { onListScrolled(this) }
        }

        (viewBinding as FragmentPritaDexListBinding).rvPOI.adapter = poiAdapter

        updateHeader()
        // Passing null installs the swipe-to-refresh listener instead of changing the spinner.
        updateRefreshing(null)

        (viewBinding as FragmentPritaDexListBinding).run {
            rvRecommendationRoute.adapter = routeRecommendationAdapter
            rvPoRecommendation.adapter = poRecommendationAdapter
            btnUbahPencarian.setOnClickListener(PritaDexListActionClickListener(this@PritaDexListFragment, 3))
        }

    }

    /**
     * The first six subscriptions use the fragment as owner and last until it is destroyed; the
     * last two use viewLifecycleOwner and end with the view.
     */
    override fun loadObservers(viewModel: BaseVM) {
        // The cast lets the LiveData fields below be read without repeating it.
        viewModel as DorreRoListVM
        viewModel.dateAvailability.observe(this, PritaDexListObserver(this, 0))
        viewModel.searchLoading.observe(this, PritaDexListObserver(this, 1))
        viewModel.routeRecommendation.observe(this, PritaDexListObserver(this, 2))
        viewModel.toTerminal.observe(this, PritaDexListObserver(this, 3))
        viewModel.dataLoading.observe(this, PritaDexListObserver2(this, 1))
        viewModel.fromTerminal.observe(this, PritaDexListObserver2(this, 2))
        viewModel.searchRouteDetail.observe(viewLifecycleOwner, PritaDexListObserver2(this, 3))
        viewModel.searchRouteResult.observe(viewLifecycleOwner, PritaDexListObserver2(this, 0))
    }



    /**
     * Passes filterModel, which may be null, whether this is the departure leg, and tripGoal or an
     * empty string when the argument is absent.
     */
    fun fetchRoutes() {
        travelListViewModel.loadData(
            filterModel,
            tripGoal == DEPARTURE,
            tripGoal.orEmpty()
        )
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        fetchRoutes()
    }

    /**
     * Each call adds new observers bound to the current view lifecycle for the results other
     * screens leave on this back-stack entry.
     */
    override fun onReExecute() {

        controller?.currentBackStackEntry?.savedStateHandle?.run {
            // putAll overwrites matching keys and keeps all others; a null result changes nothing
            // but still searches. The false argument differs from the true that onListScrolled
            // passes for the next page.
            getLiveData<HashMap<String, String>>("filter_params").observe(
                viewLifecycleOwner,
                FunctionObserver { o ->
                    val data = o as HashMap<String, String>?
                    travelListViewModel.filterParams.putAll(data ?: emptyMap())

                    travelListViewModel.searchRoute(false)
                }
            )

            getLiveData<HashMap<String, String>>("poi_location").observe(
                viewLifecycleOwner,
                FunctionObserver { o ->
                    val data = o as HashMap<String, String>
                    // A result without a type entry is ignored. A type of "0" passes true to
                    // postTerminal and any other type passes false; a missing terminals entry
                    // becomes an empty string.
                    val terminalId = data["terminals"]
                    val dataType = data[TYPE_KEY]
                    if (data[TYPE_KEY] != null) {
                        travelListViewModel.postTerminal(
                            terminalId ?: "",
                            (dataType == "0")
                        )
                        // The whole map, including its type and terminals entries, is merged into
                        // filterParams.
                        travelListViewModel.filterParams.putAll(data)
                        travelListViewModel.searchRoute(false)
                    }
                }
            )

            // The chosen sort is stored under the key "sort"; a null result is stored as an empty
            // string.
            getLiveData<String>("sort_data").observe(
                viewLifecycleOwner,
                FunctionObserver { o ->
                    val sort = o as String?
                    travelListViewModel.filterParams.putAll(hashMapOf("sort" to (sort ?: "")))
                    travelListViewModel.searchRoute(false)
                }
            )

            // An edited search hides all result panels, resets the point labels and replaces
            // filterModel, then clears filterParams and fetches again.
            getLiveData<FilterBusAndTravelModel>("editSearch").observe(
                viewLifecycleOwner,
                FunctionObserver { o ->
                    val model = o as FilterBusAndTravelModel?
                    (viewBinding as FragmentPritaDexListBinding).run {
                        content.hide()
                        emptyLayout.hide()
                        contentRouteRecommendation.hide()
                    }

                    (viewBinding as FragmentPritaDexListBinding).txtTitikKedatanganValue.text = getString(R.string.label_pilih_kota)

                    (viewBinding as FragmentPritaDexListBinding).txtTitikBerangkatValue.text = getString(R.string.label_pilih_kota_asal)
                    // apply returns the same model with isChangeTrip set; a null result leaves
                    // filterModel null.
                    filterModel = model?.apply { this.isChangeTrip = true }

                    val isDeparture = tripGoal == DEPARTURE

                    if (isDeparture) {
                        (viewBinding as FragmentPritaDexListBinding).txtCityFromTo.text = model?.searchDeparture?.originLocationName
                    } else {
                        (viewBinding as FragmentPritaDexListBinding).txtCityFromTo.text = model?.searchReturn?.originLocationName
                    }

                    travelListViewModel.filterParams.clear()
                    fetchRoutes()
                    // updateHeader runs after the fetch starts and rewrites txtCityFromTo from the
                    // view model's filter data.
                    updateHeader()
                }
            )
        }
    }

    /**
     * Navigation happens only while this fragment is the current destination; once another
     * destination is current, further calls do nothing.
     */
    fun navigateToPoDetail(routeId: String, poId: String) {

        val currentDestination = controller?.currentDestination
        if (currentDestination?.id == R.id.pritaDexListFragment) {
            val arg = bundleOf()
            arg.putString("route_id", routeId)
            arg.putString("po_id", poId)
            // filterModel may be null here, and putParcelable stores the null.
            arg.putParcelable("form_data", filterModel)

            controller?.navigate(
                R.id.action_pritaDexListFragment_to_poDetailFragment, arg
            )
        }
    }

    /**
     * Type 0 reads the origin POI options and FILTER_FROM_POI; any other type reads the
     * destination ones. Without a loaded route detail the options are an empty list.
     */
    fun openPoiSelection(type: Int) {
        val poiOptions = when (type) {
            0 -> travelListViewModel.searchRouteDetail.value?.data?.fromPoiOption ?: emptyList()
            else -> travelListViewModel.searchRouteDetail.value?.data?.toPoiOption ?: emptyList()
        }

        // The options travel as a JSON string because the bottom sheet receives them as a bundle
        // string.
        val poiJson = travelListViewModel.gson.value.toJson(poiOptions)

        val selectedPois = when (type) {
            0 -> travelListViewModel.filterParams[FILTER_FROM_POI] ?: ""
            else -> travelListViewModel.filterParams[FILTER_TO_POI] ?: ""
        }

        controller?.navigate(
            R.id.action_pritaDexListFragment_to_selectPoiBottomSheet,
            bundleOf(
                TYPE_KEY to type,
                "poi_data" to (poiJson ?: ""),
                "selected_pois" to selectedPois
            )
        )
    }

    /**
     * Shared by fetchRoutes, both navigation methods, updateHeader and the date and recommendation
     * handlers; it may be null.
     */
    var filterModel: FilterBusAndTravelModel? = null

    /**
     * Departure dates go in the first list and return dates in the second, and the other list is
     * passed empty.
     */
    fun applyDates(params: List<DateWithId>) {

        if (tripGoal == DEPARTURE) {
            travelListViewModel.setSelectedDates(
                params,
                emptyList()
            )
            // associate keeps the last date for a repeated id; ids "a" with d1 and then "a" with
            // d2 give {a: d2}.
            filterModel?.multiplePickupDate = params.associate { it.id to it.date }
        } else {
            travelListViewModel.setSelectedDates(
                emptyList(),
                params
            )
            filterModel?.multipleBackDate = params.associate { it.id to it.date }
        }

        // Navigates only when a route is selected and at least one date was chosen, passing the
        // first date's id as route_id.
        if (searchRoute != null && params.any()) {
            navigateToPoDetail(
                params.first().id, searchRoute?.poId.orEmpty()
            )
        }
    }

    /**
     * Sends the current filter and trip goal to the overview filter screen.
     */
    fun navigateToFilter() {
        val arg = bundleOf()
        arg.putParcelable("form_data", filterModel)
        arg.putString("trip_goal", tripGoal)
        controller?.navigate(
            R.id.action_pritaDexListFragment_to_pritaDexOverviewFilterFragment,
            arg
        )
    }

    /**
     * The leg, cities and pickup date come from the view model's tripGoal and filterModel, while
     * seat count and package come from this fragment's filterModel.
     */
    fun updateHeader() {
        val departureStr = if (travelListViewModel.tripGoal == DEPARTURE)
            travelListViewModel.filterModel.searchDeparture
        else travelListViewModel.filterModel.searchReturn

        val from = departureStr.cityOrigin
        val to = departureStr.cityDestinationLocationName

        val pickupDate = if (travelListViewModel.tripGoal == DEPARTURE) travelListViewModel.filterModel.pickUpDate
        else travelListViewModel.filterModel.pickUpBackDate
        // Reformats the stored "yyyy-MM-dd" date into a "EEE, dd MMM yyyy" weekday label.
        val date = toNewFormat(pickupDate, "yyyy-MM-dd", "EEE, dd MMM yyyy", true)
        // A null filterModel or seat count shows 0 persons.
        val seatCount = filterModel?.seat ?: 0

        // decodeFromString throws a SerializationException when the string is not valid JSON for
        // BusAndTravelPackage.
        val busAndTravelPackage = Json.decodeFromString(
            BusAndTravelPackage.serializer(),
            filterModel?.selectedPackage ?: ""
        )

        (viewBinding as FragmentPritaDexListBinding).txtDateNSeat.text =
            if (busAndTravelPackage.type == "single") {
                // An empty package name falls back to the default_package string.
                val packageName = busAndTravelPackage.packageName.ifEmpty {
                    getString(R.string.default_package)
                }
                // The "single" type adds the text_pergi label before the date; any other type
                // shows the date alone.
                buildString {
                    append(packageName)
                    append(", ")
                    append(getString(R.string.text_pergi))
                    append(" ")
                    append(date)
                    append(" | ")
                    append(getString(R.string.label_person_generic, seatCount))
                }
            } else {
                val packageName = busAndTravelPackage.packageName.ifEmpty {
                    getString(R.string.default_package)
                }

                buildString {
                    append(packageName)
                    append(", ")
                    append(date)
                    append(" | ")
                    append(getString(R.string.label_person_generic, seatCount))
                }
            }

        (viewBinding as FragmentPritaDexListBinding).txtCityFromTo.text = "$from -> $to"

        // setOnClickListener replaces any earlier listener, so repeated updateHeader calls do not
        // stack handlers.
        with(viewBinding as FragmentPritaDexListBinding) {
            imgRecentBack.setOnClickListener(PritaDexListActionClickListener(this@PritaDexListFragment, 0))

            relDeparture.setOnClickListener(PritaDexListSortClickListener(this@PritaDexListFragment, 0))

            relDestination.setOnClickListener(PritaDexListActionClickListener(this@PritaDexListFragment, 1))

            clSort.setOnClickListener(PritaDexListSortClickListener(this@PritaDexListFragment, 1))

            clFilter.setOnClickListener(PritaDexListActionClickListener(this@PritaDexListFragment, 2))

            txtChangeTrip.setOnClickListener(PritaDexListSortClickListener(this@PritaDexListFragment, 2))
        }

        // Two blue bold segments are placed between plain text, followed by an underlined
        // light-blue segment.
        val transitDesc = buildSpannedString {
            append("- Saat transit, kamu melakukan perjalanan dari ")
            color(ContextCompat.getColor(requireContext(), R.color.bluePrimary)) {
                bold {
                    append("Kencana Lintas Utama")
                }
            }
            append(" ke ")
            color(ContextCompat.getColor(requireContext(), R.color.bluePrimary)) {
                bold {
                    append("Mega Raya Semarang ")
                }
            }
            underline {
                color(ContextCompat.getColor(requireContext(), R.color.blueLight)) {
                    append("Lihat di Peta")
                }
            }
        }
        (viewBinding as FragmentPritaDexListBinding).run {
            layoutTransit.txtTransitDesc2.text = transitDesc
        }

    }

    /**
     * Null installs the swipe listener, which calls refresh on the view model. Other values set
     * the spinner only while progressBar is hidden, so the spinner state is left alone while
     * onListScrolled shows the progress bar for a page load.
     */
    fun updateRefreshing(value: Boolean?) {
        (viewBinding as FragmentPritaDexListBinding).run {
            if (value == null) {
                // shared.SharedCallback kind 15 (no file holds it) stands for this listener.
                refreshLayout.setOnRefreshListener { travelListViewModel.refresh() }
            } else if (progressBar.visibility != View.VISIBLE) {
                refreshLayout.isRefreshing = value
            }
        }
    }


    /** Asks for the next page once the list is scrolled to its end. */
    fun onListScrolled(scrollView: NestedScrollView) {
        // The last child holds the content, so diff is the number of pixels left below the
        // viewport. For example, bottom 2400, height 800 and scrollY 1600 give 0, exactly at the
        // end.
        val viewContent = scrollView.getChildAt(scrollView.childCount - 1) as View
        val diff = viewContent.bottom - (scrollView.height + scrollView.scrollY)
        val result = travelListViewModel.searchRouteResult.value?.data?.data.orEmpty()

        // check scroll already in bottom and not loading anymore
        if (diff == 0 && !listTravelAdapter.loadingFooterVisible) {
            // check data from api is not empty
            if (result.isNotEmpty()) {
                // check scroll is in the end of current data
                val lastVisibleItemPosition =
                    listLayoutManager.findLastVisibleItemPosition()
                // Positions start at zero, so with 10 results this needs position 10 or more, a
                // row past the last result in listTravelAdapter.
                if (lastVisibleItemPosition >= result.size) {
                    // The footer flag is set before the request, and while loadingFooterVisible
                    // stays true the check above skips further page requests.
                    listTravelAdapter.setLoadingFooter(true)
                    (viewBinding as FragmentPritaDexListBinding).progressBar.show()
                    travelListViewModel.searchRoute(true)
                }
            }
        }
    }

    /**
     * Greys out the given icon and stops sort and filter taps; restoreSortFilter undoes each
     * change.
     */
    fun dimSortFilter(imageView: ImageView) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)  // 0 = fully grayscale
        imageView.colorFilter = ColorMatrixColorFilter(matrix)

        // 128 out of 255 draws the icon at about half opacity.
        imageView.imageAlpha = 128

        (viewBinding as FragmentPritaDexListBinding).clSort.isClickable = false
        (viewBinding as FragmentPritaDexListBinding).clFilter.isClickable = false
    }

    /**
     * Reverses dimSortFilter and needs the same ImageView that was dimmed.
     */
    fun restoreSortFilter(imageView: ImageView) {
        // Remove grayscale effect
        imageView.colorFilter = null

        // Restore opacity
        imageView.imageAlpha = 255

        // Enable clicks again
        (viewBinding as FragmentPritaDexListBinding).clSort.isClickable = true
        (viewBinding as FragmentPritaDexListBinding).clFilter.isClickable = true
    }

}
