/*
 * Follows the rest of an instant-car bill across three screens. An order is created and given 14
 * hours through the backend's test routes. InsufficientCardLimitActivity shows the totals,
 * PaymentMethodRestOfBillActivity lists methods, and VirtualAccountPaymentActivity shows the
 * transfer details. Each screen is built from the intent the previous one started, so the order id
 * travels through the extras. The "already paid" tap must give a toast, because no payment was
 * marked received.
 */
package id.alderia.gits.payment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.astra.adp.alderia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.standIn
import start.waitFor

/** The rest of an instant-car bill that the card's hold did not cover: its summary, paying it with a method, then the virtual account to transfer to. */
@RunWith(RobolectricTestRunner::class)
class RestOfBillTest {
    init {
        HostKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theRestOfTheBillShowsAndAMethodPaysIt() {
        // The order id is cut from the first id field of the create reply; !! fails the test if
        // there is none.
        val orderId = Regex("\"id\":\"([^\"]+)\"").find(standIn("POST", "orders", """{"car_id":"IC-CAR-1","pickup_station_id":"ST-01",
            "return_station_id":"ST-01","pickup_date":"2026-12-20","pickup_time":"09:00","estimation_duration":"4"}"""))!!.groupValues[1]
        standIn("POST", "test/orders/$orderId/hours/14") // 14 hours of Rp 45.000 against the Rp 500.000 hold

        val limit = Robolectric.buildActivity(InsufficientCardLimitActivity::class.java,
            Intent(app, InsufficientCardLimitActivity::class.java).putExtra("order_id", orderId)).setup().visible().get()
        // Each summary row is an included view with its own tvValue, so the row is found first and
        // then its text.
        val value = { id: Int -> limit.requireViewById<View>(id).requireViewById<TextView>(R.id.tvValue).text.toString() }
        // 14 × 45.000 = 630.000 total, less the 500.000 hold, leaves 130.000.
        waitFor { limit.requireViewById<TextView>(R.id.tv_rest_of_bill).text.toString().takeIf { it == "Rp 130.000" } }
        assertEquals("Rp 630.000", value(R.id.htv_total_bill))
        assertEquals("Rp 500.000", value(R.id.htv_held_bill))
        assertEquals("BK-$orderId", value(R.id.htv_booking_number))
        val detail = limit.requireViewById<View>(R.id.container_rest_of_bill_detail)
        // The breakdown starts hidden, and the checkbox tap shows it.
        assertEquals(View.GONE, detail.visibility)
        limit.requireViewById<View>(R.id.cb_expand_bill).performClick()
        assertEquals(View.VISIBLE, detail.visibility)

        limit.requireViewById<View>(R.id.btn_select_payment_method).performClick()
        val next = shadowOf(limit).nextStartedActivity
        assertEquals(PaymentMethodRestOfBillActivity::class.java.name, next.component?.className)
        val pay = Robolectric.buildActivity(PaymentMethodRestOfBillActivity::class.java, next).setup().visible().get()
        assertEquals("No. Pesanan : BK-$orderId", pay.requireViewById<TextView>(R.id.tv_order_number).text.toString())
        assertEquals("Rp 130.000", pay.requireViewById<View>(R.id.htv_total_payment).requireViewById<TextView>(R.id.tvValue).text.toString())
        val list = pay.requireViewById<RecyclerView>(R.id.rv_payment_method)
        // Headers and methods: virtual accounts (2), card (1), retail outlet (1).
        waitFor { list.adapter?.itemCount?.takeIf { it == 7 } }
        // Laid out by hand at 1080 by 4000 so that all seven rows get child views; the search by
        // bank name below only walks existing children.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val bca = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemBankName)?.text == "BCA Virtual Account" }
        bca.performClick()

        // The payment waiting for the transfer: its number, amount and steps; it is not received yet.
        val vaIntent = waitFor { shadowOf(pay).nextStartedActivity }
        val va = Robolectric.buildActivity(VirtualAccountPaymentActivity::class.java, vaIntent).setup().visible().get()
        // The expected number comes from the backend's record for the order rather than from the
        // test.
        val number = Regex("\"va_number\":\"(\\d+)\"").find(standIn("GET", "payment/additional/$orderId"))!!.groupValues[1]
        assertEquals(number, va.requireViewById<TextView>(R.id.tv_va_number).text.toString())
        assertEquals("Rp 130.000", va.requireViewById<TextView>(R.id.tv_total_payment).text.toString())
        assertEquals("BCA Virtual Account", va.requireViewById<TextView>(R.id.tv_payment_method).text.toString())
        assertEquals(1, va.requireViewById<RecyclerView>(R.id.rv_payment_step).adapter?.itemCount)
        va.requireViewById<View>(R.id.btn_i_have_already_paid).performClick()
        // A toast, not a started activity, shows the transfer is not yet received.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Pembayaran belum diterima" } }
    }
}
