/*
 * Tests two parts of the bus booking flow under Robolectric. The first test goes from the route
 * detail's next button to the booking form and opens the orderer sheet. It checks that invalid
 * email and phone input shows errors and disables save, and that valid input reaches the form's
 * view model and header. The seat tests start SeatMappingActivity with a SeatMappingDataHolder
 * extra and find seats through labels, then check what a tap draws and what the activity returns.
 */
package id.alderia.gits.pritadex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder
import id.alderia.gits.pritadex.databinding.FragmentReservationDataBinding
import id.alderia.gits.pritadex.ui.trip.TripFragment
import id.alderia.gits.pritadex.ui.tripdetail.TripDetailFragment
import id.alderia.gits.pritadex.ui.tripdetail.dialog.ReservationDataFragment
import id.alderia.gits.pritadex.ui.tripdetail.seatmapping.SeatMappingActivity
import id.alderia.gits.pritadex.ui.tripdetail.tripDetailVMFactory
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailViewModel
import id.alderia.gits.ui.util.UIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The booking form's orderer sheet (ReservationDataFragment) and the passenger sheet's seat map (SeatMappingActivity). */
@RunWith(RobolectricTestRunner::class)
class BusOrdererAndSeatTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun theOrdererSheetChecksItsFieldsAndHandsTheOrdererBackToTheForm() {
        val host = openBusHost()
        // The arguments bundle holds a route id, an operator id and the jakartaBandung search as
        // form_data.
        host.navController.navigate(R.id.poDetailFragment, bundleOf("route_id" to "rt-01", "po_id" to "po-cititrans", "form_data" to jakartaBandung()))
        val detail = waitFor { host.childFragmentManager.fragments.filterIsInstance<TripFragment>().firstOrNull() }.requireView()
        // Waiting for the price text means the route has loaded before next is tapped.
        waitFor { detail.findViewById<TextView>(R.id.textView6)?.text?.takeIf { it.isNotEmpty() } }
        detail.findViewById<View>(R.id.btnNext)!!.performClick()
        // takeIf on the view keeps the block null until the form's view exists, because its
        // binding is used next.
        val form = waitFor { host.childFragmentManager.fragments.filterIsInstance<TripDetailFragment>().firstOrNull()?.takeIf { it.view != null } }

        form.binding.txtChangeOrderData.performClick()
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<ReservationDataFragment>().firstOrNull()?.takeIf { it.view != null } }
        // viewBinding is cast to the sheet's generated binding type to reach its fields by name.
        val fields = sheet.viewBinding as FragmentReservationDataBinding
        // The default country of GET countries/code.
        waitFor { fields.tvPhoneCode.text.toString().takeIf { it == "+62" } }
        // The assertions after these setText calls read visibility and enabled state with no
        // waitFor, so validation has to take effect while the text is being set.
        fields.etTitle.setText("Mrs")
        fields.etName.setText("Rina Wati")
        fields.etEmail.setText("rina@")
        fields.etPhoneNumber.setText("8129999")
        // An email ending at @ and a seven-digit phone number both count as invalid here.
        assertEquals(View.VISIBLE, fields.tvErrorEmail.visibility)
        assertEquals(View.VISIBLE, fields.tvErrorPhoneNumber.visibility)
        assertFalse(fields.btnSave.isEnabled)

        fields.etEmail.setText("rina@mail.id")
        fields.etPhoneNumber.setText("81299990000")
        fields.btnSave.performClick()
        // The save result is read from the form view model's orderData LiveData, waiting until it
        // holds the entered name.
        val orderer = waitFor { form.tripDetailViewModel.orderData.value?.takeIf { it.name == "Rina Wati" } }
        // The stored number is the sheet's +62 code joined directly to the typed digits, with no
        // separator between them.
        assertEquals("+6281299990000", orderer.phoneNumber)
        // The form's header shows the title and the name joined by a single space.
        assertEquals("Mrs Rina Wati", waitFor { form.binding.textView25.text.toString().takeIf { it.contains("Rina") } })
    }

    /** rt-03's bus has 40 seats, 25 free: 1A-4C are taken; 4D is another passenger's of this booking. */
    private fun openSeatMap(): SeatMappingActivity {
        // SeatMappingDataHolder is Serializable. It goes in as the data extra and comes back out
        // of the result intent.
        val holder = SeatMappingDataHolder(index = 0, seatMapping = true, routeId = "rt-03", seatType = "Reguler", occupiedSeats = listOf("4D"))
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), SeatMappingActivity::class.java.name).putExtra("data", holder)
        return Robolectric.buildActivity(SeatMappingActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun theSeatMapOffersOnlyFreeSeatsAndHandsThePickedOneBack() {
        val activity = openSeatMap()
        // The first label in tree order is the first free seat. firstOrNull keeps the block null
        // until the grid has cells.
        val first = waitFor { labels(activity.findViewById<View>(R.id.rv_seat)!!).firstOrNull() }
        assertEquals("5A", first.text.toString())

        (first.parent as View).performClick()
        activity.findViewById<View>(R.id.btn_simpan)!!.performClick()
        // shadowOf exposes the result code and intent that the activity set.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getSerializableExtra("data") as SeatMappingDataHolder
        assertEquals("5A", picked.seatNo)
        assertEquals("rt-03-6-1", picked.seatId)
    }

    @Test
    fun aTappedSeatShowsAsPicked() {
        val activity = openSeatMap()
        val seats = activity.findViewById<View>(R.id.rv_seat)!!
        // icon finds a named seat's cell and returns its ImageView's drawable, which is null when
        // nothing is set on the image.
        fun icon(name: String) = labels(seats).first { it.text.toString() == name }.let { (it.parent as View).findViewById<ImageView>(R.id.img_X)!!.drawable }
        (waitFor { labels(seats).firstOrNull { it.text.toString() == "5A" } }.parent as View).performClick()
        // The grid is drawn again after the tap: 5A shows as picked, 5B does not.
        waitFor { icon("5A") }
        // 5B is checked only after 5A has a drawable, so the redrawn grid is the one being
        // inspected.
        assertNull(icon("5B"))
    }

    @Test
    fun aRouteWithoutASeatLayoutShowsAnEmptySeatMap() {
        val app = RuntimeEnvironment.getApplication()
        // A throw in the seat map's observer goes to the main thread's handler, as it would end the app.
        val main = Thread.currentThread()
        // The previous handler is saved so the finally block can put it back, even when an
        // assertion inside try fails.
        val handler = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        // The replacement handler only records the throwable. The check on it comes after the
        // original handler is restored.
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // rt-01 has no seat layout in the stand-in's data, so its seat map has no cells.
            val holder = SeatMappingDataHolder(index = 0, seatMapping = true, routeId = "rt-01", seatType = "Executive", occupiedSeats = emptyList())
            val intent = Intent().setClassName(app, SeatMappingActivity::class.java.name).putExtra("data", holder)
            val activity = Robolectric.buildActivity(SeatMappingActivity::class.java, intent).setup().visible().get()
            // ViewModelProvider returns the TripDetailViewModel already in the activity's store if
            // there is one. The factory builds a new one only when none exists.
            val vm = ViewModelProvider(activity, tripDetailVMFactory(app))[TripDetailViewModel::class.java]
            // Waiting for SUCCESS means the empty adapter is checked after loading ends, not
            // before it starts.
            waitFor { vm.seatMappingState.value?.takeIf { it.status == UIState.Status.SUCCESS } }
            // Both !! operators make a missing list or a missing adapter fail the test. Only an
            // adapter with zero items passes.
            assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_seat)!!.adapter!!.itemCount)
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        // crash is asserted outside try, after the handler is restored.
        assertNull(crash)
    }

    /** The seat labels shown, row by row: only a free seat has one. */
    private fun labels(view: View): List<TextView> = when {
        // A tv_X with empty text is skipped. Results follow child order within each ViewGroup,
        // depth-first.
        view is TextView && view.id == R.id.tv_X && view.text.isNotEmpty() -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }
}
