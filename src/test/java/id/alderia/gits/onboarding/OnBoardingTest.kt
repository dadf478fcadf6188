/*
 * Steps the onboarding pager from its first page to the last and checks which buttons show on
 * each. Then it taps Start Now and expects a preference flag set, the dashboard started and the
 * activity finishing.
 */
package id.alderia.gits.onboarding

import android.os.Looper
import android.view.View
import onboardingbinding.ActivityOnboardingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.EncryptedPreferencesFactory

/** Onboarding (only the instant car list, which nothing starts, opens it), from its own start. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    @Test
    fun threePagesThenStartNowMarksItSeenAndOpensTheDashboard() {
        start.HostKeyStore.install()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().visible().get()
        val screen = activity.getViewBinding() as ActivityOnboardingBinding
        // Runs posted main looper tasks after each click, so page changes and visibility updates
        // apply before the asserts.
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, screen.vpOnboard.adapter!!.itemCount)
        assertEquals(View.GONE, screen.btnStartNow.visibility)
        screen.btnNext.performClick(); idle()
        assertEquals(1, screen.vpOnboard.currentItem)
        assertEquals(View.VISIBLE, screen.btnSkip.visibility)
        // Skip here moves from page 1 to page 2, the last, where Start Now replaces Next.
        screen.btnSkip.performClick(); idle()
        assertEquals(2, screen.vpOnboard.currentItem)
        assertEquals(View.VISIBLE, screen.btnStartNow.visibility)
        assertEquals(View.GONE, screen.btnNext.visibility)

        screen.btnStartNow.performClick(); idle()
        // Read back with the same factory call, under the key the activity is expected to write.
        assertTrue(EncryptedPreferencesFactory.create(null, activity).getBoolean("already_use_instant_car", false))
        assertEquals("id.alderia.gits.dashboard.ui.main.DashboardActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
