package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.BelsaLorActivityBinding
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.api.model.LatLong
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The trips found for a transfer search: the airport car list, started with the search that
 * SearchTransferFragment sends (pickup point, departure date in millis and time, trip type; the
 * whole search, and a round trip's second leg).
 */
class TripResultActivity : BelsaLorActivity() {

    // The car list and its detail read their host as BelsaLorActivity.
    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        val binding = viewBinding as BelsaLorActivityBinding
        val navHostFragment = supportFragmentManager.findFragmentById(binding.navHost.id) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_airport_transfer)
        val location = intent.getSerializableExtra("selected_location") as LatLong?
        val calendar = Calendar.getInstance().apply {
            timeInMillis = intent.getLongExtra("departure_date", timeInMillis)
        }
        val search = CarListDataSearch(
            pickupDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time),
            pickupTime = intent.getStringExtra("departure_time").orEmpty(),
            pickupLatitude = location?.lat ?: 0.0,
            pickupLongitude = location?.lng ?: 0.0,
            pickupCalendar = calendar
        )
        navGraph.setStartDestination(R.id.listAirportFragment)
        navController.setGraph(navGraph, Bundle().apply {
            putSerializable("carListDataSearch", intent.getSerializableExtra("carListDataSearch") ?: search)
            putSerializable("carListDataSearchSecondTrip", intent.getSerializableExtra("carListDataSearchSecondTrip"))
            putBoolean("isSecondTrip", false)
        })
    }
}
