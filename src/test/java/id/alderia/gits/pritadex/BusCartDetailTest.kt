/*
 * Runs the payment screen under Robolectric for a bus booking. Each test builds PaymentActivity
 * from an intent with a booking number, a checkout category and an amount due, then reads views
 * through waitFor blocks that return null until the wanted view or text exists. One test follows
 * the detail link into the nested cart fragment. The other destroys the activity and checks that
 * the countdown text no longer changes.
 */
package id.alderia.gits.pritadex

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.payment.R
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.previewcart.presentation.dorrero.CartDetailDorreRoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.HostKeyStore
import start.standIn
import start.waitFor

/** A bus booking's payment: the payment method screen's detail link opens the bus cart's detail, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusCartDetailTest {
    /**
     * The constructor runs before every test method, because JUnit 4 builds a new instance for
     * each test, so install is always called before any activity starts.
     */
    init {
        HostKeyStore.install()
    }

    @Test
    fun theDetailLinkShowsTheBusCartsTripAndPassengers() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
            .putExtra("booking_no", "BT-20261209-0002").putExtra("checkout_category", "bus-and-travel").putExtra("amountDue", 330000.0)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().visible().get()
        waitFor { activity.findViewById<View>(R.id.txt_detail) }.performClick()
        val cart = waitFor {
            // The cart fragment sits in the child fragment manager of the activity's first
            // top-level fragment. The block stays null until that fragment has a view.
            activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
                .filterIsInstance<CartDetailDorreRoFragment>().firstOrNull()?.view
        }
        val out = cart.findViewById<View>(R.id.order_detail_out)!!
        // The block returns null while the name is empty, so the result is the loaded text. The
        // checks after it read their fields without waiting, so they count on those fields being
        // bound at the same time.
        assertEquals("PO Sinar Jaya", waitFor { out.findViewById<TextView>(R.id.txt_po_name)!!.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("Terminal Pulo Gebang", out.findViewById<TextView>(R.id.txt_poi_departure)!!.text.toString())
        assertEquals(2, cart.findViewById<View>(R.id.passenger_data_out)!!.findViewById<RecyclerView>(R.id.rv_passenger)!!.adapter!!.itemCount)
        // The cart has no return trip: its section stays hidden.
        assertEquals(View.GONE, cart.findViewById<View>(R.id.order_detail_return)!!.visibility)
    }

    @Test
    fun thePaymentCountdownStopsWhenTheScreenCloses() {
        val saved = standIn("POST", "carts/save", """{"type":"bus_travel","trip":{"departure":{"route_id":"rt-03",
            "passenger":[{"title":"Mr","name":"Budi Santoso","seat_name":"6A"}]}}}""")
        // The booking number is taken from the save response by a regex on booking_no. The !!
        // fails the test at once if the response has no such field.
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("checkout_category", "bus-and-travel")
            .putExtra("booking_no", Regex("\"booking_no\":\"([^\"]+)\"").find(saved)!!.groupValues[1]).putExtra("amountDue", 150000.0)
        val screen = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().visible()
        val seconds = waitFor { screen.get().findViewById<TextView>(R.id.txtSecond)?.takeIf { it.text.isNotEmpty() } }
        // The activity is taken down in lifecycle order, and the seconds text is read only after
        // destroy. Any update made during shutdown is therefore already part of the value that is
        // compared.
        screen.pause().stop().destroy()
        val left = seconds.text.toString()
        // idleFor moves the paused main looper's clock forward three seconds and runs whatever was
        // posted for that span. A countdown that was still ticking would have changed the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(left, seconds.text.toString())
    }
}
