/*
 * Navigates the bus nav host to the route detail destination with a route, an operator and the
 * Jakarta-Bandung search. It checks the price, package, pick-up place, vehicle text and facility
 * count. It then taps the reviews link, checks that the pager moves to the reviews page and that
 * its list has two rows, and reads the how-to-use text.
 */
package id.alderia.gits.pritadex

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.pritadex.ui.trip.TripFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.waitFor

/** The route detail that a route of the list opens: its features, reviews and info tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusRouteDetailTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Returns null when the id is not under root, so a missing view fails the equality check
     * instead of throwing.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun theRouteDetailShowsTheRouteItsFacilitiesReviewsAndHowToUse() {
        val host = openBusHost()
        // What the list's row hands on (PritaDexListFragment.navigateToPoDetail).
        host.navController.navigate(R.id.poDetailFragment, bundleOf("route_id" to "rt-01", "po_id" to "po-cititrans", "form_data" to jakartaBandung()))
        val root = waitFor { host.childFragmentManager.fragments.filterIsInstance<TripFragment>().firstOrNull() }.requireView()

        // Only the price is awaited. The package, place and vehicle texts are then read directly,
        // on the expectation that they are set in the same bind.
        assertEquals("Rp. 120.000", waitFor { text(root, R.id.textView6)?.takeIf { it.isNotEmpty() } })
        assertEquals("Reguler", text(root, R.id.tvSelectedPackage))
        assertEquals("Pool Thamrin", text(root, R.id.txt_trip_return_place_start))
        assertEquals("Toyota HiAce Premio, 10 kursi, konfigurasi 2-1", text(root, R.id.textView20))
        val facilities = root.findViewById<RecyclerView>(R.id.recyclerFacility)!!
        // takeIf on a positive count keeps waiting while the adapter is absent or still empty.
        assertEquals(3, waitFor { facilities.adapter?.itemCount?.takeIf { it > 0 } })
        // "See reviews" turns to the reviews tab: the operator's two reviews.
        root.findViewById<View>(R.id.txt_see_review)!!.performClick()
        // The check runs right after the click with no wait, so the page has to change during the
        // click itself.
        assertEquals(1, root.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)!!.currentItem)
        val reviews = root.findViewById<RecyclerView>(R.id.rv_review)!!
        assertEquals(2, waitFor { reviews.adapter?.itemCount?.takeIf { it > 0 } })
        // trim removes whitespace around the content before the comparison.
        assertEquals("Tunjukkan e-tiket kepada petugas di titik keberangkatan paling lambat 30 menit sebelum berangkat.",
            waitFor { text(root.findViewById(R.id.v_how_to_use)!!, R.id.txtContent)?.trim()?.takeIf { it.isNotEmpty() } })
    }
}
