/*
 * Lets the user pick a point on a Google map and returns it to the calling activity. onCreate
 * seeds the latitude and longitude from the last known location and builds the suggestion adapter.
 * onFirstLaunch then binds that adapter and requests the map, and onMapReady centres the camera on
 * the seeded point. Each time the camera settles, its target becomes the selection and is
 * reverse-geocoded into the street and detail labels. Search text reaches MapsVM; its address list
 * fills the suggestion list, and a resolved address detail moves the camera, which re-enters that
 * same idle path. Confirm returns the last settled point.
 */
package id.alderia.gits.belsalor.ui.maps

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.MapsFragmentBinding
import id.alderia.gits.belsalor.ui.recent.data.service.RecentService
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.network.createService
import id.alderia.gits.extensions.logD
import id.alderia.gits.extensions.logE
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import java.util.Locale
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import location.LocationHelper
import javax.inject.Provider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import repository.AirportRepository
import id.alderia.gits.extensions.widget.hide as gone
import androidx.viewbinding.ViewBinding

class MapsFragment : BaseVMFragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    private var googleMap: GoogleMap? = null
    /**
     * The current selection, read by the confirm button and onMapReady. It is written by onCreate,
     * onCameraIdle and the location callback, and stays 0.0 when no last known location exists.
     */
    internal var latitude = 0.0
    internal var longitude = 0.0
    private var locationClient: com.google.android.gms.location.FusedLocationProviderClient? = null
    private lateinit var autoCompleteAdapter: AddressAdapter
    /**
     * The factory lambda is only evaluated on first access, so initInjector must assign
     * viewModelFactory before createViewModel is called.
     */
    val viewModelDelegate = viewModels<MapsVM> { viewModelFactory }
    private val viewModel by viewModelDelegate

    override fun createViewModel(): MapsVM = viewModel

    /**
     * The view model through the maps graph's provider (index 0, MapsVM); the rest of the first commit's graph
     * (DataSourceFactory, RepositoryFactory, UseCaseFactory, the splash SwitchingProvider's RecentVM2) is in no file.
     */
    override fun initInjector() {
        val application = requireActivity().application
        // A single PreferenceStore instance is built per injection and handed to the provider for
        // MapsVM.
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        val mapsVMProvider = SwitchingProvider<MapsVM>(
            Provider { application }, Provider { CoroutineContextProvider() },
            Provider { AirportRepository(createService(application, RecentService::class.java)) }, Provider { preference }, 0
        )
        // Ignores modelClass and returns whatever the provider yields for any requested class.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = mapsVMProvider.get() as T
        }
    }

    override fun getUiBinding(): ViewBinding = MapsFragmentBinding.inflate(layoutInflater)

    override fun initMenu(): Int = 0

    override fun initUiListener() {
        (viewBinding as MapsFragmentBinding).run {
            // Sends the selection as the "latitude" and "longitude" double extras with RESULT_OK,
            // then closes the activity.
            txtMapConfirm.setOnClickListener {
                val data = Intent()
                    .putExtra("latitude", latitude)
                    .putExtra("longitude", longitude)
                requireActivity().setResult(Activity.RESULT_OK, data)
                requireActivity().finish()
            }
            // When the suggestion list is open, the first tap only hides it; a later tap performs
            // a normal back press.
            imgRecentBack.setOnClickListener {
                if (recyclerView.isVisible) {
                    recyclerView.visibility = View.GONE
                } else {
                    requireActivity().onBackPressed()
                }
            }
            val txtChange = edtxtRecentSearch
            val textChangeListener = TextDebouncer(txtChange)
            // A blank query hides the suggestion list and sends no lookup; only non-blank text
            // makes the list visible and asks the view model for addresses (SearchQueryListener).
            textChangeListener.listener = SearchQueryListener(this@MapsFragment)
            textChangeListener.delayMillis = 1500
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if ((viewBinding as MapsFragmentBinding).recyclerView.isVisible) {
                        (viewBinding as MapsFragmentBinding).recyclerView.visibility = View.GONE
                    } else {
                        // Turning the callback off lets the re-dispatched back press reach the
                        // next handler instead of coming back here. Re-enabling it keeps later
                        // presses intercepted.
                        isEnabled = false
                        requireActivity().onBackPressed()
                        isEnabled = true
                    }
                }
            },
        )
    }

    private fun moveCamera(latitude: Double, longitude: Double) {
        val current = LatLng(latitude, longitude)
        // Zoom 14, tilt 0 and bearing 0. Nothing happens while googleMap is null. A non-animated
        // move still ends in onCameraIdle, which updates the selection and labels.
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(current, 14.0f, 0.0f, 0.0f)))
    }

    override fun loadObservers(viewModel: BaseVM) {
        viewModel as MapsVM
        with(viewModel) {
            addresses.observe(viewLifecycleOwner) { state ->
                val binding = (viewBinding as MapsFragmentBinding)
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        binding.progress.gone()
                        // The suggestion list is replaced rather than appended to, so stale
                        // results from an earlier query disappear.
                        autoCompleteAdapter.items.clear()
                        autoCompleteAdapter.items.addAll(state.data.orEmpty())
                        autoCompleteAdapter.notifyDataSetChanged()
                    }
                    UIState.Status.ERROR -> {
                        binding.progress.gone()
                        logE(state.message.orDefault(""))
                    }
                    UIState.Status.LOADING -> binding.progress.visibility = View.VISIBLE
                    else -> Unit
                }
            }
            addressDetail.observe(viewLifecycleOwner) { state ->
                val binding = (viewBinding as MapsFragmentBinding)
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        binding.progress.gone()
                        binding.recyclerView.visibility = View.GONE
                        // The camera is moved rather than the fields set; the resulting idle event
                        // stores the new selection and geocodes it.
                        state.data?.let { moveCamera(it.latitude, it.longitude) }
                    }
                    UIState.Status.ERROR -> {
                        binding.progress.gone()
                        logE(state.message.orDefault(""))
                    }
                    UIState.Status.LOADING -> binding.progress.visibility = View.VISIBLE
                    else -> Unit
                }
            }
        }
    }

    private fun showAddress(lat: Double, long: Double) {
        (viewBinding as MapsFragmentBinding).run {
            var simpleAddress = ""
            logD("$lat $long")
            // The Geocoder is null when the fragment has no context, which makes the list null and
            // takes the "No address" branch.
            val geo = context?.let { Geocoder(it, Locale.getDefault()) }
            try {
                // A non-null but empty result makes list[0] throw, and the catch below leaves the
                // label empty.
                val list = geo?.getFromLocation(lat, long, 1)
                if (list != null) {
                    val address = StringBuilder("")
                    address.append(list[0].getAddressLine(0).orDefault(""))
                    simpleAddress = address.split(",")[0]
                    logD(address.toString())
                } else {
                    logD("No address")
                }
            } catch (e: Exception) {
                logE("Error Pak ${e.message.orDefault("Cannot get address")}")
            }
            tvStreetName.text = simpleAddress

            var detailAddress = ""
            logD("$lat $long")
            val detailGeo = context?.let { Geocoder(it, Locale.getDefault()) }
            try {
                val list = detailGeo?.getFromLocation(lat, long, 1)
                if (list != null) {
                    val address = list[0]
                    val builder = StringBuilder("")
                    builder.append(address.getAddressLine(0).orDefault(""))
                    builder.append(address.getAddressLine(3).orDefault(""))
                    builder.append(address.getAddressLine(4).orDefault(""))
                    builder.append(address.getAddressLine(5).orDefault(""))
                    detailAddress = builder.toString()
                    logD(builder.toString())
                } else {
                    logD("No address")
                }
            } catch (e: Exception) {
                logE("Error Pak ${e.message.orDefault("Cannot get address")}")
            }
            tvDetail.text = detailAddress
            // The progress indicator is hidden only after both lookups finish, since
            // getFromLocation blocks the calling thread.
            progress.gone()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.isMyLocationButtonEnabled = false
        map.setOnCameraIdleListener(this)
        // Starts from the point seeded in onCreate, which is (0, 0) when no last location was
        // available.
        moveCamera(latitude, longitude)
    }

    // Updates the position and address from the current camera target.
    override fun onCameraIdle() {
        // Does nothing once onDestroy has cleared the map.
        val latLng = googleMap?.cameraPosition?.target ?: return
        latitude = latLng.latitude
        longitude = latLng.longitude
        showAddress(latitude, longitude)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The location client is created only once per fragment instance.
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        }
        // The last known location is read once, synchronously, before the map exists, so
        // onMapReady has a starting point.
        val lastLoc = LocationHelper().getLastKnownLocation(requireContext())
        latitude = lastLoc?.latitude ?: 0.0
        longitude = lastLoc?.longitude ?: 0.0
        // The adapter is created once per fragment instance, and onFirstLaunch binds that same
        // object to the list.
        if (!::autoCompleteAdapter.isInitialized) {
            autoCompleteAdapter = AddressAdapter(this)
        }
    }

    /**
     * Ignores results that carry no location, and results that arrive before onMapReady or after
     * onDestroy. Otherwise it recentres the camera and refreshes the labels immediately.
     */
    private var callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            if (result == null || result.lastLocation == null) {
                return
            }
            if (googleMap != null) {
                val location = result.lastLocation!!
                latitude = location.latitude
                longitude = location.longitude
                moveCamera(latitude, longitude)
                showAddress(latitude, longitude)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference makes the camera, idle and location paths no-ops after
        // destruction.
        googleMap = null
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // getMapAsync calls back into onMapReady once the child map fragment with id R.id.map is
        // ready; if that fragment is missing, the map is never initialised.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        (viewBinding as MapsFragmentBinding).run {
            recyclerView.run {
                setLinearList()
                adapter = autoCompleteAdapter
            }
        }
    }

    /**
     * Nothing is re-run here.
     */
    override fun onReExecute() = Unit
}
