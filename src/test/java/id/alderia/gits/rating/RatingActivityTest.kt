/*
 * Drives one paid instant-car order from checkout to review in a single test. The order is placed,
 * then taken through approve, start, a two-hour clock shift, finish and payment by standIn calls,
 * and the wall-clock readings taken around those calls bracket the times the rating screen must
 * show. Checkout's confirm button and its dialog's positive button start the rating screen, which
 * the test builds from the very intent checkout started. It fills the four bars and the comment,
 * sends, and reads the saved review back with standIn. A second screen built from the same intent
 * must show the refusal toast and stay open.
 */
package id.alderia.gits.rating

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import id.alderia.gits.payment.CheckoutPaymentActivity
import id.astra.adp.alderia.R
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.placedInstantCarOrder
import start.standIn
import start.waitFor

/** A paid order's rating: the checkout's success dialog opens it with the order's car and its trip's times; it is kept once, and a second is refused. */
@RunWith(RobolectricTestRunner::class)
class RatingActivityTest {
    init {
        // Runs in the constructor, so HostKeyStore is installed before the test method runs and
        // before any activity is built.
        HostKeyStore.install()
    }

    @Test
    fun aPaidOrderIsRatedOnce() {
        val app = RuntimeEnvironment.getApplication()
        val orderId = placedInstantCarOrder()
        // The trip ran: started, two hours back by the rent's clock, and ended at the return station.
        val before = System.currentTimeMillis()
        standIn("POST", "test/orders/$orderId/approve")
        standIn("PUT", "orders/$orderId/start")
        standIn("POST", "test/orders/$orderId/hours/2")
        standIn("PUT", "orders/$orderId/finish", """{"latitude":-6.2250,"longitude":106.8090}""")
        val after = System.currentTimeMillis()
        standIn("POST", "test/payments/$orderId/paid")
        val checkout = Robolectric.buildActivity(CheckoutPaymentActivity::class.java,
            Intent(app, CheckoutPaymentActivity::class.java).putExtra("order_id", orderId)).setup().visible().get()
        checkout.requireViewById<View>(R.id.btnConfirmation).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The intent checkout started is kept: both rating screens below are built from it, so
        // both carry whatever extras checkout put there.
        val opened = waitFor { shadowOf(checkout).nextStartedActivity }
        assertEquals(RatingActivity::class.java.name, opened.component?.className)

        val rating = Robolectric.buildActivity(RatingActivity::class.java, opened).setup().visible().get()
        assertEquals("Daihatsu Xenia 1.3 R", waitFor { rating.requireViewById<TextView>(R.id.tv_car_name).text.toString().takeIf { it.isNotEmpty() } })
        // The trip's own start and end, not the planned pick-up (20 Dec 2026, 09:00).
        val minutes = { from: Long, to: Long -> (from / 60_000..to / 60_000).map { SimpleDateFormat("dd MMM yyyy, HH:mm").format(Date(it * 60_000)) } }
        val text = { id: Int -> rating.requireViewById<TextView>(id).text.toString() }
        // minutes lists every wall-clock minute between its bounds, formatted like the labels, and
        // the start bounds are moved back 7,140,000 ms, which is 119 minutes. With before at
        // 10:00, the start label must fall between 08:01 and the minute of after less 119. The
        // label text is also the assertion message, so a failure prints what was shown.
        assertTrue(text(R.id.tv_start_date), text(R.id.tv_start_date) in minutes(before - 7_140_000, after - 7_140_000))
        assertTrue(text(R.id.tv_finish_date), text(R.id.tv_finish_date) in minutes(before, after))
        val bars = listOf(R.id.rating_machine_performance, R.id.rating_exterior_cleanliness, R.id.rating_interior_cleanliness, R.id.rating_car_condition)
        // The bars get 2, 3, 4 and 5 in list order, which is why the review must hold values 2
        // through 5 for machine_performance, exterior_cleaness, interior_cleaness and
        // car_condition.
        bars.forEachIndexed { i, id -> rating.requireViewById<RatingBar>(id).rating = 2f + i }
        rating.requireViewById<EditText>(R.id.edt_comment).setText("Mobil bersih")
        rating.requireViewById<View>(R.id.btn_send).performClick()
        // takeIf keeps the block null until the screen is finishing after the send.
        waitFor { rating.isFinishing.takeIf { it } }
        val kept = standIn("GET", "reviews?order_id=$orderId")
        assertTrue(kept, kept.contains("\"comment\":\"Mobil bersih\"") && kept.contains("""[{"type":"machine_performance","value":2},""" +
            """{"type":"exterior_cleaness","value":3},{"type":"interior_cleaness","value":4},{"type":"car_condition","value":5}]"""))

        // Rated again: the stand-in's refusal shows and the screen stays.
        val again = Robolectric.buildActivity(RatingActivity::class.java, opened).setup().visible().get()
        // A fresh screen for the same order, with send tapped while the bars and comment are left
        // untouched.
        again.requireViewById<View>(R.id.btn_send).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Pesanan ini sudah dinilai" } }
        assertFalse(again.isFinishing)
    }
}
