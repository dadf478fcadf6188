/*
 * Lets the user pick a location on a Google map and hands it to the search screen. onFirstLaunch
 * loads the map asynchronously into googleMap. onReExecute starts location updates when Play
 * services are present and a location permission is granted, and the first fix moves the camera
 * and fills the address texts. After that, every time the camera stops, onCameraIdle stores its
 * target and reverse-geocodes it into the street and detail views. The confirm button puts the
 * camera target and those texts into a Bundle for searchCarRentalFragment. onCreate creates
 * fusedLocationClient, which onReExecute and onDestroy need.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import id.gits.core.base.BaseActivity
import id.gits.core.base.BaseFragment
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.SearchCarRentalMapBinding
import id.alderia.gits.carrental.ui.util.CurrentLocation
import id.alderia.gits.extensions.logD
import id.alderia.gits.extensions.logE
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.utils.AppConstants
import id.alderia.gits.extensions.widget.hide
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import java.util.Locale

class SearchCarRentalMapsFragment : BaseFragment(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener {
    /**
     * Null until onMapReady and again after onDestroy; the callback and the confirm button check
     * it before using the map.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Both at 0.0 means no position has been taken yet, and the location callback acts only in
     * that state: a first fix at -6.2, 106.8 stores those values, so later fixes return early.
     * Once onCameraIdle stores a camera target other than exactly 0,0, fixes no longer move the
     * camera.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var currentLocation: CurrentLocation? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    @SuppressLint("MissingPermission")
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            val lastLocation = locationResult.lastLocation ?: return
            // Only the first fix moves the camera
            if (null == googleMap || (longitude != 0.0 || latitude != 0.0)) return
            latitude = lastLocation.latitude
            longitude = lastLocation.longitude

            val latitudeDouble = latitude
            val longitudeDouble = longitude
            // Centers on the fix at zoom 14, with no tilt and no bearing.
            googleMap?.moveCamera(
                CameraUpdateFactory
                    .newCameraPosition(CameraPosition(LatLng(latitudeDouble, longitudeDouble), 14f, 0f, 0f)),
            )
            updateAddress(latitude, longitude)
        }
    }

    // region Override section for Fragment
    override fun getUiBinding(): ViewBinding =
        SearchCarRentalMapBinding.inflate(layoutInflater)

    /** Goes to [toId] with [bundle]; [isPop] drops this screen from the back stack first. */
    private fun navigateTo(toId: Int, bundle: Bundle, isPop: Boolean) {
        val navController = findNavController()
        if (isPop) navController.popBackStack()
        navController.navigate(toId, bundle)
    }

    override fun initInjector() {
    }

    override fun initUiListener() {
        val binding = viewBinding as SearchCarRentalMapBinding
        binding.txtMapConfirm.setOnClickListener {
            // Confirm is blocked until the map is ready and a street name is shown; a failed or
            // empty geocode also leaves the name empty, because getAddress returns an empty string
            // in those cases.
            if (binding.tvStreetName.text == "" || googleMap == null) {
                (activity as BaseActivity<*>).showSnackBarToast("Harap tunggu Anda sedang mencari lokasi")
            } else {
                // The saved coordinates come from the live camera target, not from the
                // latitude/longitude fields, so they match the point on screen.
                val position = googleMap?.cameraPosition
                val bundle = Bundle().apply {
                    putDouble(AppConstants.LATITUDE, position?.target?.latitude!!)
                    putDouble(AppConstants.LONGITUDE, position.target?.longitude!!)
                    putString(AppConstants.ADDRESS_NAME, binding.tvStreetName.text.toString())
                    putString(AppConstants.ADDRESS_DETAIL, binding.tvDetail.text.toString())
                }

                if (arguments?.getString(AppConstants.LOCATION_FROM) == AppConstants.LOCATION_DROP_OFF) {
                    navigateTo(
                        toId = R.id.searchCarRentalFragment,
                        bundle = bundle,
                        isPop = false,
                    )
                } else {
                    navigateTo(
                        toId = R.id.searchCarRentalFragment,
                        bundle = bundle,
                        isPop = false,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kind 5 falls to the else branch of NavigationClickListener (back), which is separate from
        // ClickDispatcher.
        (viewBinding as SearchCarRentalMapBinding).imgRecentBack.setOnClickListener(NavigationClickListener(this, 5))
    }
    // endregion

    // region Override Section for MapsView
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The map sits in a child SupportMapFragment with id map; if that is missing or of another
        // type, getMapAsync is never called and googleMap stays null.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    override fun onReExecute() {
        // Updates are requested only when Play services return SUCCESS and at least one of fine or
        // coarse location is granted. Otherwise nothing is requested, and only the four listed
        // service errors show a toast.
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        if (result == ConnectionResult.SUCCESS) {
            val hasFineLocationPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION,
            )
            val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
            )

            if (hasFineLocationPermission == PackageManager.PERMISSION_GRANTED ||
                hasCoarseLocationPermission == PackageManager.PERMISSION_GRANTED
            ) {
                // High accuracy, with 10000 ms (10 s) between updates.
                val locationRequest: LocationRequest = LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = 10000
                }

                val fusedLocationProviderClient = fusedLocationClient
                // Callbacks are delivered on the looper of the thread that calls onReExecute.
                val looper = Looper.myLooper()
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    looper,
                )
            }
        } else {
            if (result == ConnectionResult.SERVICE_DISABLED ||
                result == ConnectionResult.SERVICE_INVALID ||
                result == ConnectionResult.SERVICE_MISSING || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
            ) {
                showToast("Install google play services")
            }
        }
    }
    // endregion

    // region Map
    override fun onMapReady(map: GoogleMap) {
        // Stored first, so the location callback and the confirm button treat the map as ready.
        googleMap = map
        map.apply {
            addMarker(
                MarkerOptions().draggable(true),
            )?.hideInfoWindow()

            // This fragment is registered so onCameraIdle runs every time the camera stops moving.
            setOnCameraIdleListener(this@SearchCarRentalMapsFragment)
        }
        // Centers on the stored latitude/longitude at zoom 14; before any fix, that point is 0,0.
        googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(LatLng(latitude, longitude), 14f, 0f, 0f),
            ),
        )
    }

    override fun onCameraIdle() {
        // The fields are set one by one, but the address is fetched only when both coordinates are
        // present, that is, when the map and its camera target exist.
        val target = googleMap?.cameraPosition?.target
        val lat = target?.latitude
        val lon = target?.longitude
        lat?.let {
            latitude = lat
        }
        lon?.let {
            longitude = lon
        }
        lat?.let { latLong ->
            lon?.let { lonLong ->
                updateAddress(latLong, lonLong)
            }
        }
    }

    private fun updateAddress(latitude: Double, longitude: Double) {
        val binding = viewBinding as SearchCarRentalMapBinding
        // Two geocoder lookups per update: type 0 fills the street text and type 1 the detail
        // text. The progress view is hidden even when both come back empty.
        binding.tvStreetName.text = getAddress(latitude, longitude, 0)

        binding.tvDetail.text =
            getAddress(
                latitude,
                longitude,
                1,
            )

        binding.progress.hide()
    }

    // Type 0 gives the street name, any other type the joined address lines
    private fun getAddress(lat: Double, lng: Double, type: Int): String {
        logD("$lat $lng")
        // Geocoder is null when the fragment has no context; the lookup result is then null too,
        // and the method returns an empty string.
        val geocoder = context?.let { Geocoder(it, Locale.getDefault()) }
        return try {
            // At most one address is asked for.
            with(geocoder?.getFromLocation(lat, lng, 1)) {
                if (this == null) {
                    logD("No address")
                    ""
                } else {
                    // get(0) on an empty list throws, and the catch below turns that into an empty
                    // string.
                    val result: Address? = this.get(0)
                    var value = ""
                    when (type) {
                        0 -> {
                            value += "${result?.getAddressLine(0).orDefault("")}"
                            // Keeps only the text before the first comma, so "A 5, B, C" becomes
                            // "A 5".
                            val result = value.split(",")[0]
                            logD(value)
                            result
                        }

                        else -> {
                            value += "${result?.getAddressLine(0).orDefault("")}"
                            value += "${result?.getAddressLine(3).orDefault("")}"
                            value += "${result?.getAddressLine(4).orDefault("")}"
                            value += "${result?.getAddressLine(5).orDefault("")}"
                            logD(value)

                            value
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including a geocoder I/O failure, gives an empty string, which keeps
            // the confirm button blocked.
            logE("Error Pak ${e.message.orDefault("Cannot get address")}")
            ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isInitialized check skips creating the client when it already exists on this
        // instance.
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the callback so no fix arrives after destruction; fusedLocationClient is set here
        // because onCreate always runs before onDestroy.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        googleMap = null
    }

    override fun initMenu(): Int = 0
    // endregion
}
