/*
 * Lets the user pick a place by panning a Google map: whenever the camera settles, its centre is
 * reverse-geocoded into an area key, a street name and a detail line, and the confirm button
 * returns these to the calling activity as a LocationPickerResult. A search box above the map
 * feeds a suggestion list backed by LocationMapsVM, and picking a suggestion asks the view model
 * for that place's details, after which the observer moves the camera there. The `latitude`,
 * `longitude` and `address` fields are shared state: the current-location fix, camera-idle events
 * and confirm all read or write them. Order matters: `autoCompleteAdapter` is created in onCreate
 * before onFirstLaunch attaches it, and `googleMap` stays null until onMapReady, so camera moves
 * requested earlier do nothing and onMapReady re-applies the stored position.
 */
package id.alderia.gits.location.ui.maps

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.alderia.gits.location.ui.maps.PredictionAdapter as AutoCompleteAdapter
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.location.databinding.FragmentReturnLocationMapsBinding as FragmentNearbyCarLocationMapsBinding
import id.alderia.gits.extensions.logD as logDebug
import id.alderia.gits.extensions.logE as logError
import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.ui.recent.presentation.placeRepository
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.util.UIState
import id.astra.adp.alderia.R
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.location.ui.recent.data.model.response.PredictionResponse
import java.util.Locale
import currentlocation.LocationProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import w3.setupLayout as setupItemDecoration
import watcher.DebouncedTextWatcher

class NearbyCarLocationMapsFragment :
    BaseVMFragment(),
    AutoCompleteAdapter.AutoCompleteListener,
    OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    override fun getUiBinding(): ViewBinding {
        return FragmentNearbyCarLocationMapsBinding.inflate(layoutInflater)
    }

    private val binding get() = viewBinding as FragmentNearbyCarLocationMapsBinding

    /**
     * The graph (DaggerLocationComponent) is in no file: a plain factory over the place picker's
     * repository, as LocationMapsFragment builds it.
     */
    override fun initInjector() {
        val application = requireActivity().application
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // `locationMapsVM` is delegated lazily to `viewModelFactory`, so this assignment has to
        // happen before createViewModel or loadObservers first touches the view model.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                LocationMapsVM(application, CoroutineContextProvider(), placeRepository(application, preference), preference) as T
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var autoCompleteAdapter: AutoCompleteAdapter
    private val locationMapsVM by viewModels<LocationMapsVM> { viewModelFactory }

    override fun createViewModel(): BaseVM = locationMapsVM

    override fun initUiListener() {
        with(binding) {
            setClearButtonVisible(false)
            // Confirm sends the coordinates and area key from the last camera-idle geocode, plus
            // whatever the street and detail views currently show.
            txtMapConfirm.setOnClickListener {
                // The caller (the instant car list) reads the place as a LocationPickerResult under
                // "result", as the picker's list hands it back.
                val result = Intent()
                    .putExtra("result", LocationPickerResult(latitude, longitude, address, tvStreetName.text.toString(), tvDetail.text.toString()))
                requireActivity().setResult(Activity.RESULT_OK, result)
                requireActivity().finish()
            }
            imgRecentBack.setOnClickListener {
                requireActivity().finish()
            }
            val edSearch = binding.layoutSearchWithClear.edtRecentSearch
            // The debounced callback only decides the clear icon: any non-empty text shows it,
            // empty text hides it.
            DebouncedTextWatcher(edSearch).apply {
                onTextChanged = {
                    if (it.isNotEmpty()) {
                        setClearButtonVisible(true)
                    } else {
                        setClearButtonVisible(false)
                    }
                }
                delayMillis = 1500
            }
            // Clearing the text triggers the watcher again, which then hides the clear icon.
            layoutSearchWithClear.imgClear.setOnClickListener {
                binding.layoutSearchWithClear.edtRecentSearch.text.clear()
            }
            // The callback is bound to this fragment's lifecycle, so the first back press hides an
            // open suggestion list and only a press with the list hidden closes the activity.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@NearbyCarLocationMapsFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (binding.recyclerView.isVisible) {
                            binding.recyclerView.isVisible = false
                        } else {
                            requireActivity().finish()
                        }
                    }
                },
            )
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The map is a child fragment in the layout; if it cannot be found, onMapReady never runs
        // and the map-dependent parts stay inactive.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        binding.recyclerView.apply {
            setupItemDecoration(0, 3)
            adapter = autoCompleteAdapter
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        // Successful search results replace the suggestion list wholesale, errors show a toast,
        // and any other status, such as loading, is ignored.
        with(viewModel as LocationMapsVM) {
            // PlaceObserver (in no file): the places found fill the suggestion list.
            addressState.observe(viewLifecycleOwner) { state ->
                if (state.status == UIState.Status.SUCCESS) {
                    autoCompleteAdapter.predictions.clear()
                    autoCompleteAdapter.predictions.addAll(state.data?.results.orEmpty())
                    autoCompleteAdapter.notifyDataSetChanged()
                } else if (state.status == UIState.Status.ERROR) showToast(state.message)
            }
            // LocationObserver (in no file): a picked suggestion moves the map there.
            resultState.observe(viewLifecycleOwner) { state ->
                val place = state.data?.addressDetail?.result?.geometry?.location ?: return@observe
                binding.recyclerView.isVisible = false
                // The programmatic move ends in onCameraIdle, which re-geocodes the new centre, so
                // the text fields follow the picked place.
                moveCamera(place.latitude ?: 0.0, place.longitude ?: 0.0)
            }
        }
    }

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String = ""
    private var googleMap: GoogleMap? = null
    private var currentLatLng: LatLng? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            val location = result.lastLocation ?: return
            if (googleMap != null) {
                latitude = location.latitude
                longitude = location.longitude
                currentLatLng = LatLng(latitude, longitude)
                moveCamera(latitude, longitude)
                updateAddressFields(latitude, longitude)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // A fix only positions the map while both coordinates are still exactly 0.0, so it
            // does not override a position already set by the user or by a camera-idle event. For
            // example, a fix at (-6.2, 106.8) that arrives before the map is ready stores those
            // values, moveCamera does nothing, and onMapReady then centres there. The fix always
            // refreshes `currentLatLng` for the my-location button.
            LocationProvider().getCurrentLocation(it) { value ->
                if (latitude == 0.0 && longitude == 0.0) {
                    moveCamera(value.latitude, value.longitude)
                    latitude = value.latitude
                    longitude = value.longitude
                }
                currentLatLng = LatLng(value.latitude, value.longitude)
            }
        }
        // The guard keeps an existing adapter, and the predictions it holds, if onCreate runs
        // again on the same instance.
        if (!::autoCompleteAdapter.isInitialized) {
            autoCompleteAdapter = AutoCompleteAdapter(this)
        }
    }

    /**
     * Fires after every camera movement, including programmatic ones, so this is the single path
     * that refreshes the coordinates, the area key and both text views.
     */
    override fun onCameraIdle() {
        val cameraPosition = googleMap?.cameraPosition
        val center = cameraPosition?.target
        if (center != null) {
            latitude = center.latitude
            longitude = center.longitude
            updateAddressFields(latitude, longitude)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the reference cleared, later camera requests and idle events become no-ops.
        googleMap = null
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        val mapSettings = map.uiSettings

        // The map's built-in location button is turned off and replaced by the layout's own
        // button, which is shown only when fine-location permission is already granted.
        mapSettings.isMyLocationButtonEnabled = false
        map.setOnCameraIdleListener(this@NearbyCarLocationMapsFragment)
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.myLocationButton.visibility = View.VISIBLE
            binding.myLocationButton.setOnClickListener {
                // Nothing happens if no location fix has arrived yet.
                currentLatLng?.let { moveCamera(it.latitude, it.longitude) }
            }
        } else {
            binding.myLocationButton.visibility = View.GONE
        }
        // Applies whatever position is stored, either a fix that arrived earlier or (0.0, 0.0) if
        // none has.
        moveCamera(latitude, longitude)
    }

    override fun onPlaceSelected(placePrediction: PredictionResponse) {
        // A suggestion without a place id is ignored; otherwise the default locale's language
        // code, such as "en", is passed along so the details come back in that language.
        placePrediction.placeId?.let {
            val currentLanguage = Locale.getDefault().language
            locationMapsVM.getAddressDetail(it, currentLanguage)
        }
    }

    private fun moveCamera(latitude: Double, longitude: Double) {
        // The camera jumps without animation to zoom 14 with no tilt or bearing, and the call does
        // nothing while no map is attached.
        googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(LatLng(latitude, longitude), 14f, 0f, 0f),
            ),
        )
    }

    /**
     * Runs three separate one-result Geocoder lookups for the same point. Each lookup falls back
     * to an empty string when the fragment has no context, when the geocoder returns null, or when
     * anything throws, such as an empty result list at index 0 or a null sub-admin area. The
     * progress indicator is hidden at the end in every case because all exceptions are caught.
     */
    private fun updateAddressFields(
        latitude: Double,
        longitude: Double,
    ) = with(binding) {
        this@NearbyCarLocationMapsFragment.logDebug("$latitude $longitude")
        val geocoder = context?.let { Geocoder(it, Locale.getDefault()) }
        // Area key: postal code joined with the lower-cased sub-admin area without spaces
        this@NearbyCarLocationMapsFragment.address = try {
            val addresses = geocoder?.getFromLocation(latitude, longitude, 1)
            if (addresses != null) {
                val returnedAddress = addresses[0]
                val strReturnedAddress = StringBuilder("")
                val postalCode = returnedAddress.postalCode
                // For example, postal code "12950" and sub-admin area "Kota Jakarta Selatan" give
                // "12950_kotajakartaselatan"; the split keeps everything before the first comma.
                val subAdminArea = returnedAddress.subAdminArea.lowercase(Locale.getDefault()).replace(" ", "")

                strReturnedAddress.append(postalCode + "_" + subAdminArea)
                val areaKey = strReturnedAddress.split(",")[0]
                this@NearbyCarLocationMapsFragment.logDebug(strReturnedAddress.toString())
                areaKey
            } else {
                this@NearbyCarLocationMapsFragment.logDebug("No address")
                ""
            }
        } catch (e: Exception) {
            this@NearbyCarLocationMapsFragment.logError("Error Pak ${e.message ?: "Cannot get address"}")
            ""
        }

        this@NearbyCarLocationMapsFragment.logDebug("$latitude $longitude")
        val streetGeocoder = context?.let { Geocoder(it, Locale.getDefault()) }
        tvStreetName.text = try {
            val addresses = streetGeocoder?.getFromLocation(latitude, longitude, 1)
            if (addresses != null) {
                val returnedAddress = addresses[0]
                val strReturnedAddress = StringBuilder("")
                // Only the first address line is used, and only its text before the first comma:
                // "A, B, C" becomes "A".
                val streetAddress = returnedAddress.getAddressLine(0)

                strReturnedAddress.append(streetAddress ?: "")
                val detail = strReturnedAddress.split(",")[0]
                this@NearbyCarLocationMapsFragment.logDebug(strReturnedAddress.toString())
                detail
            } else {
                this@NearbyCarLocationMapsFragment.logDebug("No address")
                ""
            }
        } catch (e: Exception) {
            this@NearbyCarLocationMapsFragment.logError("Error Pak ${e.message ?: "Cannot get address"}")
            ""
        }

        this@NearbyCarLocationMapsFragment.logDebug("$latitude $longitude")
        val detailGeocoder = context?.let { Geocoder(it, Locale.getDefault()) }
        tvDetail.text = try {
            val addresses = detailGeocoder?.getFromLocation(latitude, longitude, 1)
            if (addresses != null) {
                val returnedAddress = addresses[0]
                val strReturnedAddress = StringBuilder("")
                val streetAddress = returnedAddress.getAddressLine(0) ?: ""
                val detail = returnedAddress.getAddressLine(3) ?: ""
                val detail1 = returnedAddress.getAddressLine(4) ?: ""
                val detail2 = returnedAddress.getAddressLine(5) ?: ""

                strReturnedAddress.append(streetAddress)
                strReturnedAddress.append(detail)
                strReturnedAddress.append(detail1)
                strReturnedAddress.append(detail2)
                val newStreetName = strReturnedAddress.toString()
                this@NearbyCarLocationMapsFragment.logDebug(strReturnedAddress.toString())
                newStreetName
            } else {
                this@NearbyCarLocationMapsFragment.logDebug("No address")
                ""
            }
        } catch (e: Exception) {
            this@NearbyCarLocationMapsFragment.logError("Error Pak ${e.message ?: "Cannot get address"}")
            ""
        }
        progress.visibility = View.GONE
    }
    /**
     * GONE rather than INVISIBLE, so the hidden icon takes up no space in the search row.
     */
    private fun setClearButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.layoutSearchWithClear.imgClear.visibility = View.VISIBLE
        } else {
            binding.layoutSearchWithClear.imgClear.visibility = View.GONE
        }
    }

    private val isOpenMap by lazy {
        requireActivity().intent.getBooleanExtra("direct_open_map", false)
    }
}
