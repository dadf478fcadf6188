/*
 * Opens the bus activity directly at the e-ticket, using the navigation_to and booking_no extras,
 * for a one-way booking saved at the start of the test. The fragment's view is wrapped in its
 * generated binding, and the test checks the trip header, the passenger names, the terms list and
 * the notes. It then taps the QR-code link and finds the detail fragment in the same nav host.
 */
package id.alderia.gits.pritadex

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.pritadex.databinding.FragmentETicketPritaDexBinding
import id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity
import id.alderia.gits.pritadex.ui.eticket.ETicketDetailPritaDexFragment
import id.alderia.gits.pritadex.ui.eticket.ETicketPritaDexFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.HostKeyStore
import start.standIn
import start.waitFor

/** The e-ticket (ETicketPritaDexFragment), as the payment guide's "E-ticket" button opens it for a bus booking. */
@RunWith(RobolectricTestRunner::class)
class BusETicketTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun theETicketShowsTheBookingsTripPassengersAndTerms() {
        val saved = standIn("POST", "carts/save", """{"type":"bus_travel","notes":"Dekat jendela","trip":{"departure":{"route_id":"rt-03",
            "passenger":[{"title":"Mr","name":"Budi Santoso","seat_name":"5A"}]}}}""")
        // The booking number is pulled from the save response text by a regex. The !! ends the
        // test if booking_no is absent.
        val bookingNo = Regex("\"booking_no\":\"([^\"]+)\"").find(saved)!!.groupValues[1]
        // The intent that PaymentGuideFragment.navigateToETicket builds.
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), DorreRoListActivity::class.java.name)
            .putExtra("navigation_to", 1).putExtra("booking_no", bookingNo)
        val activity = Robolectric.buildActivity(DorreRoListActivity::class.java, intent).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.shared_container_dorrero) as NavHostFragment
        // The block stays null until the e-ticket fragment is in the nav host's child manager and
        // has a view. Binding onto that view reaches the same widgets the fragment fills.
        val binding = waitFor { host.childFragmentManager.fragments.filterIsInstance<ETicketPritaDexFragment>().firstOrNull()?.view?.let { FragmentETicketPritaDexBinding.bind(it) } }

        // The wait on a non-empty booking number gates the direct reads below, which count on the
        // ticket being bound by then.
        assertEquals(bookingNo, waitFor { binding.trip1.bookingNo.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("Primajasa", binding.trip1.txtTripLeaveTravel.text.toString())
        assertEquals("Pool Thamrin", binding.trip1.txtTripLeavePlaceStart.text.toString())
        // texts collects every passenger-name field under the list in child order, so the expected
        // list fixes both the count and the order.
        assertEquals(listOf("Mr Budi Santoso"), texts(binding.rvAddPassenger, R.id.txtPassangerName))
        assertEquals(2, binding.layEticket.rvSyaratKetentuan.adapter!!.itemCount)
        assertEquals("Dekat jendela", binding.editNotes.getText().toString())
        // A one-way booking shows no return leg.
        assertFalse(binding.trip2.root.isShown)

        // The departure's QR code opens on the detail screen.
        binding.layEticket.txtSeeQRCode.performClick()
        // The detail screen is another destination of the same nav host, so it is looked up by
        // type in that host's child fragments.
        val detail = waitFor { host.childFragmentManager.fragments.filterIsInstance<ETicketDetailPritaDexFragment>().firstOrNull()?.view }
        assertEquals("Primajasa", detail.findViewById<TextView>(R.id.txtTripLeaveTravel)!!.text.toString())
    }

    /**
     * The search is depth-first. A matching TextView gives its own text, a ViewGroup concatenates
     * its children's results in child order, and any other view adds nothing.
     */
    private fun texts(view: View, id: Int): List<String> = when {
        view is TextView && view.id == id -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }
}
