/*
 * Follows a tapped link from SplashActivity to the screen it leads to. The splash is built with
 * the VIEW intent, and the intent it starts is used to build DashboardActivity. The dashboard's
 * own next start is the target screen. These starts come after background work, so the next helper
 * polls for each of them instead of reading it once.
 */
package id.alderia.gits.dashboard

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import id.alderia.gits.api.model.CarListDataSearchCarRental
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.gits.gitsmvvmkotlin.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.signIn

/** A link tapped on the device: the splash records it, the dashboard opens its screen (stand-in on 8089). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Polls for up to 8000 ms. Each round idles the main looper so posted work runs and returns
     * the first non-null intent, or else sleeps 50 ms. That gives at most about 160 rounds before
     * failing with "nothing started".
     */
    private fun next(started: () -> Intent?): Intent {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            started()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing started")
    }

    @Test
    fun carListLinkOpensTheListOfItsPackage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://alderia.example/car-list?type=car-only"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        // Checks that the manifest sends a browsable VIEW link for this package to the splash,
        // before the splash is built directly.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val dashboard = next { shadowOf(splash).nextStartedActivity }
        val dashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup().get()
        val list = next { shadowOf(dashboardActivity).nextStartedActivity }
        assertEquals("id.alderia.gits.carrental.ui.main.CarRentalActivity", list.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("car_only", (list.getSerializableExtra("carrental_to") as CarListDataSearchCarRental).packageType)

        // The type is acted on once.
        val again = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }

    /** A booking's link opens the detail of its type, from the booking's loaded detail (a bus booking: the bus screen's part). */
    @Test
    fun orderDetailLinkOpensTheDetailOfTheBookingsType() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://alderia.example/order-detail/BT-20261209-0002"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link.setPackage(app.packageName)).setup().get()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next { shadowOf(splash).nextStartedActivity }).setup().get()
        val booking = next { shadowOf(dashboard).nextStartedActivity }
        assertEquals("id.alderia.gits.mybooking.ui.main.MyBookingActivity", booking.component?.className)
        @Suppress("DEPRECATION")
        assertNotNull(booking.getParcelableExtra<MyBookingListResponse.MyBookingData>("data")!!.dorreRo)
    }
}
