/*
 * Lets the user pick a station on a map and hands it back to the calling activity as its result.
 * Device location fixes centre the camera and load nearby stations into stationList. Text typed in
 * the search field runs a delayed place search whose predictions fill the recycler list, and
 * tapping a prediction requests that place's details. When the details arrive, the station nearest
 * the place is shown and the camera centres on it, and the confirm button returns that station
 * with RESULT_OK. The latitude and longitude fields are shared by location fixes, camera idle
 * events and station display, so whichever ran last decides the search bias and the camera
 * position.
 */
package id.alderia.gits.location.ui.maps

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.bankaccount.di.AppModule
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.location.databinding.FragmentReturnLocationMapsBinding as FragmentStationPickerBinding
import id.alderia.gits.location.ui.maps.PredictionAdapter as StationAdapter
import watcher.DebouncedTextWatcher as TextDebouncer
import id.astra.adp.alderia.R
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.location.ui.recent.data.model.response.PredictionResponse
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.alderia.gits.ui.util.UIState
import java.util.Locale
import currentlocation.LocationProvider as LocationHelper
import id.alderia.gits.extensions.logD as logDebug
import id.alderia.gits.extensions.logE as logError
import id.alderia.gits.station.StationPickerActivity as StationLocationPickerActivity
import stationdi.DaggerStationComponent
import stationdi.StationModule
import id.alderia.gits.extensions.widget.setLinearList as setupLinearLayoutManager
import ui.RecyclerViewUtils.showInfoDialog

class StationLocationMapsFragment : BaseVMFragment(),
    StationAdapter.AutoCompleteListener, OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener {

    /**
     * Null until onMapReady and again after onDestroy; every camera move goes through a safe call,
     * so moves made while it is null are dropped.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var autoCompleteAdapter: StationAdapter
    private val viewModel: LocationMapsVM by viewModels { viewModelFactory }
    /**
     * Replaced as a whole on each successful stations result and read by the nearest-station
     * search; while it is empty, a picked place selects no station.
     */
    private val stationList = arrayListOf<StationItem>()
    private val cachedStations = mutableMapOf<String, StationItem>()
    /**
     * A position of exactly 0.0, 0.0 is read in onCreate as "no position yet".
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Set only when a station with free slots is shown; until then the confirm button returns
     * nothing.
     */
    private var selectedStation: StationItem? = null
    /**
     * Holds the last device fix, kept apart from latitude and longitude, which camera idle events
     * and station display also overwrite.
     */
    private var currentLatLng: LatLng? = null
    private val binding get() = viewBinding as FragmentStationPickerBinding


    /**
     * Read from the launching activity's intent on first access; false when the extra is absent.
     */
    private val isOpenMap by lazy {
        requireActivity().intent.getBooleanExtra("direct_open_map", false)
    }

    /**
     * Takes a fix only once the map exists; a fix that arrives earlier changes no field at all.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            val location = result.lastLocation ?: return

            if (googleMap != null) {
                latitude = location.latitude
                longitude = location.longitude
                currentLatLng = LatLng(latitude, longitude)
                moveCamera(latitude, longitude)
            }
        }
    }

    override fun onCreate(onSavedInst: Bundle?) {
        super.onCreate(onSavedInst)

        val ctx = context

        if (ctx != null) {
            // Each fix reloads stations around it, but the camera follows only while no position
            // is set yet, so later fixes update the fields without moving the map.
            LocationHelper().getCurrentLocation(ctx) { location ->
                if (latitude == 0.0 && longitude == 0.0) moveCamera(location.latitude, location.longitude)
                latitude = location.latitude
                longitude = location.longitude
                currentLatLng = LatLng(latitude, longitude)
                viewModel.getStations(latitude, longitude)
            }
        }

        // Held by the fragment rather than its views, so the same adapter and its predictions are
        // reattached in onFirstLaunch.
        if (!::autoCompleteAdapter.isInitialized) autoCompleteAdapter = StationAdapter(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference keeps location callbacks and camera moves from reaching a map
        // that has been torn down.
        googleMap = null
    }

    /**
     * Builds the station component, passing the application to both modules, and injects into this
     * fragment.
     */
    override fun initInjector() {
        DaggerStationComponent.builder()
            .stationModule(StationModule(requireActivity().application))
            .appModule(AppModule(requireActivity().application))
            .build()
            .inject(this)
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}

    override fun getUiBinding(): ViewBinding = FragmentStationPickerBinding.inflate(
        layoutInflater
    )


    override fun initUiListener() {

        setClearButtonVisible(false)

        // Returns the selected StationItem under the picker activity's DATA key and finishes; with
        // no selection it only logs.
        binding.txtMapConfirm.setOnClickListener {

            val addressFormatted = selectedStation

            if (addressFormatted == null) {
                logDebug("Alamat harus di isi")
                return@setOnClickListener
            }

            requireActivity().apply {
                setResult(
                    Activity.RESULT_OK, Intent().putExtra(StationLocationPickerActivity.DATA,
                        addressFormatted)
                )
                finish()
            }

        }

        // A first tap hides an open prediction list; a tap with the list hidden closes the
        // activity.
        binding.imgRecentBack.setOnClickListener {
            if (binding.recyclerView.visibility == View.VISIBLE) {
                binding.recyclerView.visibility = View.GONE
            } else {
                requireActivity().finish()
            }
        }

        // debounced search on the map search field
        val mapSearchEditText = binding.layoutSearchWithClear.edtRecentSearch as EditText

        val searchDebounce = TextDebouncer(mapSearchEditText)
        // Non-empty text shows the clear button and searches around the current latitude and
        // longitude. Empty text only hides the button and leaves any shown predictions in place.
        searchDebounce.onTextChanged = {
            if (it.isNotEmpty()) {
                setClearButtonVisible(true)
                // The places around the map's centre, as the place picker's map asks them.
                viewModel.getAddress(it, "establishment", "country:id", "$latitude,$longitude", Locale.getDefault().language, "YOUR_MAPS_API_KEY")
            } else setClearButtonVisible(false)
        }
        // The wait, in milliseconds, used by the text debouncer.
        searchDebounce.delayMillis = 1500

        (binding.layoutSearchWithClear.imgClear as ImageView).setOnClickListener {
            (binding.layoutSearchWithClear.edtRecentSearch as EditText).text = null
            setClearButtonVisible(false)
        }

        // System back behaves like the back arrow, and the callback is tied to this fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(binding.recyclerView.visibility == View.VISIBLE) {
                    binding.recyclerView.visibility = View.GONE
                } else {
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * getMapAsync leads to onMapReady once the map is created.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {

        (childFragmentManager.findFragmentById(R.id.map)
                as? SupportMapFragment)?.getMapAsync(this)


        binding.recyclerView.apply {
            setupLinearLayoutManager()
            adapter = autoCompleteAdapter
        }

    }

    /**
     * Follows the map centre after each pan, so the next search is biased toward what the user is
     * looking at.
     */
    override fun onCameraIdle() {
        val target = googleMap?.cameraPosition?.target ?: return
        latitude = target.latitude
        longitude = target.longitude
    }


    override fun createViewModel(): BaseVM = viewModel

    /**
     * Always zoom 14 with no tilt or bearing, applied at once without animation.
     */
    fun moveCamera(lat: Double, lng: Double) {
        val latLng = LatLng(lat, lng)

        googleMap?.apply {
            moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 14f, 0f, 0f)))
        }
    }

    /**
     * A station with zero free slots only gets a dialog, and the selection and camera stay as they
     * were. Otherwise the station is selected, its name and address are shown, and the camera
     * centres on it.
     */
    private fun showStationInfo(station: StationItem) {

        if (station.availableSlot == 0) {
            showInfoDialog(
                requireContext(),  resources.getString(R.string.title_sorry_slot_full),
                resources.getString(R.string.message_sorry_slot_full),
                R.drawable.ic_sorry,  resources.getString(R.string.action_change_return_location)
            ) {}
        } else {
            selectedStation = station
            val centerPoint = latitude to longitude

            logDebug("${centerPoint.first} ${centerPoint.second}")

            // Reverse geocoding runs on the centre before it is moved to the station, and any
            // exception is logged without stopping the station display.
            try {
                val addresses = context?.let {
                    Geocoder(
                        it,
                        Locale.getDefault()
                    )
                }?.getFromLocation(centerPoint.first,
                    centerPoint.second, 1)

                if (addresses != null) {
                    val address: Address = addresses[0]
                    val builder = StringBuilder("")
                    builder.append(address.postalCode + "_" +address.subAdminArea.lowercase().replace(" ", ""))
                    val postalCode = builder.split(",")[0]
                    logDebug(builder.toString())
                }
                else {
                    logDebug("No address")
                }
            } catch (exception: Exception) {
                logError("Error Pak ${exception.message ?: "Cannot get address"}")
            }

            binding.apply {
                tvStreetName.text = station.stationName
                tvDetail.text = station.stationAddress
            }

            // A missing coordinate becomes 0.0, and that value also becomes the shared centre used
            // by later searches.
            latitude = station.stationLatitude?.toDouble() ?: 0.0
            longitude = station.stationLongitude?.toDouble() ?: 0.0

            moveCamera(latitude, longitude)

            // Hidden here as well, because the result observer only sets the progress bar when a
            // new state arrives.
            binding.progress.visibility = View.GONE

        }

    }


    override fun loadObservers(baseViewModel: BaseVM) {
        val viewModel = baseViewModel as LocationMapsVM
        // The progress bar shows only during LOADING. A state with no place location stops after
        // that, leaving the list and the selection unchanged.
        viewModel.resultState.observe(
            viewLifecycleOwner
        ) { uiState ->
            binding.progress.visibility =
                if (uiState.status == UIState.Status.LOADING) View.VISIBLE else View.GONE
            // The picked place's station: the nearest of the stations loaded around the device.
            val place = uiState.data?.addressDetail?.result?.geometry?.location ?: return@observe
            binding.recyclerView.visibility = View.GONE
            // Picks the station at the least straight-line distance from the place. For example,
            // with stations 1.2 km and 300 m away, the 300 m one is shown. On equal distances, the
            // earlier station in the list wins. Missing coordinates count as 0.0 on either side.
            stationList.minByOrNull {
                val distance = FloatArray(1)
                android.location.Location.distanceBetween(place.latitude ?: 0.0, place.longitude ?: 0.0,
                    it.stationLatitude ?: 0.0, it.stationLongitude ?: 0.0, distance)
                distance[0]
            }?.let { showStationInfo(it) }
        }

        viewModel.addressState.observe(viewLifecycleOwner
        ) { uiState ->
                when (uiState.status) {
                    // Replaces the predictions and shows the list; other statuses leave the list
                    // as it was.
                    UIState.Status.SUCCESS -> {
                        autoCompleteAdapter.predictions.clear()
                        autoCompleteAdapter.predictions.addAll(uiState.data?.results.orEmpty())
                        autoCompleteAdapter.notifyDataSetChanged()

                        binding.recyclerView.apply {
                            visibility = View.VISIBLE
                        }

                    }
                    else -> {}
                }
        }

        viewModel.stations.observe(
            viewLifecycleOwner
        ) { uiState ->

            when (uiState.status) {
                UIState.Status.LOADING -> {}
                UIState.Status.SUCCESS -> {
                    // If the data is not a List, the safe cast yields null and the station list
                    // ends up empty.
                    val stations = uiState.data as? List<StationItem>

                    stationList.clear()
                    stationList.addAll(stations ?: arrayListOf())
                }
                else -> {}
            }
        }
    }

    /**
     * The custom location button appears only when fine location is granted. The final move
     * centres the map on any position already known, or on 0.0, 0.0 before the first fix.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        googleMap?.setOnCameraIdleListener(this)

        if(ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.myLocationButton.visibility = View.VISIBLE
            // Does nothing until a device fix has set currentLatLng.
            binding.myLocationButton.setOnClickListener {
                // Jumps to the last device fix held in currentLatLng, once any fix has arrived.
                currentLatLng?.let { it1 -> moveCamera(it1.latitude, it1.longitude) }
            }


        } else {
            binding.myLocationButton.visibility = View.GONE
        }

        moveCamera(latitude, longitude)
    }



    /**
     * Shows or hides the clear icon next to the search field.
     */
    private fun setClearButtonVisible(value: Boolean) {
        if (value) (binding.layoutSearchWithClear.imgClear as ImageView).visibility = View.VISIBLE
        else (binding.layoutSearchWithClear.imgClear as ImageView).visibility = View.GONE
    }


    /**
     * Only predictions with a placeId request details; the answer comes back through resultState
     * in loadObservers.
     */
    override fun onPlaceSelected(data: PredictionResponse) {
        data.apply {
            this.placeId?.apply {
                viewModel.getAddressDetail(this, Locale.getDefault().language)
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }

}
