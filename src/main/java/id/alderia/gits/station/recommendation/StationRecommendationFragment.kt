/*
 * Shows the stations loaded by StationViewModel in a grid, lets the user filter them by name from
 * a search field, and returns a tapped station to the host activity. onCreate builds the adapters
 * and the location client, then onFirstLaunch joins the Groupie list and the map row in a
 * ConcatAdapter, asks for the last known location and requests stations for it. Each
 * stationsLiveData emission replaces recentStations, the one list both the default section and the
 * search results are built from. Item clicks are passed to
 * StationRecommendationFragmentOnItemSelectedListenerLambda1InlinedRunCoroutineDefaultClosure.
 */
package id.alderia.gits.station.recommendation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM as BaseViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.astra.adp.alderia.R
import id.astra.adp.alderia.databinding.FragmentRecommendationStationBinding
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.location.ui.recent.presentation.RecentMapsAdapter
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.main.viewmodel.StationViewModel
import id.alderia.gits.main.viewmodel.stationViewModelFactory
import id.alderia.gits.station.StationPickerActivity
import items.StationRow
import observer.StationsObserver
import placeholder.PlaceholderAdapter
import sections.Footer
import sections.Header
import id.alderia.gits.extensions.getParentActivity
import watcher.DebouncedTextWatcher
import java.util.Locale

class StationRecommendationFragment : BaseVMFragment() {

    /**
     * Holds the single section on screen; it is created in onCreate and read in onFirstLaunch, so
     * onCreate must run first or the lateinit access throws.
     */
    private lateinit var groupAdapter: GroupieAdapter
    private var placeholderAdapter: PlaceholderAdapter? = null
    private var recentMapsAdapter: RecentMapsAdapter? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The stations from the latest stationsLiveData emission; showRecommendedStations and the
     * search filter both read from it.
     */
    private val recentStations = mutableListOf<Station>()
    /**
     * These stay 0.0 until a last known location arrives, so without one the stations are
     * requested for 0.0, 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private val stationViewModel: StationViewModel by viewModels { viewModelFactory }

    override fun getUiBinding(): ViewBinding {
        return FragmentRecommendationStationBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        val application = getParentActivity<StationPickerActivity>().application
        // The station graph (DaggerStationComponent) is in no file: a plain factory over the app's classes.
        viewModelFactory = stationViewModelFactory(application)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // set layout and adapter for the recycler view
        val context = requireContext()
        // The grid takes its span count and per-item span sizes from the adapter, so each Groupie
        // item sets its own width.
        // The list ends with the map row (recentMapsAdapter), which spans the whole grid.
        val layoutManager = GridLayoutManager(context, groupAdapter.spanCount)
        // Positions past groupAdapter.itemCount belong to the map row in the ConcatAdapter and
        // take the full width; for example, with 6 Groupie items, position 6 gets
        // groupAdapter.spanCount.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (position < groupAdapter.itemCount) groupAdapter.spanSizeLookup.getSpanSize(position) else groupAdapter.spanCount
        }
        val recyclerView = (viewBinding as FragmentRecommendationStationBinding).recyclerRecommendation
        recyclerView.layoutManager = layoutManager
        // listOfNotNull drops the map adapter if it is null, and the Groupie list always comes
        // first, which the span lookup above relies on.
        recyclerView.adapter = ConcatAdapter(listOfNotNull(groupAdapter, recentMapsAdapter))

        val hasFinePermission = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarsePermission = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Either permission is enough; with neither, no location is asked for and only the request
        // below runs.
        if (hasFinePermission || hasCoarsePermission) {
            fusedLocationClient.getLastLocation()
                .addOnSuccessListener { location ->
                    if (location != null) {
                        // A null location (none cached) keeps the old coordinates and sends no
                        // second request.
                        latitude = location.latitude
                        longitude = location.longitude
                        stationViewModel.getStation(latitude, longitude)
                    }
                }
        }
        // Loaded at once (nearest to the last known point, if any) and again when a position arrives.
        stationViewModel.getStation(latitude, longitude)

        groupAdapter.clear()
        showRecommendedStations()
        // The fragment is the lifecycle owner here, so emissions reach onStations only while it is
        // started.
        stationViewModel.stationsLiveData.observe(this) { stations -> onStations(stations) }
        val binding = viewBinding as FragmentRecommendationStationBinding
        setClearButtonVisible(false)
        binding.imgRecentBack.setOnClickListener { requireActivity().onBackPressed() }
        // the watcher hooks itself onto the search field
        DebouncedTextWatcher(binding.edtRecentSearch).apply {
            onTextChanged = { query -> filterStationsByQuery(this@StationRecommendationFragment, query) }
            delayMillis = 1000
        }

        binding.imgClear.setOnClickListener { binding.edtRecentSearch.setText("") }
    }

    /** Replaces the list with the stations loaded, then redraws the section. */
    fun onStations(stations: List<Station>) {
        // Clearing before adding keeps the list equal to the latest emission; an empty emission
        // leaves just the header and footer.
        recentStations.clear()
        recentStations.addAll(stations)
        showRecommendedStations()
    }

    override fun loadObservers(baseViewModel: BaseViewModel) {
        (baseViewModel as StationViewModel).stationsLiveData.observe(this, StationsObserver(this))
    }

    /**
     * query only chooses the branch; the text matched is read again from the search field itself.
     */
    private fun filterStationsByQuery(fragment: StationRecommendationFragment, query: String) {
        if (query.isNotEmpty()) {
            fragment.setClearButtonVisible(true)
            fragment.groupAdapter.clear()

            // The header's action clears every loaded station, not just the ones shown by the
            // filter.
            val headerItem = Header(true, {
                deleteAllAddress(fragment)
            }, fragment.getString(R.string.label_station_location))
            val section = Section(headerItem)

            val searchText = (fragment.viewBinding as FragmentRecommendationStationBinding)
                .edtRecentSearch.text.toString()

            // This is a case-insensitive substring match in the default locale: "sen" matches
            // "Senayan". With no match, the section still shows its header and footer.
            val result = fragment.recentStations.filter {
                it.name.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()))
            }

            result.forEach { station ->
                section.add(StationRow(station, searchText))
            }

            section.add(Footer())
            fragment.groupAdapter.add(section)
        } else {
            fragment.setClearButtonVisible(false)

            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, fragment.resources.displayMetrics)
            // This resets the recycler to full width with a 13-pixel margin on the left, top and
            // right, and below its background is removed before the default list is redrawn.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(13, 13, 13, 0)
            }

            (fragment.viewBinding as FragmentRecommendationStationBinding).recyclerRecommendation.layoutParams = params
            (fragment.viewBinding as FragmentRecommendationStationBinding).recyclerRecommendation.setBackgroundResource(0)

            fragment.showRecommendedStations()
        }
    }

    /**
     * This empties only the local copy; the next stationsLiveData emission fills it again through
     * onStations.
     */
    private fun deleteAllAddress(fragment: StationRecommendationFragment) {
        fragment.groupAdapter.clear()
        fragment.recentStations.clear()
        fragment.showRecommendedStations()
    }

    /**
     * This rebuilds the whole list as one section: a header, one StationRow per station in list
     * order, then a footer.
     */
    fun showRecommendedStations() {
        groupAdapter.clear()
        val labelHeader = Header(true, {
            deleteAllAddress(this)
        }, getString(R.string.label_recommendation_station))
        val labelSection = Section(labelHeader)
        recentStations.forEach { station ->
            labelSection.add(StationRow(station))
        }
        labelSection.add(Footer())
        groupAdapter.add(labelSection)
    }

    private fun setClearButtonVisible(visible: Boolean) {
        val imgClear = (viewBinding as FragmentRecommendationStationBinding).imgClear
        if (visible) imgClear.show() else imgClear.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::groupAdapter.isInitialized) {
            // itemListener is a property set when the fragment is constructed, so it already has a
            // value when it is passed here.
            groupAdapter = GroupieAdapter().apply {
                setOnItemClickListener(itemListener)
            }
        }

        if (placeholderAdapter == null) {
            placeholderAdapter = PlaceholderAdapter()
        }

        if (recentMapsAdapter == null) {
            recentMapsAdapter = RecentMapsAdapter {
                findNavController().navigate(R.id.action_toMaps)
            }
        }

        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}

    override fun initUiListener() {}

    override fun createViewModel(): BaseViewModel {
        return stationViewModel
    }

    /**
     * The handler runs in lifecycleScope, so it is cancelled if the fragment is destroyed before
     * the coroutine runs.
     */
    private val itemListener = OnItemClickListener { item, _ ->
        lifecycleScope.launch {
            StationRecommendationFragmentOnItemSelectedListenerLambda1InlinedRunCoroutineDefaultClosure(this@StationRecommendationFragment, item).invoke()
        }
    }
}
