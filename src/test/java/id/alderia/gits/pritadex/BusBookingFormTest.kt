/*
 * Tests the bus booking form in two ways. The first test works on TripDetailViewModel alone. A
 * seat request beyond the free seats fails with a message, and a voucher's quota is read. An
 * orderer saved by one view model is read back by a second, so the data outlives the first
 * instance. The second test drives the fragments. The route detail's Next opens the form with two
 * passenger rows. A cancelled delete and an incomplete confirm keep both rows, and both are filled
 * through the passenger sheet. The final confirm must start PaymentActivity with the booking
 * number and amount.
 */
package id.alderia.gits.pritadex

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.pritadex.ui.trip.TripFragment
import id.alderia.gits.pritadex.ui.tripdetail.TripDetailFragment
import id.alderia.gits.pritadex.ui.tripdetail.dialog.PassengerDataFragment
import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import id.alderia.gits.pritadex.ui.tripdetail.tripDetailVMFactory
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailViewModel
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The booking form (TripDetailFragment) from the route detail's Next: passengers, seat check, the saved orderer, the cart save. */
@RunWith(RobolectricTestRunner::class)
class BusBookingFormTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun addingPassengersChecksSeatsAndTheOrdererIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val vm = tripDetailVMFactory(app).create(TripDetailViewModel::class.java)
        // rt-02 has 3 free seats in the stand-in's data: 2 booked + 2 more is too many.
        vm.addSeat("rt-02", 2, 2)
        // A state counts as settled once its status is no longer LOADING; the failure is read from
        // its message.
        val full = waitFor { vm.addSeatState.value?.takeIf { it.status != UIState.Status.LOADING } }
        assertEquals("Kursi tidak tersedia", full.message)
        // The form's poll of an applied voucher's quota.
        vm.checkVoucherQuota("TRAVELBDG25", 25000)
        // quotaLeft is read from the data of the settled state.
        assertEquals(10, waitFor { vm.voucherQuotaState.value?.takeIf { it.status != UIState.Status.LOADING } }.data?.quotaLeft)

        val orderer = OrderData("Sari Dewi", "Ny", "sari@mail.id", "+6281234567890")
        vm.updateOrderData(orderer)
        waitFor { vm.orderData.value }
        // A new form reads the orderer back from the app's database.
        val next = tripDetailVMFactory(app).create(TripDetailViewModel::class.java)
        next.fetchOrderData()
        // Equality of the whole OrderData shows every field came back.
        assertEquals(orderer, waitFor { next.orderData.value })
    }

    @Test
    fun theRouteDetailsNextOpensTheFormWhichSavesTheBookingAndOpensPayment() {
        val host = openBusHost()
        // Navigates straight to the route detail, passing route, operator and form data as
        // arguments.
        host.navController.navigate(R.id.poDetailFragment, bundleOf("route_id" to "rt-01", "po_id" to "po-cititrans", "form_data" to jakartaBandung()))
        val detail = waitFor { host.childFragmentManager.fragments.filterIsInstance<TripFragment>().firstOrNull() }.requireView()
        // Next is tapped only once textView6 has text, so the detail has loaded.
        waitFor { detail.findViewById<android.widget.TextView>(R.id.textView6)?.text?.takeIf { it.isNotEmpty() } }
        detail.findViewById<View>(R.id.btnNext)!!.performClick()

        // Two travellers: two empty passenger rows, priced Rp 120.000 each.
        val form = waitFor { host.childFragmentManager.fragments.filterIsInstance<TripDetailFragment>().firstOrNull()?.takeIf { it.adapterDeparture.itemCount == 2 } }
        // 2 × 120.000 = 240.000. Empty and "Rp 0" texts are passed over until the priced total
        // shows.
        assertEquals("Rp 240.000", waitFor { form.binding.totalPembayaran.text.toString().takeIf { it.isNotEmpty() && it != "Rp 0" } })
        // "No" on the second row's delete dialog keeps the passenger.
        waitFor { form.binding.rvAddPassenger.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.imgDelete)!!.performClick()
        val confirm = waitFor { form.childFragmentManager.findFragmentByTag("confirmation") as? ConfirmationDialogFragment }
        confirm.requireView().findViewById<View>(R.id.btn_cancel)!!.performClick()
        // The count is read only once the dialog is no longer showing, so it reflects the cancel.
        assertEquals(2, waitFor { form.adapterDeparture.passengers.size.takeIf { confirm.dialog?.isShowing != true } })
        // Confirming with an empty row only marks the rows.
        form.binding.btnConfirmReservation.performClick()
        // The first row is empty, so it carries the fill-passenger-data error and no booking is
        // made.
        assertEquals(form.getString(R.string.fill_passenger_data), form.adapterDeparture.passengers[0].errorMessage)

        listOf("Budi Santoso", "Sari Dewi").forEachIndexed { row, name ->
            // The list's change animation ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The row index matches the passenger index, so each saved name lands in
            // passengers[row].
            waitFor { form.binding.rvAddPassenger.findViewHolderForAdapterPosition(row) }.itemView.performClick()
            val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<PassengerDataFragment>().firstOrNull() }
            sheet.viewBinding.inputTitlePenumpang.setText("Mr")
            sheet.viewBinding.passangerName.setText(name)
            sheet.viewBinding.btnSave.performClick()
            assertEquals(name, waitFor { form.adapterDeparture.passengers[row].name?.takeIf { it.isNotEmpty() } })
        }
        form.binding.btnConfirmReservation.performClick()
        // (A guest's profile load also starts the sign-in screen.)
        val started = shadowOf(form.requireActivity())
        // Started intents are drained in order until one targets PaymentActivity, since other
        // activities may have started first.
        val payment = waitFor { generateSequence { started.nextStartedActivity }.firstOrNull { it.component?.className == PaymentActivity::class.java.name } }
        // Only the prefix of the booking number is fixed.
        assertTrue(payment.getStringExtra("booking_no")!!.startsWith("BT-"))
        // The amount due matches the form's 240.000 total.
        assertEquals(240000.0, payment.getDoubleExtra("amountDue", 0.0), 0.0)
    }
}
