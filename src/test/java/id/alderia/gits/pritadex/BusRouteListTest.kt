/*
 * Covers the multi-select calendar dialog and the route list under Robolectric. The calendar tests
 * share calendar, a controller for a bare AppCompatActivity, and picked, which collects each list
 * the dialog's save callback hands over. openDates must run before tapDays or any check on picked.
 * The list test opens the routes through the search form's navigation action, then sorts them and
 * narrows them by pick-up point.
 */
package id.alderia.gits.pritadex

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.ui.buslist.LocationPointFragment
import id.alderia.gits.pritadex.ui.buslist.PritaDexListFragment
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelNavDirections
import id.alderia.gits.ui.component.multiselectcalendar.DateWithId
import id.alderia.gits.ui.component.multiselectcalendar.MultipleCalendarSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The route list that the search form opens, its sort sheet and pick-up point sheet, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusRouteListTest {
    init {
        HostKeyStore.install()
    }

    private fun rows(list: RecyclerView, id: Int): List<String> {
        val exactly = View.MeasureSpec.EXACTLY
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(5000, exactly))
        list.layout(0, 0, 1080, 5000)
        // Only rows that have a TextView with the id add a text. Other rows are skipped.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * buildActivity makes the activity object without creating it, which leaves room to set a
     * theme before setup runs onCreate.
     */
    private val calendar = Robolectric.buildActivity(AppCompatActivity::class.java)
    /**
     * The save callback appends one entry each time it runs, and the tests expect a single entry.
     */
    private val picked = mutableListOf<List<DateWithId>>()

    /** A flexible package's date dialog as the list shows it (PritaDexListObserver): 20-25 Dec 2026 free, three days to pick. */
    private fun openDates(): MultipleCalendarSelectDialog {
        // The theme must be set before setup, because the dialog's Material widgets need a
        // MaterialComponents theme to inflate.
        calendar.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val dialog = MultipleCalendarSelectDialog { picked += it }
        // Six available dates on route rt-01 come from the 20..25 range, no dates are marked
        // unavailable, and at most three may be chosen.
        dialog.arguments = bundleOf("MULTIPLE_CALENDAR_SELECT_DIALOG_TAG" to R.string.trip_city,
            "MULTIPLE_CALENDAR_SELECT_DIALOG_MAX_SELECTION" to 3,
            "MULTIPLE_CALENDAR_SELECT_DIALOG_START_DATE" to "2026-12-20", "MULTIPLE_CALENDAR_SELECT_DIALOG_END_DATE" to "2026-12-25",
            "MULTIPLE_CALENDAR_SELECT_DIALOG_AVAILABLE_DATE" to (20..25).map { DateWithId("rt-01", "2026-12-$it") }.toTypedArray(),
            "MULTIPLE_CALENDAR_SELECT_DIALOG_UNAVAILABLE_DATE" to arrayOf<DateWithId>())
        // setup drives the activity through its lifecycle before show, so its fragment manager can
        // commit the dialog.
        dialog.show(calendar.setup().get().supportFragmentManager, "multipleCalendarSelectDialog")
        waitFor { dialog.view }
        return dialog
    }

    private fun tapDays(dialog: MultipleCalendarSelectDialog, vararg days: Int) {
        val month = dialog.viewBinding.calendarView
        // cells flattens the view tree into its leaf views, so a day text is found whatever
        // grouping the calendar uses.
        fun cells(v: View): List<View> = if (v is ViewGroup) v.children.flatMap { cells(it) }.toList() else listOf(v)
        for (day in days) {
            // rows is called only for its measure and layout, which creates the month's day cells.
            // Its return value is ignored.
            rows(month, R.id.calendar_day_text)
            // first throws if no cell shows the day, which fails the test.
            cells(month).first { it.id == R.id.calendar_day_text && (it as TextView).text == "$day" }.performClick()
        }
    }

    @Test
    fun aDayThatIsNotFreeTakesNoTapSoTheSavedDaysAreTheOnesPicked() {
        val dialog = openDates()
        // Day 10 is outside the available range and is tapped first. The three taps that follow
        // fill the limit of three.
        tapDays(dialog, 10, 20, 21, 22)
        dialog.viewBinding.btnSave.performClick()
        // single fails unless the save callback ran exactly once.
        assertEquals(listOf("2026-12-20", "2026-12-21", "2026-12-22"), picked.single().map { it.date })
    }

    @Test
    fun daysPickedAfterAResetCanBeSaved() {
        val dialog = openDates()
        tapDays(dialog, 20)
        // After a reset, three new picks must still fit under the limit. The save button's enabled
        // state is the check.
        dialog.viewBinding.btnReset.performClick()
        tapDays(dialog, 20, 21, 22)
        assertTrue(dialog.viewBinding.btnSave.isEnabled)
    }

    /** A rotation rebuilds the dialog without the list to hand the days to; the rebuilt dialog closes. */
    @Test
    fun aRotationWhileTheDatesShowClosesThem() {
        openDates()
        // recreate tears down and rebuilds the activity, restoring its fragments. idle then runs
        // the pending main-looper work before the fragment manager is checked.
        calendar.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calendar.get().supportFragmentManager.fragments.none { it is MultipleCalendarSelectDialog })
    }

    @Test
    fun theListShowsTheRoutesAndItsSheetsSortAndNarrowThem() {
        val host = openBusHost()
        val search = jakartaBandung()
        // The search form's Search goes the same way, with the form's filter.
        host.navController.navigate(SearchBusAndTravelNavDirections.ActionSearchBusAndTravelToPritaDex(search))
        val fragment = waitFor { host.childFragmentManager.fragments.filterIsInstance<PritaDexListFragment>().firstOrNull() }
        val root = fragment.requireView()
        assertEquals("Jakarta -> Bandung", root.findViewById<TextView>(R.id.txtCityFromTo)!!.text.toString())
        val list = root.findViewById<RecyclerView>(R.id.rvPritaDex)!!
        // Routes with fewer free seats than the two passengers are left out.
        assertEquals(setOf("Cititrans", "Daytrans", "Primajasa"), waitFor { rows(list, R.id.travel_name).takeIf { it.size == 3 } }.toSet())

        root.findViewById<View>(R.id.clSort)!!.performClick()
        // The first DialogFragment among the host's children is taken to be the sort sheet, so no
        // other dialog may be open at this point.
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rvSort)!!
        assertEquals(8, waitFor { rows(options, R.id.txt_content).takeIf { it.isNotEmpty() } }.size)
        (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.txt_content)!! }
            .first { it.text == "Lowest price" }.performClick()
        // Half a second of looper time is run after the tap, so work posted with a delay of up to
        // that long has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The wait ends once the cheapest route is first. The whole order is then compared.
        assertEquals(listOf("Primajasa", "Cititrans", "Daytrans"), waitFor { rows(list, R.id.travel_name).takeIf { it.firstOrNull() == "Primajasa" } })

        // The pick-up point sheet lists the search's points; the picked one narrows the routes.
        root.findViewById<View>(R.id.relDeparture)!!.performClick()
        val points = waitFor { host.childFragmentManager.fragments.filterIsInstance<LocationPointFragment>().firstOrNull() }.requireView()
        val pointList = points.findViewById<RecyclerView>(R.id.rvLocationPoint)!!
        // Point names are compared as a set, so row order is not checked.
        assertEquals(setOf("Pool Thamrin", "Pool Kuningan"), waitFor { rows(pointList, R.id.textView5).takeIf { it.isNotEmpty() } }.toSet())
        (0 until pointList.childCount).map { pointList.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView5)!!.text == "Pool Thamrin" }.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        points.findViewById<View>(R.id.btn_car_list_filter_submit)!!.performClick()
        assertEquals("Pool Thamrin", waitFor { root.findViewById<TextView>(R.id.txtTitikBerangkatValue)!!.text?.toString()?.takeIf { it == "Pool Thamrin" } })
        // Two routes remain, and they are still in the lowest-price order chosen earlier.
        assertEquals(listOf("Primajasa", "Cititrans"), waitFor { rows(list, R.id.travel_name).takeIf { it.size == 2 } })
    }
}
