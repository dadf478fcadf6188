/*
 * Drives LocationPickerActivity as the airport search, the car-rental form, the airport field and
 * the bus search open it, and checks the pick it hands back. rows forces a list through measure
 * and layout so that its children exist, and airportRows keeps those with a visible second title.
 * Typed searches are given time by advancing the main looper past the delay before searching. One
 * test feeds the result back into its caller. Another opens the Room database the picker writes
 * and then reopens the picker to see the saved pick.
 */
package id.alderia.gits.location

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.airport.ui.RecentMapsItem
import androidx.room.Room
import app.contracts.ActivityNavContract
import id.alderia.gits.cache.config.DbConfig
import kotlinx.coroutines.runBlocking
import com.xwray.groupie.GroupieAdapter
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.location.ui.LocationPickerActivity
import id.alderia.gits.location.ui.recent.presentation.RecentFragment
import id.alderia.gits.ui.util.UIState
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

/** The place picker as the airport search, the car-rental form and the bus search open it: search, the pick handed back. */
@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {

    private fun rows(list: RecyclerView): List<View> {
        // Measuring with 0, 0 (unspecified) and laying out in a 1080 by 1920 box makes the
        // RecyclerView bind as many rows as fit there, without a window; only those bound rows are
        // returned.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The picker as the car-rental form (0) or the bus search (2) launch it. */
    private fun pickerIntent(recentType: Int) = ActivityNavContract<HashMap<String, Int>, LocationPickerResult?>(3)
        .createIntent(RuntimeEnvironment.getApplication(), hashMapOf("recentType" to recentType, "direct_open_map" to 0))

    /**
     * Rows without a visible txtTitle2 are dropped, so only the airport or city rows are counted.
     */
    private fun airportRows(list: RecyclerView) = rows(list).filter {
        it.findViewById<TextView>(R.id.txtTitle2)?.visibility == View.VISIBLE
    }

    @Test
    fun airportFieldOpensPickerWhoseSearchedAirportFillsTheField() {
        // This class has no init block, so each test installs HostKeyStore itself.
        start.HostKeyStore.install()
        // The intent names the activity by package and class and asks for the airport_transfer
        // menu.
        val intent = Intent().setClassName("id.gits.gitsmvvmkotlin", BelsaLorActivity::class.java.name)
            .putExtra("menu_name", "airport_transfer")
        val search = Robolectric.buildActivity(BelsaLorActivity::class.java, intent).setup().get()
        search.findViewById<TextView>(id.alderia.gits.belsalor.R.id.txtSearchTransferAirport)!!.performClick()
        // nextStartedActivityForResult captures the picker launch with its request, so the result
        // can be delivered back later.
        val pickerIntent = shadowOf(search).nextStartedActivityForResult.intent
        // This route passes recentType as the string AIRPORT, while pickerIntent passes an
        // integer.
        assertEquals("AIRPORT", pickerIntent.getStringExtra("recentType"))

        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, pickerIntent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_recent)!!
        // Recent and popular airports come from the server; both answers are in before the search, whose rows a later one would join.
        val recent = waitFor { picker.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.filterIsInstance<RecentFragment>().firstOrNull() }
        waitFor { recent.getViewModel().takeIf { vm -> listOf(vm.placeState, vm.popularAirportState).all { it.value?.status == UIState.Status.SUCCESS } } }
        // At least two airport rows must be shown before typing.
        waitFor { airportRows(list).takeIf { it.size >= 2 } }

        picker.findViewById<EditText>(R.id.edtxt_recent_search)!!.setText("Ngurah")
        // 1100 ms of looper time lets the typed search's delay run out; the same wait is used for
        // each typed list search here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val found = waitFor { airportRows(list).takeIf { it.size == 1 } }
        assertTrue(found[0].findViewById<TextView>(R.id.txtTitle2)!!.text.contains("DPS"))

        found[0].performClick()
        // Tapping a row finishes the picker at once with RESULT_OK.
        assertTrue(picker.isFinishing)
        val shadowPicker = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, shadowPicker.resultCode)
        // receiveResult hands the picker's result code and intent to the search activity, as the
        // framework would when the picker closes.
        shadowOf(search).receiveResult(pickerIntent, shadowPicker.resultCode, shadowPicker.resultIntent)
        val field = search.findViewById<TextView>(id.alderia.gits.belsalor.R.id.txtSearchTransferAirport)!!
        assertTrue(field.text.contains("Ngurah Rai"))
    }

    @Test
    fun airportPickerRowsShowTheAirportsAddress() {
        start.HostKeyStore.install()
        // The airport transfer list's airport field launches the picker with recentType 1.
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, pickerIntent(1)).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_recent)!!
        // Rows bind asynchronously, so the wait retries until a row with that exact title exists.
        val row = waitFor { airportRows(list).firstOrNull { it.findViewById<TextView>(R.id.txtTitle2)!!.text.toString() == "Bandara Internasional Juanda, (SUB)" } }
        assertEquals("Jl. Ir. H. Juanda, Sedati, Sidoarjo, Jawa Timur", row.findViewById<TextView>(R.id.txtTitle3)!!.text.toString())
    }

    @Test
    fun placeFieldSearchListsPlacesWhosePickComesBackAndIsListedSavedNextTime() {
        start.HostKeyStore.install()
        // The car-rental form's pick-up place field launches the picker with recentType 0.
        val pickerIntent = pickerIntent(0)
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, pickerIntent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_recent)!!
        picker.findViewById<EditText>(R.id.edtxt_recent_search)!!.setText("Fatmawati")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The list's adapter is a ConcatAdapter, and its first child adapter holds the search
        // results; exactly two matches are expected.
        val places = waitFor { ((list.adapter as ConcatAdapter).adapters[0] as GroupieAdapter).takeIf { it.itemCount == 2 } }
        // getItem(0) is cast to RecentMapsItem to read the place behind the first result.
        assertTrue((places.getItem(0) as RecentMapsItem).item.placeName!!.contains("Fatmawati"))

        rows(list)[0].performClick()
        // takeIf turns false into null, so the wait holds until the picker starts finishing.
        waitFor { picker.isFinishing.takeIf { it } }
        // The getParcelableExtra overload that takes a class is the typed form added in Android
        // 13.
        val result = shadowOf(picker).resultIntent.getParcelableExtra("result", LocationPickerResult::class.java)!!
        assertEquals(-6.2946, result.latitude, 1e-6)
        assertTrue(result.address!!.contains("Cilandak"))

        // The picked place is saved: the next picker lists it before anything is typed, and hands it back.
        val db = Room.databaseBuilder(picker, DbConfig::class.java, "db_alderia").build()
        // A second Room handle on the same db_alderia file is polled until the entry table has a
        // row, so the picker is reopened only after the save.
        waitFor { runBlocking { db.entryDao.getAll() }.firstOrNull() }
        val again = Robolectric.buildActivity(LocationPickerActivity::class.java, pickerIntent).setup().get()
        // firstNotNullOfOrNull skips rows that lack txtRecentLocationAddress and returns the first
        // such view found.
        val saved = waitFor { rows(again.findViewById(R.id.recycler_recent)!!).firstNotNullOfOrNull { it.findViewById<TextView>(R.id.txtRecentLocationAddress) } }
        assertTrue(saved.text.contains("Cilandak"))
        saved.performClick()
        // The saved row hands back the same latitude as the original pick.
        assertEquals(-6.2946, shadowOf(again).resultIntent.getParcelableExtra("result", LocationPickerResult::class.java)!!.latitude, 1e-6)
    }

    @Test
    fun busFieldPickerListsPopularCitiesSearchesPointsAndHandsBackTheTappedOne() {
        start.HostKeyStore.install()
        // The bus search's origin and destination fields launch the picker with recentType 2.
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, pickerIntent(2)).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_recent)!!
        // Bandung appearing among the rows shows that the popular cities have loaded before
        // anything is typed.
        waitFor { airportRows(list).firstOrNull { it.findViewById<TextView>(R.id.txtTitle2)!!.text.toString() == "Bandung" } }

        // Typed text lists the cities and points that it finds.
        picker.findViewById<EditText>(R.id.edtxt_recent_search)!!.setText("Pasteur")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Rows with an empty title are ignored. Exactly one titled row must remain, and it must be
        // Pool Pasteur before it is tapped.
        waitFor { airportRows(list).filter { it.findViewById<TextView>(R.id.txtTitle2)!!.text.isNotEmpty() }
            .singleOrNull()?.takeIf { it.findViewById<TextView>(R.id.txtTitle2)!!.text.toString() == "Pool Pasteur" } }.performClick()
        val result = shadowOf(picker).resultIntent.getParcelableExtra("result", LocationPickerResult::class.java)!!
        // The result carries the id of the point's city as well as the point's own name.
        assertEquals("city-bdg", result.cityId)
        assertEquals("Pool Pasteur", result.name)
    }

    @Test
    fun placePickerMapRowOpensTheMapWhoseSearchedPlaceComesBack() {
        start.HostKeyStore.install()
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, pickerIntent(0)).setup().get()
        // The place picker's last row opens the map.
        rows(picker.findViewById(R.id.recycler_recent)!!).last().findViewById<TextView>(R.id.txt_recent_location_maps)!!.performClick()
        // Idling runs the posted navigation to the map screen, which has its own search field and
        // list ids.
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<EditText>(R.id.edtxtRecentSearch)!!.setText("Fatmawati")
        // This search is given 1600 ms of looper time, more than the list searches above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        waitFor { rows(picker.findViewById(R.id.recyclerView)!!).firstOrNull() }.performClick()
        // Tapping the first map result fills the street name once its details load, so the text is
        // awaited non-empty.
        val street = waitFor { picker.findViewById<TextView>(R.id.tvStreetName)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("RS Fatmawati", street)

        picker.findViewById<View>(R.id.txt_map_confirm)!!.performClick()
        // Confirming on the map hands back the place's coordinates, with its name as the address.
        val result = shadowOf(picker).resultIntent.getParcelableExtra("result", LocationPickerResult::class.java)!!
        assertEquals(-6.2946, result.latitude, 1e-6)
        assertEquals("RS Fatmawati", result.address)
    }
}
