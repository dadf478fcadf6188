/*
 * Hosts two older search screens, the map pick-up screen and the calendar, in throwaway navigation
 * graphs and checks what each does on confirm. host() builds a themed activity and adds a
 * NavHostFragment with commitNow, so its controller exists at once. It then installs a graph with
 * start destination 2, and each test supplies the destinations. Plain Fragment destinations stand
 * in the places the screens navigate to or return to.
 */
package id.alderia.gits.carrental

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import id.alderia.gits.carrental.ui.searchlocation.SearchLocationActivity
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalCalendarFragment
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalMapsFragment
import id.alderia.gits.carrental.ui.util.DateRental
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.waitFor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The older car rental search's map and calendar pickers, each from its own start in a graph of
 * its own: no graph or screen of the app opens them.
 */
@RunWith(RobolectricTestRunner::class)
class OlderSearchScreensTest {

    /**
     * The graph gets id 1 and start destination 2. The theme is set before setup() so the screens
     * inflate with Material components.
     */
    private fun host(type: Class<out AppCompatActivity> = AppCompatActivity::class.java, build: androidx.navigation.NavGraphBuilder.() -> Unit): NavHostFragment {
        val activity = Robolectric.buildActivity(type)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.createGraph(1, 2, build)
        return host
    }

    @Test
    fun theMapWaitsForAnAddressBeforeConfirming() {
        // The host has no geocoder, so the centre's address stays empty (the map is the Maps stand-in).
        val host = host(SearchLocationActivity::class.java) {
            fragment<SearchCarRentalMapsFragment>(2)
            fragment<Fragment>(R.id.searchCarRentalFragment)
        }
        // Waits until the start destination has its view, since the confirm button lives in that
        // view.
        waitFor { host.childFragmentManager.primaryNavigationFragment?.view }
        host.requireView().findViewById<android.view.View>(R.id.txt_map_confirm)!!.performClick()
        // Idles the main looper so the snackbar posted by the confirm tap is shown before it is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val snack = host.requireActivity().window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Harap tunggu Anda sedang mencari lokasi", snack?.text?.toString())
        // Still on destination 2: without an address the map does not navigate.
        assertEquals(2, host.navController.currentDestination!!.id)
    }

    @Test
    fun updateHandsThePickedDayBack() {
        // A plain screen at 2 sits under the calendar so the calendar has an entry to go back to.
        // recentDate defaults to "STARTDATE", which comes back as the result's type.
        val host = host {
            fragment<Fragment>(2)
            fragment<SearchCarRentalCalendarFragment>(3) { argument("recentDate") { defaultValue = "STARTDATE" } }
        }
        // Navigating to 3 puts the calendar on top of destination 2 in the back stack.
        host.navController.navigate(3)
        waitFor { host.childFragmentManager.primaryNavigationFragment?.takeIf { it is SearchCarRentalCalendarFragment }?.view }
        host.requireView().findViewById<android.view.View>(R.id.txtUpdate)!!.performClick()
        // Back on the screen that opened the calendar, which holds the picked day.
        val picked = host.navController.currentBackStackEntry!!.savedStateHandle.get<DateRental>("dateRental")!!
        // The day handed back is today in yyyy-MM-dd, the calendar's day when no other day is
        // picked.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) to "STARTDATE", picked.strDate to picked.recentType)
    }
}
