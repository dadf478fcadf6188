package id.alderia.gits.belsalor

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The airport transfer screen, started directly. */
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
}
