/*
 * Opens the rental picker with an empty EXTRA_SELECTED_RENT list and waits for the first page of
 * three rentals. It then types a keyword, checks that the list narrows to one row, taps that row,
 * and reads the picked rental back from the result intent. The search is delayed after typing, so
 * the test advances the main looper past that delay before waiting on the filtered list.
 */
package id.alderia.master

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.master.R
import id.alderia.master.lantetra.LanteTraActivity
import id.alderia.master.lantetra.data.model.response.RentalData
import id.alderia.master.lantetra.presentation.LanteTraFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The rental picker, started as the car list filter starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LanteTraActivityTest {
    init {
        HostKeyStore.install()
    }


    @Test
    fun searchNarrowsTheStandInsRentalsAndATapReturnsThePickedRental() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LanteTraActivity::class.java)
            .putStringArrayListExtra("EXTRA_SELECTED_RENT", arrayListOf())
        val activity = Robolectric.buildActivity(LanteTraActivity::class.java, intent).setup().visible().get()
        val fragment = waitFor {
            // LanteTraFragment is a child of the activity's first fragment.
            activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
                .filterIsInstance<LanteTraFragment>().first()
        }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The first page lists all three rentals of the stand-in.
        waitFor { list.adapter!!.itemCount.takeIf { it == 3 } }

        // Typing waits a second, then asks the stand-in for the rentals matching the keyword.
        fragment.requireView().findViewById<EditText>(R.id.edSearchCarBrand)!!.setText("sentosa")
        // Advancing 1100 ms clears the one-second wait before the search request, with 100 ms to
        // spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        waitFor { list.adapter!!.itemCount.takeIf { it == 1 } }
        // Measuring and laying out at a fixed size creates the row views that getChildAt reads;
        // without it the list has no children under Robolectric.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Sentosa Trans", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvRental)!!.text.toString())

        // A single tap returns at once: the activity finishes with RESULT_OK and needs no confirm
        // button.
        list.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result uses the same EXTRA_SELECTED_RENT key, now holding a parcelable list of
        // RentalData.
        val picked = shadowOf(activity).resultIntent.getParcelableArrayListExtra<RentalData>("EXTRA_SELECTED_RENT")!!
        assertEquals(listOf("r-sentosa"), picked.map { it.id })
    }
}
