/*
 * Opens the my-booking tab of a Robolectric DashboardActivity and drives its upcoming page: the
 * list, search by booking number, the filter dialog, and what a tapped booking starts.
 * openUpcoming hands back the page only once its adapter holds bookings, so every test starts from
 * a loaded list. To search, each test types into the page's field and advances the main looper 500
 * ms so the delayed query runs, then polls the adapter. A two-trip airport booking, a paid bus
 * booking and one waiting for payment each start a different screen.
 */
package id.alderia.gits.dashboard

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import id.alderia.gits.dashboard.databinding.MybookingDoubletripBinding
import id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip.MyBookingDoubleTripActivity
import id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip.MyBookingDoubleTripFragment
import id.alderia.gits.dashboard.databinding.MybookingFilterDialogFragmentBinding
import id.alderia.gits.dashboard.databinding.MybookingPageFragmentBinding
import id.alderia.gits.api.model.payment.PaymentArgs
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity
import id.alderia.gits.dashboard.ui.mybooking.presentation.MyBookingFragment
import id.alderia.gits.dashboard.ui.mybooking.presentation.MyBookingPageFragment
import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.MyBookingFilterDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.waitFor

/** The dashboard's my-booking tab against the backend stand-in: its lists, search and filter. */
@RunWith(RobolectricTestRunner::class)
class MyBookingFragmentTest {
    init {
        HostKeyStore.install()
    }


    /** Opens My Booking from the bottom navigation and returns its first (upcoming) page. */
    private fun openUpcoming(): MyBookingPageFragment {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        activity.findViewById<View>(R.id.myBookingFragment)!!.performClick()
        return waitFor {
            // The page sits two managers down: the nav host's child manager holds
            // MyBookingFragment, whose own child manager holds the pages, the first being
            // upcoming.
            activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments
                .filterIsInstance<MyBookingFragment>().first().childFragmentManager.fragments
                .filterIsInstance<MyBookingPageFragment>().first().takeIf { it.bookingAdapterV2.bookings.isNotEmpty() }
        }
    }

    @Test
    fun upcomingTabListsTheActiveBookingsAndSearchesThemByNumber() {
        val page = openUpcoming()
        val shown = page.bookingAdapterV2.bookings
        // The numbers are compared as sets, so only which bookings show matters, not their order.
        assertEquals(setOf("AT-20261205-0009", "CR-20261214-0003", "BT-20261209-0002", "CR-20261210-0012",
            "AT-20261211-0004", "CR-20261201-0001"), shown.map { it.bookingNo }.toSet())

        // The typed number goes to the stand-in once typing pauses.
        (page.viewBinding as MybookingPageFragmentBinding).search.setText("cr-2026121")
        // For example, "cr-2026121" matches the two CR numbers whose digits go on with 1 and
        // leaves out the CR one that goes on with 0, so the match ignores case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor { page.bookingAdapterV2.bookings.takeIf { it.size == 2 } }
        assertEquals(setOf("CR-20261214-0003", "CR-20261210-0012"), page.bookingAdapterV2.bookings.map { it.bookingNo }.toSet())
    }

    @Test
    fun aSearchThatFindsNoBookingShowsTheTabsEmptyMessage() {
        val page = openUpcoming()
        val screen = page.viewBinding as MybookingPageFragmentBinding
        screen.search.setText("xx-0000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor { page.bookingAdapterV2.bookings.takeIf { it.isEmpty() } }
        // The empty message is itself a row of the recycler, so the list is laid out before its
        // first child is read. measure(0, 0) passes unspecified specs.
        val list = screen.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val message = list.getChildAt(0).findViewById<TextView>(R.id.tv_desc_empty_booking)!!
        // On the upcoming page, the empty text is the txt_active string.
        assertEquals(page.getString(R.string.txt_active), message.text.toString())
    }

    @Test
    fun filterRefusesAnEndBeforeTheStartAndNarrowsTheListToTheCheckedStatus() {
        val page = openUpcoming()
        (page.viewBinding as MybookingPageFragmentBinding).filter.performClick()
        val dialog = waitFor {
            page.childFragmentManager.findFragmentByTag("my_booking_filter") as? MyBookingFilterDialogFragment
        }
        // The dialog's binding is polled until its five status checkboxes are built.
        val screen = waitFor { dialog.binding.takeIf { it.status.childCount == 5 } }

        // The end date may not come before the start date.
        // Dates are picked in the filter's date picker, as a user picks them.
        fun pick(field: View, day: Int) {
            field.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(2026, 11, day)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pick(screen.startDate, 20)
        assertEquals("20-12-2026", screen.startDate.text.toString())
        pick(screen.endDate, 10)
        // An end date before the start is refused with a toast and leaves the end field empty,
        // unlike the older filter screen, which sets an error on the field.
        assertEquals(page.getString(R.string.date_range_invalid), ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.endDate.text.toString())

        // DatePicker months count from zero, so day 20 then day 10 put the end before the start,
        // while day 31 falls after it.
        pick(screen.endDate, 31)
        (0 until screen.status.childCount).map { screen.status.getChildAt(it) as CheckBox }
            .first { it.text == "Payment success" }.isChecked = true
        screen.select.performClick()
        // The adapter is polled until the narrowed list shows exactly two bookings, all paid, and
        // the bus booking must be one of them.
        waitFor { page.bookingAdapterV2.bookings.takeIf { list -> list.size == 2 && list.all { it.orderStatus == "customer_payment_success" } } }
        assertTrue(page.bookingAdapterV2.bookings.any { it.bookingNo == "BT-20261209-0002" })
    }

    @Test
    fun aTwoTripAirportBookingOpensBothTripsAndATripOpensItsDetail() {
        val page = openUpcoming()
        val list = (page.viewBinding as MybookingPageFragmentBinding).recyclerView
        // The row is found among the recycler's laid-out children by the booking number it shows.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.bookingNoValue)?.text == "AT-20261205-0009" }
        row.performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(MyBookingDoubleTripActivity::class.java.name, intent.component?.className)

        val trips = Robolectric.buildActivity(MyBookingDoubleTripActivity::class.java, intent).setup().visible().get()
        val fragment = trips.supportFragmentManager.fragments.filterIsInstance<MyBookingDoubleTripFragment>().first()
        val screen = fragment.viewBinding as MybookingDoubletripBinding
        // The schedule joins the two trips' dates with an ampersand.
        assertEquals("27 December 2026 & 30 December 2026", screen.txtSchedule.text.toString())
        // Once both trip rows are built, the second one is tapped, and its detail opens with the
        // second trip's order id.
        waitFor { screen.rvDoubletrip.takeIf { it.childCount == 2 } }.getChildAt(1).performClick()
        val detail = shadowOf(trips).nextStartedActivity
        assertEquals("id.alderia.gits.mybooking.ui.main.MyBookingActivity", detail.component?.className)
        assertEquals("ORD-AT-0009-2", detail.getStringExtra("order_id"))
    }

    /** Searches the page for [bookingNo] and taps the one row found. */
    private fun tapFound(page: MyBookingPageFragment, bookingNo: String) {
        val screen = page.viewBinding as MybookingPageFragmentBinding
        screen.search.setText(bookingNo)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor { page.bookingAdapterV2.bookings.takeIf { it.size == 1 } }
        // The row is polled as well, since the adapter can hold the single booking before the
        // recycler has rebound its first child to it.
        waitFor { screen.recyclerView.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.bookingNoValue)?.text == bookingNo } }.performClick()
    }

    @Test
    fun aPaidBusBookingOpensItsETicket() {
        val page = openUpcoming()
        tapFound(page, "BT-20261209-0002")
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals("id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity", intent.component?.className)

        val ticket = Robolectric.buildActivity(DorreRoListActivity::class.java, intent).setup().visible().get()
        // The operator name loads after the ticket screen starts, so it is polled until non-empty.
        assertEquals("PO Sinar Jaya", waitFor { ticket.findViewById<TextView>(R.id.txtTripLeaveTravel)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("BT-20261209-0002", ticket.findViewById<TextView>(R.id.bookingNo)!!.text.toString())
    }

    @Test
    fun aBookingWaitingForPaymentOpensItsPaymentGuideFromItsDetail() {
        val page = openUpcoming()
        tapFound(page, "CR-20261214-0003")
        // The payment screen starts from the booking's detail, which loads first, so the start is
        // polled for.
        val payment = waitFor { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals("id.alderia.gits.payment.ui.main.PaymentActivity", payment.component?.className)
        assertTrue(payment.getBooleanExtra("go_to_payment_guide", false))
        val args = payment.getSerializableExtra("payment_args") as PaymentArgs
        assertEquals("CR-20261214-0003", args.bookingNo)
        // The payment args carry the booking number and the payment method chosen for it.
        assertEquals("pm-bca-va", args.paymentMethodId)
    }
}
