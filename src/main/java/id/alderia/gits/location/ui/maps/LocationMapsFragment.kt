/*
 * Lets the user pick a place on a map. The camera's resting centre is reverse-geocoded into a
 * street line and an id, while a tapped search prediction loads place details that move the map
 * and replace the shown address. The latitude, longitude and address fields hold the current
 * choice for the camera, the observers and the confirm listener. keepPickedPlace and
 * geocodeRequest stop a geocode from overwriting a picked place.
 */
package id.alderia.gits.location.ui.maps

import preferences.EncryptedPreferencesFactory
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.LocationMapsFragmentBinding
import id.alderia.gits.location.ui.recent.data.model.response.PredictionResponse
import id.alderia.gits.location.ui.recent.presentation.placeRepository
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import java.util.Locale
import prefs.PreferenceStore

/**
 * The place picker's map (graph destination mapsFragment of LocationPickerActivity): the place under
 * the map's centre, or the one picked from the search's predictions, is handed back to the caller
 * by [ConfirmClickListener] under "result" and saved among the recent addresses.
 */
class LocationMapsFragment : BaseVMFragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    PredictionAdapter.AutoCompleteListener {
    /**
     * These start at 0.0, so a map that becomes ready before they are set opens at latitude 0,
     * longitude 0.
     */
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    /**
     * Not set in this class; while it is null, the my-location button does nothing.
     */
    @JvmField var currentLatLng: LatLng? = null
    /** The place's id: the picked prediction's, else the postal code and area under the centre. */
    var address: String = ""
    private var googleMap: GoogleMap? = null
    private val locationCallback = MapLocationCallback(this)
    /**
     * Set when a picked place moves the camera, so the camera stop that follows keeps the picked
     * place instead of geocoding the centre.
     */
    private var keepPickedPlace = false
    /**
     * Numbers each geocode. A pick also raises it, so a geocode still running sees a newer number
     * and its result is dropped.
     */
    private var geocodeRequest = 0
    private val predictionAdapter = PredictionAdapter(this)
    /**
     * The factory lambda reads viewModelFactory on the first viewModel.value, so initInjector must
     * have set it by then.
     */
    val viewModel = viewModels<LocationMapsVM> { viewModelFactory }

    override fun getUiBinding(): ViewBinding = LocationMapsFragmentBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseVM = viewModel.value

    override fun initMenu(): Int = 0

    override fun onReExecute() {}

    // Builds the view model from the app's services and its local database by hand.
    override fun initInjector() {
        val application = requireActivity().application
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // Ignores modelClass and always builds a LocationMapsVM, hence the unchecked cast.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LocationMapsVM(application, CoroutineContextProvider(), placeRepository(application, preference), preference) as T
            }
        }
    }

    /**
     * Map callbacks arrive only if R.id.map holds a SupportMapFragment. Location updates start
     * only when fine location is already granted, since no permission is asked for here, and they
     * run on the main looper.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
        val binding = viewBinding as LocationMapsFragmentBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = predictionAdapter
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.getFusedLocationProviderClient(requireContext())
                .requestLocationUpdates(LocationRequest.create(), locationCallback, Looper.getMainLooper())
        }
    }

    override fun initUiListener() {
        val binding = viewBinding as LocationMapsFragmentBinding
        binding.txtMapConfirm.setOnClickListener(ConfirmClickListener(this))
        // The open prediction list closes first; with it closed, back leaves the map.
        binding.imgRecentBack.setOnClickListener {
            if (binding.recyclerView.visibility == View.VISIBLE) binding.recyclerView.visibility = View.GONE
            else requireActivity().onBackPressed()
        }
        // Stands for app.airport.ui.ActionClickListener(this, 28).
        binding.myLocationButton.setOnClickListener { moveToCurrentLocation() }
        val debouncer = TextDebouncer(binding.edtxtRecentSearch)
        debouncer.listener = SearchQueryListener(this)
        debouncer.delayMillis = 1500
    }

    override fun loadObservers(viewModel: BaseVM) {
        viewModel as LocationMapsVM
        val binding = viewBinding as LocationMapsFragmentBinding
        // The progress bar shows only while LOADING. On SUCCESS the whole prediction list is
        // replaced, together with the query it belongs to, so a full notifyDataSetChanged follows.
        viewModel.addressState.observe(viewLifecycleOwner) { state ->
            binding.progress.visibility = if (state.status == UIState.Status.LOADING) View.VISIBLE else View.GONE
            if (state.status == UIState.Status.SUCCESS) {
                predictionAdapter.query = binding.edtxtRecentSearch.text.toString()
                predictionAdapter.predictions.clear()
                predictionAdapter.predictions.addAll(state.data?.results.orEmpty())
                predictionAdapter.notifyDataSetChanged()
            } else if (state.status == UIState.Status.ERROR) showToast(state.message)
        }
        // A picked prediction: the map moves to it and shows its name and address.
        viewModel.resultState.observe(viewLifecycleOwner) { state ->
            binding.progress.visibility = if (state.status == UIState.Status.LOADING) View.VISIBLE else View.GONE
            // An error still falls through; the block goes on only when the state carries a place
            // result.
            if (state.status == UIState.Status.ERROR) showToast(state.message)
            val place = state.data?.addressDetail?.result ?: return@observe
            binding.recyclerView.visibility = View.GONE
            keepPickedPlace = true
            // Invalidates any geocode from an earlier camera stop, whose result would otherwise
            // overwrite the picked place's text.
            geocodeRequest++
            moveCamera(place.geometry?.location?.latitude ?: 0.0, place.geometry?.location?.longitude ?: 0.0)
            latitude = place.geometry?.location?.latitude ?: 0.0
            longitude = place.geometry?.location?.longitude ?: 0.0
            address = state.data?.id.orEmpty()
            binding.tvStreetName.text = place.name
            binding.tvDetail.text = place.formattedAddress
        }
    }

    override fun onPlaceSelected(placePrediction: PredictionResponse) {
        // Predictions without a placeId are ignored; details come in the device's language.
        placePrediction.placeId?.let { viewModel.value.getAddressDetail(it, Locale.getDefault().language) }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The map's own button is hidden because myLocationButton does that job.
        map.uiSettings.isMyLocationButtonEnabled = false
        map.setOnCameraIdleListener(this)
        moveCamera(latitude, longitude)
    }

    /** The place under the map's centre once the camera stops. */
    override fun onCameraIdle() {
        val target = googleMap?.cameraPosition?.target ?: return
        // Consumes the flag set by a pick: one stop is skipped, and later stops geocode again.
        if (keepPickedPlace) {
            keepPickedPlace = false
            return
        }
        latitude = target.latitude
        longitude = target.longitude
        // This geocode's number; a later stop or pick raises geocodeRequest and makes this result
        // stale.
        val request = ++geocodeRequest
        val context = requireContext().applicationContext
        val root = view ?: return
        // getFromLocation blocks, so it runs on a plain thread with the application context; any
        // exception counts as no address.
        Thread {
            val found = try {
                Geocoder(context, Locale.getDefault()).getFromLocation(target.latitude, target.longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            // Posting to the root view brings the result back to the main thread, where it applies
            // only if it is still the newest request and a view still exists.
            root.post {
                if (request != geocodeRequest || view == null) return@post
                val line = found?.getAddressLine(0).orEmpty()
                // For example, postal code 12190 and "Kota Jakarta Selatan" give
                // "12190_kotajakartaselatan"; no address gives an empty id.
                address = found?.let { "${it.postalCode}_${it.subAdminArea.orEmpty().lowercase().replace(" ", "")}" }.orEmpty()
                val binding = viewBinding as LocationMapsFragmentBinding
                // The first comma part of the line becomes the title; an empty line gives an empty
                // title.
                binding.tvStreetName.text = line.split(",")[0]
                binding.tvDetail.text = line
            }
        }.start()
    }

    fun moveCamera(lat: Double, lng: Double) {
        // Jumps without animation to zoom 14, with no tilt and north up; it does nothing before
        // the map is ready or after onDestroy.
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(lat, lng), 14f, 0f, 0f)))
    }

    /** app.airport.ui.ActionClickListener kind 28: back to the device's last position, once one is known. */
    fun moveToCurrentLocation() {
        currentLatLng?.let { moveCamera(it.latitude, it.longitude) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same callback object that onFirstLaunch registered; clearing googleMap makes
        // later moveCamera calls do nothing.
        LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback)
        googleMap = null
    }
}
