/*
 * Reaches the station picker's map through pickPlace and checks what a chosen place leads to.
 * pickPlace grants fine location and gives the location manager a last known GPS fix. It then taps
 * the map entry in the last row of the recommendation list, types the query, lets delayed work run
 * and taps the first place found. One query ends with a station name shown, and confirm returns
 * RESULT_OK with ST-02 under "station". The other query brings up a dialog, and confirm then
 * leaves the activity open.
 */
package id.alderia.gits.station

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.location.ui.recent.data.model.response.StationItem
import id.astra.adp.alderia.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore
import start.waitFor

/**
 * The station picker's map (the list's last row): a typed place, picked, shows its nearest station, which confirm
 * hands back as "station"; a full station is refused with its dialog.
 */
@RunWith(RobolectricTestRunner::class)
class StationMapTest {
    init {
        HostKeyStore.install()
    }

    private fun pickPlace(query: String): StationPickerActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2946; longitude = 106.7972; time = 1 })
        val activity = Robolectric.buildActivity(StationPickerActivity::class.java).setup().visible().get()
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerRecommendation)
        waitFor {
            // Measure and layout run on each try so the RecyclerView has child views to search,
            // and the map entry is looked for in the last child.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 6000)
            list.getChildAt(list.childCount - 1)?.findViewById<TextView>(R.id.txt_recent_location_maps)
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.requireViewById<EditText>(R.id.edt_recent_search).setText(query)
        // Moves the main looper's clock 1.6 s ahead, so work posted with a delay after the text
        // change runs before the results list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val places = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor {
            places.measure(0, 0)
            places.layout(0, 0, 1080, 1920)
            places.getChildAt(0)
        }.performClick()
        return activity
    }

    @Test
    fun thePickedPlacesNearestStationIsHandedBack() {
        val activity = pickPlace("Fatmawati")
        waitFor { activity.requireViewById<TextView>(R.id.tvStreetName).text.toString().takeIf { it == "Stasiun Kemang" } }
        activity.requireViewById<View>(R.id.txt_map_confirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ST-02", shadowOf(activity).resultIntent.getParcelableExtra("station", StationItem::class.java)!!.stationId)
    }

    @Test
    fun aFullStationIsRefused() {
        val activity = pickPlace("Monumen")
        // This query leads to a dialog instead of a station name, and confirm is tapped while it
        // shows.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        activity.requireViewById<View>(R.id.txt_map_confirm).performClick()
        assertFalse(activity.isFinishing)
    }
}
