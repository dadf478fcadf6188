/*
 * Drives the place picker activity under Robolectric in three ways: typing a place and tapping the
 * top search row, tapping a saved address inserted into the Room database beforehand, and tapping
 * the map row after a last known GPS position is faked. Each test ends by reading the
 * LocationPickerResult parcelled under "result" in the shadow activity's result intent. Lists are
 * measured and laid out by hand because no window draws them, and waitFor is given blocks whose
 * takeIf yields null until the wanted state appears.
 */
package id.alderia.gits.location

import android.app.Activity
import android.content.Intent
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.cache.entity.RecentAddressEnt
import kotlinx.coroutines.runBlocking
import id.alderia.gits.location.ui.NearbyCarLocationPickerActivity
import id.alderia.gits.location.utils.LocationPickerResult
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.waitFor

/** The instant car list's place picker: a typed place is listed, and the tapped one goes back as "result". */
@RunWith(RobolectricTestRunner::class)
class NearbyCarLocationPickerTest {

    @Test
    fun typedPlaceIsListedAndThePickedOneComesBack() {
        start.HostKeyStore.install()
        // As InstantCarActivity starts it, with no extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), NearbyCarLocationPickerActivity::class.java)
        val picker = Robolectric.buildActivity(NearbyCarLocationPickerActivity::class.java, intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_recent)!!
        picker.findViewById<EditText>(R.id.et_search)!!.setText("Fatmawati")
        // Advances the paused main looper's clock by 1.1 seconds, so any work the text change
        // posted with a delay up to that long runs before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val row = waitFor {
            list.measure(0, 0)
            // Without a measure and layout pass the RecyclerView attaches no row views, so
            // getChildAt would stay null however often waitFor tries.
            list.layout(0, 0, 1080, 1920)
            // The first child counts only when it lacks the map label, so this waits until a
            // search result, not the map row, sits at the top.
            list.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.txt_recent_location_maps) == null }
        }
        row.performClick()
        // isFinishing is a plain Boolean, so takeIf turns false into null and waitFor keeps
        // polling until finish() has run.
        waitFor { picker.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent.getParcelableExtra("result", LocationPickerResult::class.java)!!
        assertEquals(-6.2946, result.latitude, 1e-6)
        assertTrue(result.address!!.contains("Cilandak"))
        assertTrue(result.addressName!!.contains("Fatmawati"))
    }

    @Test
    fun savedPlaceTappedComesBack() {
        start.HostKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, DbConfig::class.java, "db_alderia").build()
        // runBlocking lets the test call the DAO's insert before the picker exists, so the row is
        // there when the list first loads; the third argument is the value later asserted as
        // latitude.
        runBlocking { db.entryDao.insert(RecentAddressEnt("RS Fatmawati", 106.7972, -6.2946, 0, "Jl. RS Fatmawati, Cilandak", "RS Fatmawati")) }
        val picker = Robolectric.buildActivity(NearbyCarLocationPickerActivity::class.java).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_recent)!!
        val saved = waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<TextView>(R.id.txtRecentLocationAddress) }
        }
        saved.performClick()
        // resultIntent is null until the activity sets a result, hence the safe call inside
        // waitFor.
        val result = waitFor { shadowOf(picker).resultIntent?.getParcelableExtra("result", LocationPickerResult::class.java) }
        assertEquals(-6.2946, result.latitude, 1e-6)
    }

    @Test
    fun mapRowOpensTheMapWhosePlaceComesBack() {
        start.HostKeyStore.install()
        // The device is at RS Fatmawati; the map opens there.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2946; longitude = 106.7972; time = 1 })
        val picker = Robolectric.buildActivity(NearbyCarLocationPickerActivity::class.java).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_recent)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The list's last row opens the map; its confirm hands back the place under the centre.
        list.getChildAt(list.childCount - 1).findViewById<TextView>(R.id.txt_recent_location_maps)!!.performClick()
        // Runs the tasks the map row's click posted, so the map and its confirm view exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<android.view.View>(R.id.txt_map_confirm)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent.getParcelableExtra("result", LocationPickerResult::class.java)!!
        assertEquals(-6.2946, result.latitude, 1e-6)
        assertEquals(106.7972, result.longitude, 1e-6)
    }
}
