/*
 * Launches PritaDexReviewActivity with an order_id extra and waits for the review fragment in its
 * nav host to fill the order header. It then sends the review twice. Without stars, it expects the
 * refusal toast and an activity that stays open. With four stars, it expects a success toast and a
 * finishing activity.
 */
package id.alderia.gits.pritadex

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.pritadex.databinding.DorreRoRatingAndReviewFragmentBinding
import id.alderia.gits.pritadex.ui.review.PritaDexReviewActivity
import id.alderia.gits.pritadex.ui.review.PritaDexReviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.waitFor

/** The bus order's review screen (PritaDexReviewActivity), from its own start: nothing in the app opens it. */
@RunWith(RobolectricTestRunner::class)
class BusReviewTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun aPaidOrderIsRatedOnceWithStars() {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), PritaDexReviewActivity::class.java.name)
            .putExtra("order_id", "BT-20261209-0002")
        val activity = Robolectric.buildActivity(PritaDexReviewActivity::class.java, intent).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The binding is built on the fragment's own view, so the test reads the widgets that the
        // fragment fills.
        val binding = waitFor { host.childFragmentManager.fragments.filterIsInstance<PritaDexReviewFragment>().first().view }
            .let { DorreRoRatingAndReviewFragmentBinding.bind(it) }
        // The wait on a non-empty name gates the two direct header reads after it.
        assertEquals("PO Sinar Jaya", waitFor { binding.tvPOName.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("BT-20261209-0002", binding.tvBookingNo.text.toString())
        assertEquals("Bus Executive", binding.tvPOSeatType.text.toString())

        // No stars: the stand-in refuses it and the screen stays.
        binding.review.setText("Bus bersih, berangkat tepat waktu")
        binding.btnSend.performClick()
        assertEquals("rating must be 1 to 5", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } })
        assertFalse(activity.isFinishing)

        // Four stars falls inside the one-to-five range that the refusal message names.
        binding.rating.rating = 4f
        binding.btnSend.performClick()
        // ShadowToast keeps returning the last toast until a new one is shown, so the earlier
        // refusal text is filtered out while waiting.
        assertEquals("success", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it != "rating must be 1 to 5" } })
        // isFinishing shows that the activity called finish after the accepted review.
        assertTrue(activity.isFinishing)
    }
}
