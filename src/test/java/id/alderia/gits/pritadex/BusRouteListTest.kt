package id.alderia.gits.pritadex

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.ui.buslist.LocationPointFragment
import id.alderia.gits.pritadex.ui.buslist.PritaDexListFragment
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelNavDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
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
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rvSort)!!
        assertEquals(8, waitFor { rows(options, R.id.txt_content).takeIf { it.isNotEmpty() } }.size)
        (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.txt_content)!! }
            .first { it.text == "Lowest price" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(listOf("Primajasa", "Cititrans", "Daytrans"), waitFor { rows(list, R.id.travel_name).takeIf { it.firstOrNull() == "Primajasa" } })

        // The pick-up point sheet lists the search's points; the picked one narrows the routes.
        root.findViewById<View>(R.id.relDeparture)!!.performClick()
        val points = waitFor { host.childFragmentManager.fragments.filterIsInstance<LocationPointFragment>().firstOrNull() }.requireView()
        val pointList = points.findViewById<RecyclerView>(R.id.rvLocationPoint)!!
        assertEquals(setOf("Pool Thamrin", "Pool Kuningan"), waitFor { rows(pointList, R.id.textView5).takeIf { it.isNotEmpty() } }.toSet())
        (0 until pointList.childCount).map { pointList.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView5)!!.text == "Pool Thamrin" }.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        points.findViewById<View>(R.id.btn_car_list_filter_submit)!!.performClick()
        assertEquals("Pool Thamrin", waitFor { root.findViewById<TextView>(R.id.txtTitikBerangkatValue)!!.text?.toString()?.takeIf { it == "Pool Thamrin" } })
        assertEquals(listOf("Primajasa", "Cititrans"), waitFor { rows(list, R.id.travel_name).takeIf { it.size == 2 } })
    }
}
