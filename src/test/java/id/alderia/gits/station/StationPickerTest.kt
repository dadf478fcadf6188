/*
 * Builds the station picker and waits for more than two station rows. A lowercase search must then
 * leave exactly the one matching station. Tapping it must return RESULT_OK with ST-02 under
 * "station".
 */
package id.alderia.gits.station

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.astra.adp.alderia.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The instant car's station picker: stations from GET stations, narrowed by the search, the tapped one handed back. */
@RunWith(RobolectricTestRunner::class)
class StationPickerTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Reads names only from children that have a station-name view, and mapNotNull drops rows of
     * any other kind, so the counts below are station rows only.
     */
    private fun RecyclerView.names() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.txtStationName)?.text?.toString() }

    @Test
    fun listsTheStationsNarrowsThemBySearchAndReturnsThePickedOne() {
        val activity = Robolectric.buildActivity(StationPickerActivity::class.java).setup().visible().get()
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerRecommendation)
        waitFor { list.names().takeIf { it.size > 2 } }

        activity.requireViewById<EditText>(R.id.edtRecentSearch).setText("kemang")
        // Advances the main looper's clock 1 s, so work posted after the text change runs before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(listOf("Stasiun Kemang"), waitFor { list.names().takeIf { it.size == 1 } })

        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtStationName) != null }.performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ST-02", shadowOf(activity).resultIntent.getParcelableExtra<StationItem>("station")!!.stationId)
    }
}
