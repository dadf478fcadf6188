/*
 * Launches BelsaLorActivity with is_take_alook false, sends its NavHostFragment straight to
 * mapsFragment, and drives the map's place search and back handling. A query typed into the search
 * field fills the suggestion list; tapping the expected suggestion hides the list, and confirm
 * finishes the activity with that place's coordinates. The back test checks the two-step back
 * order: the first press closes the suggestions, the second leaves the map destination.
 */
package id.alderia.gits.belsalor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/**
 * The airport transfer graph's map (mapsFragment; its opener, the graph's older place picker, is out): a typed
 * place is listed (external/google_autocomplete), the picked one moves the map there, and confirm hands back its
 * coordinates.
 */
@RunWith(RobolectricTestRunner::class)
class AirportMapTest {
    /**
     * JUnit creates a new instance for each test method, so this runs before each test builds its
     * activity.
     */
    init {
        HostKeyStore.install()
    }

    @Test
    fun thePickedPlacesCoordinatesAreHandedBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BelsaLorActivity::class.java).putExtra("is_take_alook", false)
        val activity = Robolectric.buildActivity(BelsaLorActivity::class.java, intent).setup().visible().get()
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.navigate(R.id.mapsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.requireViewById<EditText>(R.id.edtxt_recent_search).setText("Blok M")
        // Moves the looper clock forward 1.6 seconds so work posted with a delay after typing
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val places = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        // Lays out the list on each attempt and yields the first row only once it names the
        // expected place.
        waitFor {
            places.measure(0, 0)
            places.layout(0, 0, 1080, 1920)
            places.getChildAt(0)?.findViewById<TextView>(R.id.txt_place_name)?.takeIf { it.text.toString() == "Blok M Plaza" }
        }.performClick()
        // Picking a suggestion hides the suggestion list; confirm is tapped only after that.
        waitFor { places.takeIf { it.visibility == View.GONE } }
        activity.requireViewById<View>(R.id.txt_map_confirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Coordinates are compared within 1e-6; the 0.0 defaults would fail if the extras were
        // missing.
        assertEquals(-6.2443, shadowOf(activity).resultIntent.getDoubleExtra("latitude", 0.0), 1e-6)
        assertEquals(106.798, shadowOf(activity).resultIntent.getDoubleExtra("longitude", 0.0), 1e-6)
    }

    @Test
    fun backClosesTheSuggestionsThenLeavesTheMap() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BelsaLorActivity::class.java).putExtra("is_take_alook", false)
        val activity = Robolectric.buildActivity(BelsaLorActivity::class.java, intent).setup().visible().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        nav.navigate(R.id.mapsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        // The first back press only hides the suggestion list.
        assertEquals(View.GONE, activity.requireViewById<RecyclerView>(R.id.recyclerView).visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The second press must navigate away from mapsFragment.
        assertNotEquals(R.id.mapsFragment, nav.currentDestination?.id)
    }
}
