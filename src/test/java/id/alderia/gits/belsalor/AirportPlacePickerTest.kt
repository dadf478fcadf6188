package id.alderia.gits.belsalor

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.belsalor.ui.recent.presentation.RecentFragment
import id.alderia.gits.belsalor.ui.util.CurrentAddress
import id.alderia.gits.belsalor.ui.util.CurrentAirport
import id.alderia.gits.ui.util.UIState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/**
 * The airport transfer graph's place picker (recentFragment; nothing navigates to it): a typed airport is found among
 * the popular ones (master-data/airport/popular) and handed back as "current_airport"; a typed place is searched
 * (external/google_autocomplete) and, picked, handed back with its coordinates as "current_address".
 */
@RunWith(RobolectricTestRunner::class)
class AirportPlacePickerTest {
    init {
        HostKeyStore.install()
    }

    private fun pick(type: String, key: String, query: String, rowText: Int, text: String): Any? {
        val intent = Intent(RuntimeEnvironment.getApplication(), BelsaLorActivity::class.java).putExtra("is_take_alook", false)
        val activity = Robolectric.buildActivity(BelsaLorActivity::class.java, intent).setup().visible().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        nav.navigate(R.id.recentFragment, bundleOf("recentType" to type))
        // The saved places or airports come first (Room), then the typed text is searched.
        val picker = waitFor { (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? RecentFragment }
        waitFor { (picker.viewModel.addressState.value ?: picker.viewModel.airportState.value)?.takeIf { it.status == UIState.Status.SUCCESS } }
        activity.requireViewById<EditText>(R.id.edtxtRecentSearch).setText(query)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val rows = activity.requireViewById<RecyclerView>(R.id.recyclerRecent)
        waitFor {
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 1920)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(rowText)?.text.toString() == text }
        }.performClick()
        // A picked place is handed back 150 ms after its details come (the host's runCoroutine).
        return waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.belsaLorDashboardFragment }?.savedStateHandle?.get<Any>(key) }
    }

    @Test
    fun theTypedAirportIsHandedBack() {
        val airport = pick("AIRPORT", "current_airport", "juanda", R.id.txtTitle2, "Bandara Internasional Juanda, (SUB)") as CurrentAirport
        assertEquals("apt-sub", airport.id)
        assertEquals(-7.3798, airport.latitude, 1e-6)
        assertEquals(112.7868, airport.longitude, 1e-6)
    }

    @Test
    fun theSearchedPlaceIsHandedBackWithItsCoordinates() {
        val place = pick("LOCATION", "current_address", "Blok M", R.id.txtRecentLocationMapsTitle, "Blok M Plaza") as CurrentAddress
        assertEquals(-6.2443, place.latitude, 1e-6)
        assertEquals(106.798, place.longitude, 1e-6)
    }
}
