/*
 * Exercises the bus-and-travel search form that DorreRoListActivity hosts in its shared container.
 * Place fields are filled by answering the location picker's result, and package and seat count by
 * clicking rows in bottom sheets. The departure date comes through the date picker dialog. The
 * search button stays disabled until all of these, date included, are set. The other tests check
 * that the package sheet keeps its two rows across a pause, stop, restart and resume cycle, and
 * that a recent search row opens PritaDexListFragment under the same city pair it showed. Lookups
 * poll with waitFor because backend data arrives asynchronously.
 */
package id.alderia.gits.pritadex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity
import id.alderia.gits.pritadex.ui.buslist.PritaDexListFragment
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.standIn
import start.waitFor

/** The bus-and-travel search form, as the Home menu opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchBusAndTravelTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Clicking the field must start the picker for a result with recentType PRITADEX. The test
     * then answers that request with RESULT_OK and the place under the "result" extra, as the
     * picker would.
     */
    private fun pickPlace(activity: Activity, field: View, place: LocationPickerResult) {
        field.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("PRITADEX", picker.intent.getStringExtra("recentType"))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result", place))
    }

    /** Clicks the row showing [text] in the list of the sheet that [fragment] shows now. */
    private fun pickInSheet(fragment: SearchBusAndTravelFragment, text: String) {
        val row = waitFor {
            // The newest sheet is the last DialogFragment child, so an earlier sheet that is still
            // attached is not searched.
            val sheet = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler)!!
            // The sheet is never drawn, so a fixed 1080x1920 layout is forced to make the
            // RecyclerView create its row views. Without it childCount stays zero and no row can
            // match.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title)?.text == text }
        }
        row.performClick()
        // Idling the main looper runs the work the click posted before the caller asserts on the
        // form.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSearchFormFillsFromThePickersAndThenLetsTheUserSearch() {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), DorreRoListActivity::class.java.name)
        val activity = Robolectric.buildActivity(DorreRoListActivity::class.java, intent).setup().visible().get()
        // The form is a child of the fragment in shared_container_dorrero and may attach after
        // setup, hence the wait.
        val fragment = waitFor {
            activity.supportFragmentManager.findFragmentById(R.id.shared_container_dorrero)!!
                .childFragmentManager.fragments.filterIsInstance<SearchBusAndTravelFragment>().first()
        }
        val root = fragment.requireView()
        val search = root.findViewById<View>(R.id.btn_search)!!
        // With every field empty the search button starts disabled.
        assertFalse(search.isEnabled)

        pickPlace(activity, root.findViewById(R.id.pickup_origin)!!,
            LocationPickerResult(name = "Pool Thamrin", id = "poi-jkt-01", cityName = "Jakarta", cityId = "city-jkt"))
        pickPlace(activity, root.findViewById(R.id.pickup_destination)!!,
            LocationPickerResult(name = "", id = "", cityName = "Bandung", cityId = "city-bdg"))
        assertEquals("Pool Thamrin", root.findViewById<TextView>(R.id.content_origin)!!.text.toString())
        // A city without a pick-up point shows the city's name.
        assertEquals("Bandung", root.findViewById<TextView>(R.id.content_destination)!!.text.toString())

        // The packages come from the stand-in (GET bus-travel/packages).
        root.findViewById<View>(R.id.bus_travel_package)!!.performClick()
        pickInSheet(fragment, "Reguler")
        assertEquals("Reguler", root.findViewById<TextView>(R.id.content_bus_travel_package)!!.text.toString())

        root.findViewById<View>(R.id.pickup_seat_count)!!.performClick()
        pickInSheet(fragment, "2 Penumpang")
        assertEquals("2 Penumpang", root.findViewById<TextView>(R.id.content_seat_count)!!.text.toString())
        // Still no departure date: the form stays closed.
        assertFalse(search.isEnabled)

        // The date picker opens on today; confirming it fills the departure date.
        root.findViewById<View>(R.id.pickup_date)!!.performClick()
        // The date picker lives in the activity's fragment manager under the "date-picker" tag,
        // not in the form's child manager.
        val picker = waitFor { activity.supportFragmentManager.findFragmentByTag("date-picker") as DialogFragment? }
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The date must read as four, two and two digits joined by dashes, such as a
        // year-month-day value; only its shape is checked, not today's value.
        assertTrue(root.findViewById<TextView>(R.id.content_pickup_date)!!.text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        assertTrue(search.isEnabled)
    }

    @Test
    fun thePackageSheetStillListsThePackagesAfterTheAppComesBack() {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), DorreRoListActivity::class.java.name)
        val controller = Robolectric.buildActivity(DorreRoListActivity::class.java, intent).setup().visible()
        val fragment = waitFor {
            controller.get().supportFragmentManager.findFragmentById(R.id.shared_container_dorrero)!!
                .childFragmentManager.fragments.filterIsInstance<SearchBusAndTravelFragment>().first()
        }
        fragment.requireView().findViewById<View>(R.id.bus_travel_package)!!.performClick()
        // The list is taken only once its adapter holds both packages, so the later comparison
        // never sees a half-loaded list.
        val list = waitFor { fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.adapter!!.itemCount == 2 } }
        // Runs the activity through pause, stop, restart and resume while the sheet stays open, as
        // when the app returns from the background.
        controller.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // requestLayout before measuring and laying out rebinds the rows after the lifecycle
        // cycle, so the titles read match the adapter's current items.
        list.requestLayout(); list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Reguler", "Paket Libur 3 Hari"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
    }

    @Test
    fun aRecentSearchOpensItsRoutesUnderItsCities() {
        // The recent searches as seeded: another test may have deleted them.
        standIn("POST", "test/reset/recent_searches")
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), DorreRoListActivity::class.java.name)
        val activity = Robolectric.buildActivity(DorreRoListActivity::class.java, intent).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.shared_container_dorrero)!!
        // The first recent-search row. Its start and stop texts, joined with " -> ", form the
        // header the route list must show.
        val row = waitFor { host.requireView().findViewById<RecyclerView>(R.id.recyclerDorreRoRecentSearch)!!.getChildAt(0) }
        val cities = row.findViewById<TextView>(R.id.txtStart)!!.text.toString() + " -> " + row.findViewById<TextView>(R.id.txtStop)!!.text
        row.performClick()
        val list = waitFor { host.childFragmentManager.fragments.filterIsInstance<PritaDexListFragment>().firstOrNull()?.view }
        // The saved search's city ids and names stand for its cities, as a city picked in the form does.
        assertEquals(cities, list.findViewById<TextView>(R.id.txtCityFromTo)!!.text.toString())
        // Passes once the route list has at least one route; no exact count is asserted.
        waitFor { list.findViewById<RecyclerView>(R.id.rvPritaDex)!!.adapter!!.itemCount.takeIf { it > 0 } }
    }
}
