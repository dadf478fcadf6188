/*
 * Tests PaymentActivity for a cart booking. start builds the activity from a booking number,
 * checkout category and amount due. The tests then wait on the method list, the fragments nested
 * under the first host fragment, or the WebView. The virtual-account test marks the number paid
 * between two "done" taps, so the same guide fragment shows first an unpaid check and then a
 * success dialog. Two tests save a cart over HTTP and open its preview through the Detail link. A
 * zero amount reaches the guide with no method picked.
 */
package id.alderia.gits.payment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.paymentguide.persentation.PaymentGuideFragment
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentWebViewFragment
import id.alderia.gits.payment.ui.previewcart.presentation.PreviewCartFragment
import id.alderia.gits.payment.ui.previewcart.presentation.belsalor.PreviewCartBelsaLorFragment
import id.gits.gitsmvvmkotlin.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /**
     * Every test enters through here. category defaults to car-rental, and amountDue goes in as a
     * Double extra.
     */
    private fun start(bookingNo: String, amountDue: Double, category: String = "car-rental"): PaymentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
            .putExtra("booking_no", bookingNo).putExtra("checkout_category", category).putExtra("amountDue", amountDue)
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().visible().get()
    }

    /**
     * The guide is nested in the child fragment manager of the activity's first fragment. It
     * counts only once resumed, so its views and view model are in place.
     */
    private fun guide(activity: PaymentActivity): PaymentGuideFragment = waitFor {
        activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<PaymentGuideFragment>().firstOrNull()?.takeIf { it.isResumed }
    }

    @Test
    fun virtualAccountStaysUnpaidUntilTheTestMarksItPaid() {
        val activity = start("CRT-20261214-001", 700000.0)
        // The list counts as loaded only at six rows, so the position 1 lookup below sees the full
        // list.
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.rec_PaymentMethod)?.takeIf { it.adapter?.itemCount == 6 } }
        val holder = waitFor { list.findViewHolderForAdapterPosition(1) }
        assertEquals("BCA Virtual Account", holder.itemView.findViewById<TextView>(R.id.itemBankName)!!.text.toString())
        holder.itemView.performClick()

        val fragment = guide(activity)
        val va = waitFor { activity.findViewById<TextView>(R.id.txtNoVA)!!.text.toString().takeIf { it.isNotEmpty() } }
        // The screen shows 704.000 against the 700.000 passed in, so 4.000 is added for this
        // method.
        assertEquals("Rp 704.000", activity.findViewById<TextView>(R.id.total_pembayaran)!!.text.toString())

        activity.findViewById<View>(R.id.done_pay_button)!!.performClick()
        // The first check must report result false, and at that point no success dialog may exist.
        waitFor { fragment.myViewModel.paymentCheck.value?.data?.takeIf { it.result == false } }
        assertTrue(fragment.successDialog == null)

        (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/test/payments/$va/paid").openConnection() as HttpURLConnection)
            .run { requestMethod = "POST"; assertEquals(200, responseCode) }
        // The test route has answered 200 by now, so this second tap finds the payment paid and
        // the success dialog shows.
        activity.findViewById<View>(R.id.done_pay_button)!!.performClick()
        waitFor { fragment.successDialog?.takeIf { it.isShowing } }
    }

    @Test
    fun anAmountOfZeroChecksOutWithNoMethod() {
        val activity = start("CRT-20261214-001", 0.0)
        // With 0.0 due, the guide is reached without any method tap and already shows its success
        // dialog, with isExpired false.
        val fragment = guide(activity)
        assertTrue(fragment.isFreePayment)
        assertTrue(fragment.successDialog!!.isShowing)
        assertFalse(fragment.isExpired)
    }

    /**
     * A generic guide: any fragment type F under the first fragment, once resumed. reified lets
     * filterIsInstance check F at run time.
     */
    private inline fun <reified F : Fragment> shown(activity: PaymentActivity): F = waitFor {
        activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<F>().firstOrNull()?.takeIf { it.isResumed }
    }

    /** The payment screen of a booking the checkout form saved ([cart], its body), after a tap on its Detail link. */
    private fun detailOfSaved(cart: String, category: String): PaymentActivity {
        // Posts the cart body to the carts/save route and reads the whole reply. The booking
        // number is cut from its booking_no field, and !! fails the test if the field is absent.
        val save = (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/carts/save").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(cart.toByteArray()) }
        }.inputStream.bufferedReader().readText()
        // 600000.0 is passed for every cart. The airport-transfer preview asserts 275.000, so the
        // preview's total does not follow this extra.
        val activity = start(Regex("\"booking_no\":\"([^\"]+)\"").find(save)!!.groupValues[1], 600000.0, category)
        activity.findViewById<View>(R.id.txt_detail)!!.performClick()
        return activity
    }

    @Test
    fun theDetailLinkShowsTheSavedCarRentalsPreviewCart() {
        val activity = detailOfSaved("""{"type":"car_rental","cart_rental_save":{"car_id":"c-001","package_type":"car_only",
            "start_date":"2026-12-20","end_date":"2026-12-21","pickup_time":"08:00","pickup_address":"Stasiun Gambir"}}""", "car-rental")
        shown<PreviewCartFragment>(activity)
        // Two days, both ends counted, of the stand-in's Avanza at Rp 350.000 less its Rp 50.000 discount.
        waitFor { activity.findViewById<TextView>(R.id.txt_car_name)?.text?.takeIf { it == "Toyota Avanza" } }
        // Two days at 350.000 less 50.000 each: 2 × 300.000 = 600.000.
        assertEquals("Rp 600.000", activity.findViewById<TextView>(R.id.txt_total_payment)!!.text.toString())
        assertEquals("Stasiun Gambir", activity.findViewById<TextView>(R.id.txt_pickup_address)!!.text.toString())
    }

    @Test
    fun theDetailLinkShowsTheSavedAirportTransfersTripsAndFlight() {
        val activity = detailOfSaved("""{"type":"airport_transfer","cart_rental_save":{"type":"airport_transfer","trip_airport":[{"car_id":"atc-003","car_name":"Daihatsu Xenia",
            "total_car":1,"type_search":"TO","pickup_address":"Jl. Sudirman 1","airport_name":"Soekarno-Hatta (CGK)","date":"2026-12-24",
            "pickup_time":"06:00","rental_name":"Alderia Airport Transfer","airline_id":"QG","flight_no":"QG 101"}]}}""",
            "airport-transfer")
        // The airport-transfer category opens PreviewCartBelsaLorFragment rather than the
        // car-rental preview.
        val preview = shown<PreviewCartBelsaLorFragment>(activity)
        val total = waitFor { preview.requireView().findViewById<TextView>(R.id.totalPayment)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Rp 275.000", total)
        // The one trip in trip_airport gives one order-detail row.
        assertEquals(1, preview.requireView().findViewById<RecyclerView>(R.id.rv_order_detail)!!.adapter!!.itemCount)
        // The flight's row shows the picked airline by name.
        val flight = waitFor { preview.requireView().findViewById<RecyclerView>(R.id.rv_flight_detail)!!.findViewHolderForAdapterPosition(0) }
        // The row shows the airline's name, not the airline_id sent in the cart.
        assertEquals("Citilink", flight.itemView.findViewById<TextView>(R.id.txtAirline)!!.text.toString())
    }

    @Test
    fun aCardOpensTheGatewayPageInTheWebView() {
        val activity = start("CRT-20261214-001", 700000.0)
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.rec_PaymentMethod)?.takeIf { it.adapter?.itemCount == 6 } }
        // The card row is the last one, below the screen's fold.
        list.scrollToPosition(5)
        // findViewHolderForAdapterPosition returns holders only for laid-out rows, so without the
        // scroll position 5 would stay null.
        waitFor { list.findViewHolderForAdapterPosition(5) }.itemView.performClick()
        shown<PaymentWebViewFragment>(activity)
        // lastLoadedUrl comes from Robolectric's WebView shadow, so no page is fetched. The
        // assertion checks the booking number in the path and the return_url parameter.
        val page = shadowOf(activity.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl
        assertEquals("https://payment-gateway.example/card/CRT-20261214-001?return_url=https://kit.espay.id/index/booking", page)
    }
}
