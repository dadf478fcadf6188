package id.alderia.gits.location.ui.recent.presentation

import adapter.GroupListAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import clicklistener.GroupItemClickListener
import coredi.CoreModule
import di.DaggerRecentComponent
import di.RecentModule
import id.astra.adp.alderia.R
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.location.ui.NearbyCarLocationPickerActivity
import id.alderia.gits.location.utils.LocationPickerResult
import javax.inject.Inject
import location.LocationClient
import prefs.PreferenceStore as AppPreferences
import recentbinding.NearbyCarRecentFragmentBinding
import recentdata.RecentLocation
import recentitems.HeaderAdapter
import recentitems.LoadingAdapter
import recentitems.PlaceDetailObserver
import recentitems.SearchResultObserver
import textcallback.SearchTextCallback
import util.getParentActivity
import watcher.DebouncedTextWatcher

/**
 * Fragment for the recent-locations screen; results are handed back to the hosting activity, which
 * then finishes.
 */
class NearbyCarRecentFragment : BaseVMFragment<NearbyCarRecentFragmentBinding, RecentVM>() {

    @Inject
    lateinit var preference: AppPreferences

    private val token by lazy {
        // Reads the stored token once, on first use; with no stored token the header is "Bearer "
        // followed by an empty string.
        val accessToken = "Bearer ${preference.sharedPreferences.getString("token", "")}"
        accessToken
    }

    lateinit var fusedLocationClient: LocationClient

    lateinit var groupAdapter: GroupListAdapter

    lateinit var headerAdapter: HeaderAdapter

    lateinit var loadingAdapter: LoadingAdapter

    lateinit var recentMapsAdapter: RecentMapsAdapter

    private var latitude = 0.0
    private var longitude = 0.0

    val recentVM: RecentVM by viewModels { viewModelFactory }

    override fun getViewModel() = recentVM

    override fun inflateBinding() = NearbyCarRecentFragmentBinding.inflate(layoutInflater)

    /**
     * Builds the graph from the parent activity's application, so this fragment must be hosted by
     * NearbyCarLocationPickerActivity or the cast fails.
     */
    override fun setupDependencies() {
        DaggerRecentComponent.builder()
            .recentModule(RecentModule(getParentActivity<NearbyCarLocationPickerActivity>().application))
            .coreModule(CoreModule(getParentActivity<NearbyCarLocationPickerActivity>().application))
            .build()
            .inject(this)
    }

    override fun observeViewModel(vm: RecentVM) {
        vm.recentLocations.observe(viewLifecycleOwner, RecentLocationsObserver(this, vm))
        vm.searchResult.observe(viewLifecycleOwner, SearchResultObserver(this))
        vm.placeDetail.observe(viewLifecycleOwner, PlaceDetailObserver(this))
    }

    override fun bindListeners() {
        binding.apply {
            layoutSearchWithClear.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_search_green,
                0
            )
            imgRecentBack.setOnClickListener {
                requireActivity().finish()
            }
            // The watcher attaches itself to the search field
            DebouncedTextWatcher(layoutSearchWithClear.etSearch).apply {
                // Results are posted only after typing has paused for a full second.
                onTextChanged = SearchTextCallback(this@NearbyCarRecentFragment, 24)
                debounceMillis = 1000
            }

        }
    }

    override fun setupRecycler(view: View) {
        // Clears the adapter and requests the recent list again each time the recycler is set up,
        // so stale rows are not shown.
        resetSearch()
        // Span count and span sizes come from the group adapter so mixed-width sections line up in
        // the grid.
        val manager = GridLayoutManager(requireContext(), groupAdapter.spanCount).apply {
            spanSizeLookup = groupAdapter.spanSizeLookup
        }

        binding.recyclerRecent.apply {
            layoutManager = manager
            adapter = groupAdapter
        }

        // Matches when either fine or coarse location is granted; with neither, latitude and
        // longitude stay at 0.0.
        when (PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION),
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            -> {
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    if (location != null) {
                        latitude = location.latitude
                        longitude = location.longitude
                    }
                }
            }
        }
    }

    /**
     * The hint is reset here because searching may have changed it.
     */
    fun resetSearch() {
        groupAdapter.clear()
        binding.layoutSearchWithClear.etSearch.hint = getString(R.string.find_location)
        recentVM.loadRecentLocations()
    }

    fun hideShimmer() {
        binding.apply {
            shimmer.visibility = View.GONE
            recyclerRecent.visibility = View.VISIBLE
        }
    }

    override fun onFirstLoad() {

    }

    override fun onRetry() {

    }

    private fun navigateToMaps() {
        navController?.navigate(R.id.action_searchRecentFragment_to_mapsFragment, null)
    }

    /**
     * Each adapter is created only when not yet set, so a fragment instance that goes through
     * onCreate again keeps its existing adapters and their contents.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
         
        if (::groupAdapter.isInitialized){
        }else{
            groupAdapter = GroupListAdapter().apply { onItemClickListener = mapsClickListener }
        }
        if (::loadingAdapter.isInitialized){
        }else{
            loadingAdapter = LoadingAdapter()
        }
        if (::headerAdapter.isInitialized){
        }else{
            headerAdapter = HeaderAdapter()
        }
        if (::recentMapsAdapter.isInitialized){
        }else{
            recentMapsAdapter = RecentMapsAdapter {
                navigateToMaps()
            }
        }
        if (::fusedLocationClient.isInitialized){
        }else{
            fusedLocationClient = LocationClient(requireContext())
        }
    }

    private val mapsClickListener = GroupItemClickListener(this, 28)

    /**
     * Saves the picked place to the recent list, returns it with RESULT_OK under the "result"
     * extra, and closes the activity.
     */
    companion object {
        @JvmStatic
        fun returnLocationResult(
            fragment: NearbyCarRecentFragment,
            name: String,
            address: String,
            lat: Double,
            lng: Double,
        ) {
            val result = LocationPickerResult(
                name = name,
                address = address,
                compoundAddress = address,
                latitude = lat,
                longitude = lng,
            )

            // Stored in the recent list with longitude before latitude
            val recentFav = RecentLocation(
                result.name,
                result.compoundAddress,
                result.address,
                result.longitude,
                result.latitude,
            )

            fragment.recentVM.saveRecentLocation(recentFav)
            val intent = Intent().putExtra("result", result)
            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
            fragment.requireActivity().finish()
        }
    }
}
