/*
 * Opens the route list for the Jakarta-Bandung search and waits for three laid-out routes before
 * using either sheet. In the filter sheet, one vehicle type and one facility are chosen and a
 * single route is expected to remain. In the change-trip sheet, origin and destination are swapped
 * and the search runs again. openList sets host, and the tests use it to find the sheets among the
 * nav host's child fragments.
 */
package id.alderia.gits.pritadex

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.ui.buslist.PritaDexListFragment
import id.alderia.gits.pritadex.ui.buslist.filter.ChangeTripDialog
import id.alderia.gits.pritadex.ui.buslist.filter.PritaDexFilterFragment
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelNavDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.waitFor

/** The route list's filter sheet and change-trip sheet, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusRouteFilterTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Set only in openList, so each test must call openList before it reads host.
     */
    private lateinit var host: NavHostFragment

    /** The list of Jakarta -> Bandung routes for two passengers, as the search form opens it. */
    private fun openList(): View {
        host = openBusHost()
        host.navController.navigate(SearchBusAndTravelNavDirections.ActionSearchBusAndTravelToPritaDex(jakartaBandung()))
        val root = waitFor { host.childFragmentManager.fragments.filterIsInstance<PritaDexListFragment>().firstOrNull() }.requireView()
        // Requiring exactly three rows means the first search has finished before any sheet opens.
        waitFor { routes(root).takeIf { it.size == 3 } }
        return root
    }

    private fun <T : View> rows(list: RecyclerView, id: Int): List<T> {
        // RecyclerView creates row views only during layout, so the list is measured and laid out
        // at a fixed 1080 by 5000 before its children are read. Rows outside that height would not
        // be returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // mapNotNull drops any child that lacks the requested id.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById(id) }
    }

    private fun routes(root: View) = rows<TextView>(root.findViewById(R.id.rvPritaDex)!!, R.id.travel_name).map { it.text.toString() }

    @Test
    fun theFilterSheetNarrowsTheRoutesByVehicleAndFacility() {
        val root = openList()
        root.findViewById<View>(R.id.clFilter)!!.performClick()
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<PritaDexFilterFragment>().firstOrNull() }.requireView()
        // The facilities come from GET bus-travel/transportation/facility, the operators from the search.
        val facilities = waitFor { rows<CheckBox>(sheet.findViewById(R.id.rvFacility)!!, R.id.cb_filter).takeIf { it.size == 5 } }
        assertEquals(setOf("Cititrans", "Daytrans", "Primajasa"),
            rows<CheckBox>(sheet.findViewById(R.id.rvPO)!!, R.id.filter).map { it.text.toString() }.toSet())
        // The vehicle type is toggled by a click, while the facility is set through isChecked.
        rows<CheckBox>(sheet.findViewById(R.id.rvArmada)!!, R.id.filter).first { it.text == "Travel" }.performClick()
        facilities.first { it.text == "USB Charger" }.isChecked = true
        sheet.findViewById<View>(R.id.btnCarListFilterSubmit)!!.performClick()
        // Waiting for a size of one skips the stale three-row list shown before the filtered
        // search returns.
        assertEquals(listOf("Cititrans"), waitFor { routes(root).takeIf { it.size == 1 } })
    }

    @Test
    fun changeTripSearchesTheSwappedCities() {
        val root = openList()
        root.findViewById<View>(R.id.txtChangeTrip)!!.performClick()
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<ChangeTripDialog>().firstOrNull() }.requireView()
        // The sheet opens with the current search's origin.
        assertEquals("Jakarta", sheet.findViewById<TextView>(R.id.content_origin)!!.text.toString())
        sheet.findViewById<View>(R.id.swapButton)!!.performClick()
        sheet.findViewById<View>(R.id.btn_search)!!.performClick()
        // startsWith waits until the header has been rewritten by the new search.
        assertEquals("Bandung -> Jakarta", waitFor { root.findViewById<TextView>(R.id.txtCityFromTo)!!.text.toString().takeIf { it.startsWith("Bandung") } })
        assertEquals(setOf("Daytrans", "Primajasa"), waitFor { routes(root).takeIf { it.size == 2 } }.toSet())
    }
}
