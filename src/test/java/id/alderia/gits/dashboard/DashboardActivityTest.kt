package id.alderia.gits.dashboard

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore

/** The dashboard's home tab against the backend stand-in on 8089. */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    init {
        HostKeyStore.install()
    }

    /** Runs the main looper until [done] holds (the app's calls go to the stand-in). */
    private fun <T> waitFor(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        var last: Result<T?>? = null
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            last = runCatching(done)
            last.getOrNull()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out", last?.exceptionOrNull())
    }

    @Test
    fun homeShowsPromosRecentSearchesAndPopularRentalsAndDeletesAllRecentSearches() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        val home = waitFor {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        }

        // Highlighted promos with an image, the recent searches and the most booked rentals first.
        waitFor { home.homePromoAdapter.promos.takeIf { it.isNotEmpty() && home.homeRecentAdapter.items.isNotEmpty() } }
        assertTrue(home.homePromoAdapter.promos.all { !it.image.isNullOrEmpty() })
        val popular = waitFor { home.popularRentalAdapter.items.takeIf { it.isNotEmpty() } }
        assertEquals("Bali Island Drive", popular.first().rentalName)
        assertEquals("08:00", home.homeRecentAdapter.items.first().carRental?.pickupTime)

        // "Delete all" asks first; yes deletes them on the stand-in and empties the list.
        val screen = home.viewBinding as HomeFragmentBinding
        screen.txtDeleteAction.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { screen.txtEmpty.takeIf { it.visibility == View.VISIBLE && home.homeRecentAdapter.itemCount == 0 } }
    }
}
