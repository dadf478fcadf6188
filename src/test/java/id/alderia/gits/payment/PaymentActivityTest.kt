package id.alderia.gits.payment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.paymentguide.persentation.PaymentGuideFragment
import id.gits.gitsmvvmkotlin.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.HostKeyStore
import start.waitFor
import java.net.HttpURLConnection
import java.net.URL

/** Paying a cart booking: the methods from the stand-in, a virtual account and its guide, unpaid until marked paid. */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {
    init {
        HostKeyStore.install()
    }

    private fun start(bookingNo: String, amountDue: Double): PaymentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
            .putExtra("booking_no", bookingNo).putExtra("checkout_category", "car-rental").putExtra("amountDue", amountDue)
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().visible().get()
    }

    private fun guide(activity: PaymentActivity): PaymentGuideFragment = waitFor {
        activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<PaymentGuideFragment>().firstOrNull()?.takeIf { it.isResumed }
    }

    @Test
    fun virtualAccountStaysUnpaidUntilTheTestMarksItPaid() {
        val activity = start("CRT-20261214-001", 700000.0)
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.rec_PaymentMethod)?.takeIf { it.adapter?.itemCount == 4 } }
        val holder = waitFor { list.findViewHolderForAdapterPosition(1) }
        assertEquals("BCA Virtual Account", holder.itemView.findViewById<TextView>(R.id.itemBankName)!!.text.toString())
        holder.itemView.performClick()

        val fragment = guide(activity)
        val va = waitFor { activity.findViewById<TextView>(R.id.txtNoVA)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Rp 704.000", activity.findViewById<TextView>(R.id.total_pembayaran)!!.text.toString())

        activity.findViewById<View>(R.id.done_pay_button)!!.performClick()
        waitFor { fragment.myViewModel.paymentCheck.value?.data?.takeIf { it.result == false } }
        assertTrue(fragment.successDialog == null)

        (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/test/payments/$va/paid").openConnection() as HttpURLConnection)
            .run { requestMethod = "POST"; assertEquals(200, responseCode) }
        activity.findViewById<View>(R.id.done_pay_button)!!.performClick()
        waitFor { fragment.successDialog?.takeIf { it.isShowing } }
    }

    @Test
    fun anAmountOfZeroChecksOutWithNoMethod() {
        val activity = start("CRT-20261214-001", 0.0)
        val fragment = guide(activity)
        assertTrue(fragment.isFreePayment)
        assertTrue(fragment.successDialog!!.isShowing)
        assertFalse(fragment.isExpired)
    }
}
