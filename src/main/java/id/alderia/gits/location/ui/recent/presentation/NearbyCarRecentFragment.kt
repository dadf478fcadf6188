/*
 * Shows a searchable list for picking a location. With an empty search field it lists the saved
 * recent places from RecentVM. Typed text, after a pause, asks RecentVM for place predictions near
 * the device's last known position. The observers in loadObservers swap the rows of one group
 * adapter between these two lists, and a second adapter adds a map row after them. Tapping a
 * prediction requests its details; a detailed prediction and a tapped saved place both end in
 * returnLocationResult, which saves the place, sets the activity result and finishes. The adapters
 * and location client are created in onCreate, before setupRecycler uses them in onFirstLaunch.
 */
package id.alderia.gits.location.ui.recent.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.airport.ui.RecentLocationHeaderItem
import app.airport.ui.RecentLocationItem
import app.airport.ui.RecentMapsItem
import com.google.android.gms.location.FusedLocationProviderClient as LocationClient
import com.google.android.gms.location.LocationServices
import com.xwray.groupie.GroupieAdapter as GroupListAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import id.astra.adp.alderia.R
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.ui.NearbyCarLocationPickerActivity
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.util.UIState
import java.util.Locale
import prefs.PreferenceStore as AppPreferences
import recentbinding.NearbyCarRecentFragmentBinding
import id.alderia.gits.cache.entity.RecentAddressEnt as RecentLocation
import watcher.DebouncedTextWatcher

class NearbyCarRecentFragment : BaseVMFragment() {

    /**
     * Created in initInjector. The lazy token reads it, so it must be set before token is first
     * read.
     */
    lateinit var preference: AppPreferences

    private val token by lazy {
        val accessToken = "Bearer ${preference.sharedPreferences.getString("token", "")}"
        accessToken
    }

    lateinit var fusedLocationClient: LocationClient

    lateinit var groupAdapter: GroupListAdapter

    lateinit var recentMapsAdapter: RecentMapsAdapter

    /**
     * The last known position, used to bias the search. Both stay 0.0 until a location fix arrives
     * after setupRecycler, so an early search sends "0.0,0.0".
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * The viewModels delegate reads viewModelFactory only on first access, so initInjector must
     * assign the factory before recentVM is first used.
     */
    val recentVM: RecentVM by viewModels { viewModelFactory }

    val binding get() = viewBinding as NearbyCarRecentFragmentBinding

    override fun createViewModel(): BaseVM = recentVM

    override fun getUiBinding(): ViewBinding = NearbyCarRecentFragmentBinding.inflate(layoutInflater)

    /**
     * The graph (DaggerRecentComponent) is in no file: a plain factory over the place picker's
     * repository, as LocationPickerActivity's RecentFragment builds it.
     */
    override fun initInjector() {
        val application = requireActivity().application
        // Opens the shared preferences file named after the package with a "_preferences" suffix,
        // in private mode.
        preference = AppPreferences(application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE))
        // This factory returns a RecentVM for every requested class, so the unchecked cast holds
        // only while the requested class is RecentVM.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RecentVM(application, CoroutineContextProvider(), placeRepository(application, preference)) as T
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        val vm = viewModel as RecentVM
        // RecentLocationsObserver (in no file): the saved places as a section; a row picks, its icon removes.
        vm.allAddresses.observe(viewLifecycleOwner) { state ->
            if (state.status != UIState.Status.SUCCESS || binding.layoutSearchWithClear.etSearch.text.isNotEmpty()) return@observe
            // Non-success states are skipped, and so is any update while the search field holds
            // text, so a late reload of saved places never replaces search results. Only after
            // these checks is the shimmer hidden.
            hideShimmer()
            groupAdapter.clear()
            // The adapter is cleared first, so an empty or null list leaves the screen with no
            // rows and no header.
            if (state.data.isNullOrEmpty()) return@observe
            // Builds one section: a header, then a row per saved place. Each row gets a remove
            // callback that edits this same section and a pick callback that returns the place.
            groupAdapter.add(Section(RecentLocationHeaderItem(true)).also { section ->
                state.data?.forEach { section.add(RecentLocationItem(it, NearbyCarRecentFragmentLoadObserversLocationItemClosure1x1x1x1(section, this, vm),
                    NearbyCarRecentFragmentLoadObserversLocationItemClosure1x1x1x2(this))) }
            })
        }
        // SearchResultObserver (in no file): a row for each place found.
        vm.addressPredictions.observe(viewLifecycleOwner) { state ->
            if (state.status == UIState.Status.SUCCESS) {
                // Each successful prediction result replaces whatever is shown, saved places
                // included.
                hideShimmer()
                groupAdapter.clear()
                val query = binding.layoutSearchWithClear.etSearch.text.toString()
                // Null data or a null address list gives an empty section. Every row also receives
                // the query text that is in the field when the result arrives.
                groupAdapter.add(Section().apply { state.data?.addresses.orEmpty().forEach { add(RecentMapsItem(it, query)) } })
            } else if (state.status == UIState.Status.ERROR) showToast(state.message)
        }
        // PlaceDetailObserver (in no file): the picked place, once detailed, goes back.
        vm.addressDetail.observe(viewLifecycleOwner) { state ->
            if (state.status == UIState.Status.SUCCESS) state.data?.let { NearbyCarRecentFragmentLoadObserversLambda17Lambda16InlinedRunCoroutineDefaultClosure(this, it).invoke() }
            else if (state.status == UIState.Status.ERROR) showToast(state.message)
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}

    /**
     * Runs setupRecycler, which also starts the first load of saved places through resetSearch.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) = setupRecycler(view)

    override fun initUiListener() {
        binding.apply {
            // Puts the search icon at the end side of the field, with no other drawables.
            layoutSearchWithClear.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_search_green,
                0
            )
            // Back closes the whole activity, not just this fragment, with no result set.
            imgRecentBack.setOnClickListener {
                requireActivity().finish()
            }
            // The watcher attaches itself to the search field
            DebouncedTextWatcher(layoutSearchWithClear.etSearch).apply {
                // Results are posted only after typing has paused for a full second.
                // SearchTextCallback kind 24 (in no file): places near the last position; an empty field lists the saved ones again.
                onTextChanged = { text ->
                    if (text.isBlank()) resetSearch() else recentVM.getAddress(text, "establishment", "country:id",
                        "$latitude,$longitude", Locale.getDefault().language, "YOUR_MAPS_API_KEY")
                }
                delayMillis = 1000
            }

        }
    }

    /**
     * Must run after onCreate, since it reads groupAdapter, recentMapsAdapter and
     * fusedLocationClient.
     */
    fun setupRecycler(view: View) {
        resetSearch()
        // Span count and span sizes come from the group adapter so mixed-width sections line up in
        // the grid.
        // The list ends with the map row (recentMapsAdapter), which spans the whole grid.
        val manager = GridLayoutManager(requireContext(), groupAdapter.spanCount).apply {
            // Positions inside the group adapter take its own span sizes; later positions belong
            // to recentMapsAdapter and take the full span count. For example, with 3 group rows,
            // position 3 is the map row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (position < groupAdapter.itemCount) groupAdapter.spanSizeLookup.getSpanSize(position) else groupAdapter.spanCount
            }
        }

        binding.recyclerRecent.apply {
            layoutManager = manager
            // The group adapter's rows come first, then the map row.
            adapter = ConcatAdapter(groupAdapter, recentMapsAdapter)
        }

        // Matches if either permission check returns PERMISSION_GRANTED, so coarse permission
        // alone is enough. With neither, no location is requested and the coordinates stay at 0.0.
        when (PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION),
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            -> {
                // A null last location keeps the previous coordinates.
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
     * Called on start and whenever the search text becomes blank. Clearing first removes old
     * predictions before the saved list loads again.
     */
    fun resetSearch() {
        groupAdapter.clear()
        binding.layoutSearchWithClear.etSearch.hint = getString(R.string.find_location)
        // The result reaches the allAddresses observer, which draws it only if the field is still
        // empty.
        recentVM.getAllAddress()
    }

    /**
     * Swaps the loading placeholder for the list; both result observers call it on success.
     */
    fun hideShimmer() {
        binding.apply {
            shimmer.visibility = View.GONE
            recyclerRecent.visibility = View.VISIBLE
        }
    }

    fun onFirstLoad() {

    }

    fun onRetry() {

    }

    /**
     * Opens the map screen through the navigation action from the recent list. The map row's click
     * calls this.
     */
    private fun navigateToMaps() {
        getController()?.navigate(R.id.action_searchRecentFragment_to_mapsFragment, null)
    }

    /**
     * Each field is set only if not yet initialized, so the existing adapters and client are kept
     * when onCreate runs again on the same instance.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
         
        if (::groupAdapter.isInitialized){
        }else{
            // Item clicks go to mapsClickListener, which acts only on prediction rows.
            groupAdapter = GroupListAdapter().apply { setOnItemClickListener(mapsClickListener) }
        }
        if (::recentMapsAdapter.isInitialized){
        }else{
            recentMapsAdapter = RecentMapsAdapter {
                navigateToMaps()
            }
        }
        if (::fusedLocationClient.isInitialized){
        }else{
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        }
    }

    // GroupItemClickListener kind 28 (in no file): a tapped place is detailed, then handed back.
    private val mapsClickListener = OnItemClickListener { item, _ ->
        (item as? RecentMapsItem)?.item?.placeId?.let {
            // Only a RecentMapsItem with a non-null place id triggers the detail request; taps on
            // the header or on saved-place rows do nothing here.
            recentVM.getAddressDetail(it, Locale.getDefault().language, "name,formatted_address,geometry", "YOUR_MAPS_API_KEY")
        }
    }

    companion object {
        /**
         * The shared end point for both ways of picking a place.
         */
        @JvmStatic
        fun returnLocationResult(
            fragment: NearbyCarRecentFragment,
            name: String,
            address: String,
            lat: Double,
            lng: Double,
        ) {
            // The full address is used for both address and compoundAddress.
            val result = LocationPickerResult(
                name = name,
                address = address,
                compoundAddress = address,
                latitude = lat,
                longitude = lng,
            )

            // Stored in the recent list with longitude before latitude
            val recentFav = RecentLocation(
                result.name.orEmpty(),
                result.longitude,
                result.latitude,
                0,
                result.address.orEmpty(),
                result.name.orEmpty(),
            )

            // Saves the pick into the recent list before the activity closes. A null name or
            // address is stored as empty text.
            fragment.recentVM.insertAddress(recentFav)
            // The caller reads the picked place from the "result" extra, together with RESULT_OK.
            val intent = Intent().putExtra("result", result)
            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
            fragment.requireActivity().finish()
        }
    }
}
