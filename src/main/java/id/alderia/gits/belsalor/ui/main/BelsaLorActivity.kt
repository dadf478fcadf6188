/*
 * Hosts the airport-transfer navigation graph and chooses its start screen from the launching
 * intent. On first launch it inflates the graph, sets the start destination from the
 * "is_take_alook" extra, and then asks for location permission if it is not yet granted. The
 * remaining base-class hooks are left empty.
 */
package id.alderia.gits.belsalor.ui.main

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.BelsaLorActivityBinding
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.location.utils.RequestLocation
import id.alderia.gits.extensions.isLocationPermissionGranted

open class BelsaLorActivity: BaseViewBindingActivity() {

    private lateinit var requestLocation: RequestLocation
    private lateinit var navGraph: NavGraph
    private lateinit var navController: NavController
    override fun getUiBinding(): ViewBinding = BelsaLorActivityBinding.inflate(layoutInflater)

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun initInjector() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // This cast holds only because uiBinding inflates an BelsaLorActivityBinding.
        val binding = viewBinding as BelsaLorActivityBinding
        val navHostFragment = supportFragmentManager.findFragmentById(binding.navHost.id) as NavHostFragment
        // The graph is inflated by hand so its start destination can be changed before it is
        // attached with setGraph.
        navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_airport_transfer)
        navController = navHostFragment.navController
        val bundle: Bundle? = intent.extras
        // When the intent has no extras, neither branch runs and this method sets no graph.
        bundle?.let {
            if (it.getBoolean("is_take_alook")) {
                // When "is_take_alook" is true, "airport_to" must hold a CarListDataSearch, or
                // this cast throws.
                val airportTo = it.getSerializable("airport_to") as CarListDataSearch
                navGraph.setStartDestination(R.id.listAirportFragment)
                val args = Bundle()
                args.putSerializable("carListDataSearch", airportTo)
                args.putBoolean("isSecondTrip", false)
                // The bundle becomes the start destination's arguments, so the list screen
                // receives the search data directly.
                navController.setGraph(navGraph, args)
            } else {
                navGraph.setStartDestination(R.id.belsaLorDashboardFragment)
                navController.setGraph(navGraph, null)
            }
        }
        requestLocation = RequestLocation(this)
        // The request repeats on every first launch while permission is missing. Its result
        // callback does nothing.
        if (!isLocationPermissionGranted(this))
            requestLocation.requestLocationPermission {
                // The permission result needs no further handling here
            }
    }

    override fun initUiListener() {
    }

    override fun onReExecute() {
    }
}
