/*
 * Hosts a navigation graph for picking a nearby location and keeps asking the user to turn on
 * high-accuracy location. onFirstLaunch chooses the start screen: the map, or the recent-search
 * screen. onCreate runs a location-settings check, and a resolvable failure opens the system
 * dialog under request code 100. A successful result while the map is showing rebuilds the graph
 * so the map starts fresh. While resumed, a receiver watches provider changes and prompts when GPS
 * goes off.
 */
package id.alderia.gits.location.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseActivity
import binding.ActivityNearbyCarLocationPickerBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import helper.ScreenHelper
import id.astra.adp.alderia.R

class NearbyCarLocationPickerActivity : BaseActivity<ViewBinding>() {

    /**
     * Only the receiver sets this, and nothing here resets it, so the receiver prompts at most
     * once per activity instance; the onCreate request ignores it.
     */
    var locationPromptShown = false
    val providerReceiver = ProviderChangeReceiver()

    /**
     * Declared inner so it can read and set locationPromptShown and call requestLocationSettings
     * on the enclosing activity.
     */
    inner class ProviderChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                val manager = getSystemService(LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked, so a change that leaves GPS on does nothing.
                val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!isGpsEnabled && !locationPromptShown) {
                    // GPS mati dan prompt belum ditampilkan → minta aktifkan dialog
                    requestLocationSettings()
                    locationPromptShown = true
                }
            }
        }
    }

    override fun bindToolbar(): Toolbar? = null
    override fun enableBackButton() = true
    override fun getUiBinding(): ViewBinding {
        return ActivityNearbyCarLocationPickerBinding.inflate(layoutInflater)
    }

    override fun onReExecute() {
    }

    override fun initInjector() {
    }

    override fun initUiListener() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // Example: an extra of true starts on mapsFragment; a missing or false extra starts on
        // searchRecentFragment.
        val directOpenMap = intent.getBooleanExtra("direct_open_map", false)

        if (directOpenMap) {
            openMapFragment()
        } else {
            val navHost = supportFragmentManager
                .findFragmentById(R.id.navHost) as NavHostFragment
            val inflater = navHost.navController.navInflater
            val graph = inflater.inflate(R.navigation.nearby_location)
            graph.setStartDestination(R.id.searchRecentFragment)
            navHost.navController.setGraph(graph, null)
        }
    }

    /**
     * Inflates the graph anew and sets it, which replaces the controller's current back stack with
     * the map as its start.
     */
    fun openMapFragment() {
        val navHost = supportFragmentManager
            .findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = navHost.navController.navInflater
        val graph = inflater.inflate(R.navigation.nearby_location)
        graph.setStartDestination(R.id.mapsFragment)
        navHost.navController.setGraph(graph, null)
    }

    fun requestLocationSettings() {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(this)
        client.checkLocationSettings(builder.build())
            .addOnCompleteListener { task ->
                try {
                    // A satisfied check returns quietly; only a failed task throws into the catch
                    // below.
                    task.getResult(ApiException::class.java)
                } catch (exception: ApiException) {
                    // Minta pengguna mengaktifkan lokasi; hasilnya diterima di onActivityResult (kode 100)
                    if (exception is ResolvableApiException) {
                        exception.startResolutionForResult(this, 100)
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled dialog or any other request code skips straight to super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val binding = getViewBinding() as ActivityNearbyCarLocationPickerBinding
            val navController = Navigation.findNavController(binding.navHost)
            val current = navController.currentDestination

            // Rebuilding recreates the map screen now that location is on; other screens are left
            // untouched.
            if (current != null && current.id == R.id.mapsFragment) {
                openMapFragment()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Any back press closes the whole activity as cancelled, without popping screens inside
        // navHost.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenHelper.setup(this)
        // Minta pengaturan lokasi saat activity dibuka
        requestLocationSettings()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(providerReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onDestroy.
        registerReceiver(providerReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    companion object {
        const val zeroValue = 0
    }
}
