/*
 * Exercises the airport transfer activity in two ways under Robolectric. A bare launch must build
 * its nav host and ask for fine location. The second test resets the recent searches and then
 * opens the dashboard, so the home list loads from the reset data. It clicks the second recent row
 * and checks that the airport activity is started with is_take_alook set. It then builds that
 * activity from the captured intent and reads its destination and first car name.
 */
package id.alderia.gits.belsalor

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.databinding.HomeFragmentBinding
import id.alderia.gits.dashboard.ui.home.presentation.HomeFragment
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.waitFor

/** The airport transfer screen, started directly and from the home's airport recent search ("take a look"). */
@RunWith(RobolectricTestRunner::class)
class BelsaLorActivityTest {

    @Test
    fun airportScreenOpensItsNavHostAndAsksForLocation() {
        val activity = Robolectric.buildActivity(BelsaLorActivity::class.java).setup().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)
        assertTrue(host is NavHostFragment)
        // Location is not granted yet, so opening the screen asks for it.
        val asked = shadowOf(activity).lastRequestedPermission?.requestedPermissions.orEmpty()
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked)
    }

    @Test
    fun homesAirportRecentSearchOpensItsCarList() {
        start.HostKeyStore.install()
        // The recent searches as seeded: another test may have deleted them or added its own.
        start.standIn("POST", "test/reset/recent_searches")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        // The block returns null until the home fragment is attached and its list holds at least
        // two rows, since position 1 is clicked below.
        val recent = waitFor {
            val home = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            (home?.viewBinding as? HomeFragmentBinding)?.recyclerHomeRecent?.takeIf { (it.adapter?.itemCount ?: 0) > 1 }
        }
        // The stand-in's second recent search is the airport transfer to Soekarno-Hatta.
        recent.scrollToPosition(1)
        // findViewHolderForAdapterPosition only finds laid-out holders, and scrollToPosition only
        // requests a layout, so the list is laid out by hand.
        recent.layout(0, 0, 1080, 600)
        waitFor { recent.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        // The click may start the activity asynchronously, so this polls until an intent has been
        // recorded.
        val started = waitFor { shadowOf(dashboard).nextStartedActivity }
        assertEquals(BelsaLorActivity::class.java.name, started.component!!.className)
        // The default of false makes a missing extra fail the check.
        assertTrue(started.getBooleanExtra("is_take_alook", false))

        // Built from the captured intent, so the extras the home set reach the airport screen.
        val airport = Robolectric.buildActivity(BelsaLorActivity::class.java, started).setup().get()
        assertEquals("Bandara Soekarno-Hatta", airport.findViewById<TextView>(R.id.txtTo)!!.text.toString())
        val list = airport.findViewById<RecyclerView>(R.id.recycler_car)!!
        // The tall layout lets rows be created; getChildAt(0) stays null until the car list has
        // data.
        val first = waitFor { list.layout(0, 0, 1080, 5000); list.getChildAt(0)?.findViewById<TextView>(R.id.txt_car_name) }
        assertEquals("Honda Brio Satya E", first.text.toString())
    }
}
