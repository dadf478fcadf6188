/*
 * Hosts the bus and travel navigation graph, chooses its start screen from the launching intent,
 * then asks for location permission when it is missing. onFirstLaunch reads the intent flags and
 * calls navigateToDestination. That method inflates the graph, sets the chosen start destination
 * and installs the graph with arguments copied from the intent. navigateToDestination runs only
 * when is_take_alook is true or navigation_to equals 1.
 */
package id.alderia.gits.pritadex.ui.buslist

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.locale.LocaleHelper
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.ActivityDorreRoListBinding
import id.alderia.gits.pritadex.ui.PritaDexResultEntity
import id.alderia.gits.location.utils.RequestLocation
import id.alderia.gits.extensions.isLocationPermissionGranted

class DorreRoListActivity : BaseViewBindingActivity() {

    lateinit var requestLocation: RequestLocation

    /**
     * Read once, on first access; an absent extra gives 0, which matches neither branch in
     * onFirstLaunch.
     */
    private val navTo by lazy {
        intent.getIntExtra("navigation_to", 0)
    }

    var pritaDexResult: PritaDexResultEntity? = null

    override fun getUiBinding(): ViewBinding =
        ActivityDorreRoListBinding.inflate(layoutInflater)

    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = false

    override fun initInjector() {}

    override fun initUiListener() {}

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        LocaleHelper.applyLocale(this)
        val bundle = intent.extras

        // is_take_alook wins: when it is true, navigation_to is never checked.
        if (bundle?.getBoolean("is_take_alook") == true) {
            navigateToDestination(R.id.pritaDexResultFragment)
        } else {
            if (navTo == 1) {
                navigateToDestination(R.id.buildItineraryFragment)
            }
        }

        // Assigned on every first launch; reading the lateinit requestLocation before this line
        // throws.
        requestLocation = RequestLocation(this)
        if (!isLocationPermissionGranted(this)) {
            // The callback wraps null, so the permission result is not acted on here.
            requestLocation.requestLocationPermission(LocationPermissionCallback(null))
        }
    }

    override fun onReExecute() {}


    /**
     * Replaces the NavHostFragment's graph with a fresh inflation that starts at toTargetResId;
     * the container must already hold a NavHostFragment, or the cast throws.
     */
    fun navigateToDestination(toTargetResId: Int) {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.shared_container_dorrero) as NavHostFragment
        val navController = navHost.navController
        val navInflater: NavInflater = navController.navInflater
        val graph: NavGraph = navInflater.inflate(R.navigation.fragment_bus_travel_nav_graph)

        graph.setStartDestination(toTargetResId)
        val arguments = Bundle()

        val bookingNo = intent.getStringExtra("booking_no")
        bookingNo?.let {
            arguments.putString("booking_no", bookingNo)
        }
        if (intent.getParcelableExtra<FilterBusAndTravelModel>("filter") != null) {
            val param = intent.getParcelableExtra<FilterBusAndTravelModel>("filter")

            param?.let {
                arguments.putParcelable("filter", param)
            }
        }

        // Always added, so every start destination receives trip_goal_departure whatever the
        // intent carried.
        arguments.putString("trip_goal", "trip_goal_departure")

        // The bundle becomes the start destination's arguments; booking_no and filter are present
        // only when the intent had them.
        navHost.navController.setGraph(graph, arguments)
    }
}
