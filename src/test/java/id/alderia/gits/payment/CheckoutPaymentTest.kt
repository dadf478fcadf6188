/*
 * Tests the checkout of an additional payment from start to finish. An instant-car order is
 * placed. Through the backend's test routes, an additional payment by a virtual-account method is
 * requested and marked paid before any screen opens. The virtual-account screen's "already paid"
 * tap must start CheckoutPaymentActivity. That started intent is fed to a freshly built activity,
 * so the checkout reads the same order id. Confirming there shows the amount in a dialog and fills
 * the price-detail list.
 */
package id.alderia.gits.payment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import id.astra.adp.alderia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore
import start.placedInstantCarOrder
import start.standIn
import start.waitFor

/** The rest of the bill received by transfer: the checkout shows the order's amount and, confirmed, its payment lines. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentTest {
    /**
     * JUnit creates a new instance for each test method, so HostKeyStore.install() runs before
     * every request a test makes.
     */
    init {
        HostKeyStore.install()
    }

    @Test
    fun aReceivedTransferOpensTheCheckoutWithTheAmount() {
        val app = RuntimeEnvironment.getApplication()
        val orderId = placedInstantCarOrder()
        standIn("POST", "payment/$orderId/order/additional", """{"payment_method_id":"PM-VA-BCA"}""")
        // The payment is marked paid before the screen opens, so the first "already paid" tap
        // already finds it received.
        standIn("POST", "test/payments/$orderId/paid")

        val va = Robolectric.buildActivity(VirtualAccountPaymentActivity::class.java,
            Intent(app, VirtualAccountPaymentActivity::class.java).putExtra("order_id", orderId)).setup().visible().get()
        // The button is clicked only once additionalPayment is non-null, so the tap acts on a
        // loaded payment.
        waitFor { va.additionalPayment }
        va.requireViewById<View>(R.id.btn_i_have_already_paid).performClick()
        // The started intent is polled for because the next activity may start only after the
        // tap's work completes.
        val next = waitFor { shadowOf(va).nextStartedActivity }
        assertEquals(CheckoutPaymentActivity::class.java.name, next.component?.className)

        val checkout = Robolectric.buildActivity(CheckoutPaymentActivity::class.java, next).setup().visible().get()
        // 3 hours of Rp 40.000.
        assertEquals("Rp 120.000", waitFor { checkout.requireViewById<TextView>(R.id.tvTotalPayment).text.toString().takeIf { it.isNotEmpty() } })
        // The order number shown is the order id prefixed with "BK-".
        assertEquals("BK-$orderId", checkout.requireViewById<TextView>(R.id.tvOrderNumber).text.toString())
        checkout.requireViewById<View>(R.id.btnConfirmation).performClick()
        // Received: the success dialog with the amount, and the payment's lines.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("Rp 120.000", dialog.requireViewById<TextView>(android.R.id.message).text.toString())
        // This order's confirmed payment yields two price-detail rows.
        assertEquals(2, checkout.requireViewById<RecyclerView>(R.id.rvPriceDetail).adapter?.itemCount)
    }
}
