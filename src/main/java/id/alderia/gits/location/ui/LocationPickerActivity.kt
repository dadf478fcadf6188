/*
 * Hosts the location navigation graph and prompts the user to turn on high-accuracy location. At
 * creation, if both location permissions are granted but GPS is off, it asks Play services to
 * check location settings, which may open a system dialog under request code 100. A
 * providers-changed receiver, registered in onResume, runs the same check the first time it sees
 * GPS off, guarded by settingsPrompted. When that dialog returns OK while the maps fragment is
 * current, the graph is rebuilt with the maps fragment as its start.
 */
package id.alderia.gits.location.ui

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import app.locale.LocaleHelper
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.ActivityLocationPickerBinding

class LocationPickerActivity : BaseViewBindingActivity() {

    /**
     * Read once, on first access; false when the extra is absent.
     */
    private val isOpenMap: Boolean by lazy {
        intent.getBooleanExtra("direct_open_map", false)
    }

    /**
     * Set after the receiver's first prompt and never cleared here, so the receiver prompts at
     * most once per activity instance.
     */
    private var settingsPrompted = false

    private fun navigateToMap() {
        // Replaces the nav host's graph with a fresh inflation whose start destination is the maps
        // fragment, so the map becomes the root of the back stack.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHost) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_location)
        graph.setStartDestination(R.id.mapsFragment)
        navController.setGraph(graph, null)
    }

    private val providersChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any provider change fires this; it only acts when GPS is off afterwards.
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                val gpsEnabled = isGpsEnabled()
                if (!gpsEnabled && !settingsPrompted) {
                    checkLocationSettings()
                    settingsPrompted = true
                }
            }
        }
    }

    private fun checkLocationSettings() {
        // One high-accuracy request is checked against the device's current location settings.
        val locationRequest = com.google.android.gms.location.LocationRequest.create()
        locationRequest.priority = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY

        val request = com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(
            listOf(
                locationRequest
            )
        ).build()

        val settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(request)

        // getResult throws ApiException when the settings do not satisfy the request; success
        // needs no action.
        task.addOnCompleteListener { result ->
            try {
                result.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvable = exception as ResolvableApiException
                        // The dialog's outcome comes back through onActivityResult with this same
                        // request code.
                        resolvable.startResolutionForResult(this, 100)
                    } catch (sendEx: IntentSender.SendIntentException) {
                    }

                    // Settings the user cannot change, and any other status code, end here without
                    // feedback.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    }
                }
            }
        }
    }

    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun getUiBinding(): ViewBinding {
        return ActivityLocationPickerBinding.inflate(layoutInflater)
    }

    override fun initUiListener() {
        // doNothing
    }

    override fun initInjector() {
        // doNothing
    }

    override fun onReExecute() {
        // doNothing
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled dialog or any other request code skips the rebuild and only reaches super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val binding = viewBinding as ActivityLocationPickerBinding
            val currentFragment = binding.navHost.findNavController().currentDestination
            // The graph is rebuilt only when the map is already showing, so the map restarts after
            // location is turned on.
            if (currentFragment?.id == R.id.mapsFragment) {
                navigateToMap()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(providersChangedReceiver)
    }

    override fun enableBackButton() = true

    override fun bindToolbar(): Toolbar? = null

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // With the extra set, the map replaces the graph's default start screen.
        if (isOpenMap) {
            navigateToMap()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.applyLocale(this)

        val hasFine = ContextCompat.checkSelfPermission(
            baseContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarse = ContextCompat.checkSelfPermission(
            baseContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Both permissions must be granted; without them no settings check runs at creation.
        if (hasFine && hasCoarse && !isGpsEnabled()) {
            checkLocationSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // RECEIVER_NOT_EXPORTED limits delivery to system broadcasts and the app's own.
        registerReceiver(providersChangedReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    companion object {
        const val noFlags = 0
    }

}
