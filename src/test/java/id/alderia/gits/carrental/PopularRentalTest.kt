/*
 * Follows the popular-rental entry points, from the dashboard and from the rental lists, into the
 * car rental search, using Robolectric and the backend's rental data. Each test taps a row and
 * then reads the next started intent from the shadow of the activity that was tapped. The first
 * test goes on to build CarRentalActivity from that intent, to check that the form received the
 * rental. Rows are only tapped once the RecyclerView reports enough children.
 */
package id.alderia.gits.carrental

import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.carrental.databinding.SearchCarRentalFragmentBinding
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalFragment
import id.alderia.gits.dashboard.databinding.HomeFragmentBinding
import id.alderia.gits.dashboard.ui.home.presentation.HomeFragment
import id.alderia.gits.api.model.carrental.Rental
import id.alderia.master.lantetra.LanteTraActivity
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import org.junit.Assert.assertEquals
import android.location.Location
import android.widget.EditText
import id.alderia.gits.carrental.ui.popularrental.presentation.PopularRentalActivity
import id.alderia.master.lantetra.data.model.response.RentalData
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** A popular rental, tapped on the dashboard or in its "see all" list, opens the car rental search with that rental chosen. */
@RunWith(RobolectricTestRunner::class)
class PopularRentalTest {
    /**
     * A new instance per test means the key store is installed before every test.
     */
    init {
        HostKeyStore.install()
    }

    @Test
    fun aPopularRentalOpensTheSearchFormWithThatRental() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        // The home fragment sits in the dashboard's nav_host. More than one row is needed because
        // the test taps row 1.
        val rows = waitFor {
            val home = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
            (home.viewBinding as HomeFragmentBinding).rclvPopularRental.takeIf { it.childCount > 1 }
        }
        // The stand-in's second most booked rental.
        rows.getChildAt(1).findViewById<android.view.View>(R.id.card_parent)!!.performClick()
        // The started intent's component is compared by class name as a string.
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals("id.alderia.gits.carrental.ui.main.CarRentalActivity", started.component?.className)

        // The same intent goes to a new CarRentalActivity, so the form reads the rental from the
        // extras the dashboard set.
        val carRental = Robolectric.buildActivity(CarRentalActivity::class.java, started).setup().get()
        val navHost = carRental.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val form = waitFor { navHost.childFragmentManager.primaryNavigationFragment as? SearchCarRentalFragment }
        val formBinding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm
        // txtRent starts empty, so the wait returns the name once the form has filled it.
        assertEquals("Mobilku Rent Jakarta", waitFor { formBinding.txtRent.text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun seeAllListsTheRentalsAndATappedOneOpensTheSearchForm() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        val home = waitFor {
            dashboard.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
        }
        (home.viewBinding as HomeFragmentBinding).txtSeeAllPopularRental.performClick()
        // The see-all tap starts LanteTraActivity, which is built from that same intent so it gets
        // its extras.
        val list = Robolectric.buildActivity(LanteTraActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().visible().get()
        // The list is ready when it shows three rows.
        val rows = waitFor { list.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 3 } }
        rows.getChildAt(1).performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals("id.alderia.gits.carrental.ui.main.CarRentalActivity", started.component?.className)
        // The rental travels as a Serializable Rental under extra_rental_to_search, the key
        // CarWithDriverListTest also uses to hand a rental to the form.
        assertEquals("Sentosa Trans", (started.getSerializableExtra("extra_rental_to_search") as Rental).rentalName)
    }

    @Test
    fun theOlderPopularListSearchesByNameAndHandsThePickedRentalToTheSearch() {
        // Nothing in the app opens this older list: it runs from its own start.
        val list = Robolectric.buildActivity(PopularRentalActivity::class.java).setup().visible().get()
        // All five rentals are listed before any search text is typed.
        val rows = waitFor { list.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 5 } }
        list.findViewById<EditText>(R.id.edSearchCarBrand)!!.setText("jaya")
        // Advances the main looper by 200 ms so that work the text change posts with a delay gets
        // to run.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Typing "jaya" leaves a single row.
        waitFor { rows.takeIf { it.childCount == 1 } }
        rows.getChildAt(0).performClick()
        // The host has no location service: the device's place is set as the fused client would.
        list.currentLocation = Location("fused").apply { latitude = -7.26; longitude = 112.75 }
        list.findViewById<android.view.View>(R.id.buttonConfirm)!!.performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals("id.alderia.gits.carrental.ui.main.CarRentalActivity", started.component?.className)
        // This older list hands the chosen rentals over as a parcelable list under filter_rental,
        // not as the single Rental extra the newer list uses.
        assertEquals("Surabaya Jaya Car", started.getParcelableArrayListExtra<RentalData>("filter_rental")!!.single().name)
    }
}
