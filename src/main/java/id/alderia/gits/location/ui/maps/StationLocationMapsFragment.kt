package id.alderia.gits.location.ui.maps

import adapter.StationAdapter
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
import app.bankaccount.di.AppModule
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import databinding.FragmentStationPickerBinding
import debounce.TextDebouncer
import id.astra.adp.alderia.R
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.location.ui.recent.data.model.response.PredictionResponse
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.alderia.gits.ui.util.UIState
import java.util.Locale
import locationhelper.LocationHelper
import logutil.logDebug
import logutil.logError
import stationdi.DaggerStationComponent
import stationdi.StationModule
import viewext.setupLinearLayoutManager
import viewext.showInfoDialog

class StationLocationMapsFragment : BaseVMFragment<FragmentStationPickerBinding, LocationMapsVM>(),
    StationAdapter.RecentOnClickListener, OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener {

    private var googleMap: GoogleMap? = null
    private lateinit var autoCompleteAdapter: StationAdapter
    private val viewModel: LocationMapsVM by viewModels { viewModelFactory }
    private val stationList = arrayListOf<StationItem>()
    private val cachedStations = mutableMapOf<String, StationItem>()
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var selectedStation: StationItem? = null
    private var currentLatLng: LatLng? = null


    private val isOpenMap by lazy {
        requireActivity().intent.getBooleanExtra("direct_open_map", false)
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            val location = result.lastLocation ?: return

            // Location updates are ignored until onMapReady has set googleMap, and again after
            // onDestroy clears it.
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
            LocationHelper().getLastLocation(ctx) { location ->
                if (latitude == 0.0 && longitude == 0.0) moveCamera(location.latitude, location.longitude)
                latitude = location.latitude
                longitude = location.longitude
                currentLatLng = LatLng(latitude, longitude)
                // Stations are requested once, around the last known location; later camera moves
                // and live fixes do not refresh the list.
                viewModel.getStations(latitude, longitude)
            }
        }

        // Guarded because onCreate can run again on the same instance, and the adapter must stay
        // the one already attached to the recycler view.
        if (!::autoCompleteAdapter.isInitialized) autoCompleteAdapter = StationAdapter(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        googleMap = null
    }

    override fun initInjector() {
        DaggerStationComponent.builder()
            .stationModule(StationModule(requireActivity().application))
            .appModule(AppModule(requireActivity().application))
            .build()
            .inject(this)
    }

    override fun initUI() {

    }

    override fun setupViewBinding() = FragmentStationPickerBinding.inflate(
        layoutInflater
    )


    override fun initListener() {
        val binding = viewBinding

        setClearButtonVisible(false)

        binding.txtMapConfirm.setOnClickListener {

            // Only a station object counts as a selection; without one the screen stays open and
            // nothing is returned.
            val addressFormatted = selectedStation

            if (addressFormatted == null) {
                logDebug("Alamat harus di isi")
                return@setOnClickListener
            }

            // Returns the chosen StationItem to the caller under
            // StationLocationPickerActivity.DATA, then closes.
            requireActivity().apply {
                setResult(
                    Activity.RESULT_OK, Intent().putExtra(StationLocationPickerActivity.DATA,
                        addressFormatted)
                )
                finish()
            }

        }

        binding.imgRecentBack.setOnClickListener {
            // Back first hides the open suggestion list, and only closes the screen when the list
            // is already hidden; the system back callback below applies the same rule.
            if (binding.recyclerView.visibility == View.VISIBLE) {
                binding.recyclerView.visibility = View.GONE
            } else {
                requireActivity().finish()
            }
        }

        // debounced search on the map search field
        val mapSearchEditText = binding.layoutSearchWithClear.edtSearch as EditText

        val searchDebounce = TextDebouncer(mapSearchEditText)
        searchDebounce.listener = {
            if (it.isNotEmpty()) {
                setClearButtonVisible(true)
                viewModel.getRecentPlaces(it)
            } else setClearButtonVisible(false)
        }
        // Waits 1.5 s after the last keystroke before querying, so each typed character does not
        // trigger a request.
        searchDebounce.delay = 1500

        (binding.layoutSearchWithClear.imgClear as ImageView).setOnClickListener {
            (binding.layoutSearchWithClear.edtSearch as EditText).text = null
            setClearButtonVisible(false)
        }

        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(viewBinding.recyclerView.visibility == View.VISIBLE) {
                    viewBinding.recyclerView.visibility = View.GONE
                } else {
                    requireActivity().finish()
                }
            }
        })
    }

    override fun initView(view: View) {

        (childFragmentManager.findFragmentById(R.id.map)
                as? SupportMapFragment)?.getMapAsync(this)


        viewBinding.recyclerView.apply {
            setupLinearLayoutManager()
            adapter = autoCompleteAdapter
        }

    }

    override fun initData() {}

    /**
     * Keeps latitude/longitude in step with wherever the user has panned, so later geocoding in
     * showStationInfo uses the camera centre, not the device position.
     */
    override fun onCameraIdle() {
        val target = googleMap?.cameraPosition?.target ?: return
        latitude = target.latitude
        longitude = target.longitude
    }


    override fun provideViewModel() = viewModel

    fun moveCamera(lat: Double, lng: Double) {
        val latLng = LatLng(lat, lng)

        googleMap?.apply {
            moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 14f, 0f, 0f)))
        }
    }

    private fun showStationInfo(station: StationItem) {

        // A station with no free slot is never selected or centred; only the dialog is shown.
        if (station.availableSlot == 0) {
            showInfoDialog(
                requireContext(),  resources.getString(R.string.title_sorry_slot_full),
                resources.getString(R.string.message_sorry_slot_full),
                R.drawable.ic_sorry,  resources.getString(R.string.action_change_return_location)
            )
        } else {
            val binding = viewBinding
            // Captured before the station coordinates overwrite latitude/longitude below, so the
            // geocoder sees the current camera centre.
            val centerPoint = latitude to longitude

            logDebug("${centerPoint.first} ${centerPoint.second}")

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
                    // Gives "postalCode_subadminarea", lowercased with spaces removed, e.g. postal
                    // code 12345 and "Jakarta Selatan" give "12345_jakartaselatan".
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

            // Missing coordinates fall back to 0.0, which onCreate's callback reads as "no
            // position yet".
            latitude = station.stationLatitude?.toDouble() ?: 0.0
            longitude = station.stationLongitude?.toDouble() ?: 0.0

            moveCamera(latitude, longitude)

            binding.progress.visibility = View.GONE

        }

    }


    override fun observeData(viewModel: LocationMapsVM) {
        viewModel.placeDetail.observe(
            viewLifecycleOwner
        ) { uiState ->
            viewBinding.progress.visibility =
                if (uiState.status == UIState.Status.LOADING) View.VISIBLE else View.GONE
        }

        viewModel.predictions.observe(viewLifecycleOwner
        ) { uiState ->
                when (uiState.status) {
                    UIState.Status.SUCCESS -> {
                        (uiState.data as? List<PredictionResponse>)?.let { autoCompleteAdapter.submitList(it) }

                        viewBinding.recyclerView.apply {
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
                    val stations = uiState.data as? List<StationItem>

                    stationList.clear()
                    // A failed or non-list payload empties the cache to an empty list rather than
                    // keeping stale stations.
                    stationList.addAll(stations ?: arrayListOf())
                }
                else -> {}
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        googleMap?.setOnCameraIdleListener(this)

        if(ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewBinding.myLocationButton.visibility = View.VISIBLE
            viewBinding.myLocationButton.setOnClickListener {
                // Jumps to the stored latitude/longitude, which onCameraIdle overwrites with the
                // camera centre, not to currentLatLng; currentLatLng only gates whether any fix
                // has arrived yet.
                currentLatLng?.let { it1 -> moveCamera(latitude, longitude) }
            }


        } else {
            viewBinding.myLocationButton.visibility = View.GONE
        }

        // Until a fix arrives this centres on 0.0/0.0.
        moveCamera(latitude, longitude)
    }



    private fun setClearButtonVisible(value: Boolean) {
        if (value) (viewBinding.layoutSearchWithClear.imgClear as ImageView).visibility = View.VISIBLE
        else (viewBinding.layoutSearchWithClear.imgClear as ImageView).visibility = View.GONE
    }


    override fun onItemClick(data: PredictionResponse) {
        data.apply {
            this.placeId?.apply {
                // Predictions without a placeId are ignored; details are requested in the device
                // language.
                viewModel.getPlaceById(this, Locale.getDefault().language)
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }

}
