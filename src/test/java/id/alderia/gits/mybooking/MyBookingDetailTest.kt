/*
 * Opens MyBookingActivity with the extras a booking list row hands over and checks the detail
 * screens that appear inside its container's child fragment manager: a car rental detail, a bus
 * trip detail and an airport transfer detail. Tests reach into view models and view bindings to
 * wait until data has loaded, then tap buttons and assert on what is shown or opened next, such as
 * the timeline after finishing, the status screen, the refund form and the rating sheet. The
 * controller kept by open lets one test recreate the activity as a rotation would.
 */
package id.alderia.gits.mybooking

import android.content.Intent
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.mybooking.databinding.FragmentMyBookingStatusDetailBinding
import id.alderia.gits.mybooking.databinding.MybookingDetailDorreroBinding
import id.alderia.gits.mybooking.databinding.MybookingDetailFragmentBinding
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailDorreRoFragment
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailFragment
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingStatusDetailFragment
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailBelsaLorFragment
import id.alderia.gits.mybooking.databinding.BelsalorFragmentBookingDetailBinding
import id.alderia.gits.mybooking.ui.refund.presentation.RequestRefundFragment
import id.alderia.gits.ui.util.StatusOrder
import android.os.Looper
import android.widget.EditText
import android.widget.RatingBar
import id.alderia.gits.mybooking.ui.ratingandreview.presentation.RatingAndReviewBottomSheet
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import start.HostKeyStore
import start.waitFor

/** A booking tapped in My Booking opens its detail in MyBookingActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyBookingDetailTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Set only by open, so only tests that go through open may call recreate on it.
     */
    private lateinit var controller: ActivityController<MyBookingActivity>

    /**
     * Returns the car detail fragment once both its timeline and its detail LiveData hold data, so
     * callers can assert on text without waiting again.
     */
    private fun open(bookingNo: String): MyBookingDetailFragment {
        // The extras the my-booking list hands over (MyBookingPageFragment.onBookingItemClick).
        val booking = MyBookingListResponse.MyBookingData(bookingNo = bookingNo)
        val intent = Intent().setClassName("id.alderia.gits", MyBookingActivity::class.java.name)
            .putExtra("data", booking).putExtra("status", StatusOrder.BOOKING_ON_PROGRESS).putExtra("is_from_mybooking", true)
        val activity = Robolectric.buildActivity(MyBookingActivity::class.java, intent).setup().also { controller = it }.get()
        return waitFor {
            // The detail is hosted in the child fragment manager of the fragment in
            // mybooking_container, not in the activity's own manager.
            activity.supportFragmentManager.findFragmentById(R.id.mybooking_container)!!.childFragmentManager
                .fragments.filterIsInstance<MyBookingDetailFragment>().first()
                .takeIf { it.viewModel.timelineLiveData.value?.data != null && it.viewModel.myBookingDetailLiveData.value?.data != null }
        }
    }

    @Test
    fun detailShowsTheBookingAndFinishingItAddsTheCompletedStep() {
        val detail = open("CR-20261201-0001")
        val screen = detail.viewBinding as MybookingDetailFragmentBinding
        assertEquals("CR-20261201-0001", screen.bookingNo.text.toString())
        assertEquals("Alderia Rent Jakarta", screen.rentalName.text.toString())
        assertEquals("booking_on_progress", detail.viewModel.timelineLiveData.value!!.data!!.last().status)

        screen.btnFinishOrder.performClick()
        // Waits until the last timeline entry carries the completed status.
        waitFor { detail.viewModel.timelineLiveData.value?.data?.takeIf { it.last().status == "order_completed" } }
    }

    /** Cancelled while waiting for delivery and not refundable: neither finish nor a refund request is offered. */
    @Test
    fun aNonRefundableBookingCancelledWhileWaitingForDeliveryHidesFinishAndRefund() {
        val screen = open("CR-20261203-0021").viewBinding as MybookingDetailFragmentBinding
        // The refund row's visibility is waited for, since it may change only after data binds;
        // the finish button is checked once after it.
        waitFor { screen.takeIf { it.requestForRefund.visibility == android.view.View.GONE } }
        assertEquals(android.view.View.GONE, screen.btnFinishOrder.visibility)
    }

    @Test
    fun theArrowOpensTheTimelineAndASecondTapClosesIt() {
        val screen = open("CR-20261201-0001").viewBinding as MybookingDetailFragmentBinding
        screen.arrowDown.performClick()
        // The first tap shows the timeline and the second hides it again, so the arrow toggles
        // rather than only opening.
        assertEquals(android.view.View.VISIBLE, screen.orderProgressTimeline.visibility)
        screen.arrowDown.performClick()
        assertEquals(android.view.View.GONE, screen.orderProgressTimeline.visibility)
    }

    @Test
    fun statusOpensFromTheDetailWithTheTimelineDates() {
        // Fixing the default zone to UTC makes the formatted time below independent of the host's
        // zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
        val detail = open("CR-20261210-0012")
        (detail.viewBinding as MybookingDetailFragmentBinding).txtViewStatus.performClick()
        val status = waitFor {
            // The status screen is added to the detail's parent manager and counts as ready only
            // once its approval date text is filled.
            detail.parentFragmentManager.fragments.filterIsInstance<MyBookingStatusDetailFragment>().firstOrNull()
                ?.takeIf { (it.viewBinding as FragmentMyBookingStatusDetailBinding).txtWaitingApprovalDate.text.isNotEmpty() }
        }
        // Waiting for the owner's approval: its step shows the time, the later steps none.
        val screen = status.viewBinding as FragmentMyBookingStatusDetailBinding
        assertEquals("10 Dec 2026, 15:20", screen.txtWaitingApprovalDate.text.toString())
        // The completed step's date view is hidden rather than left empty.
        assertEquals(android.view.View.GONE, screen.txtCompletedDate.visibility)
    }

    @Test
    fun aBusBookingOpensItsDetailWithTheTripAndPassengers() {
        // Unlike open, this booking carries dorreRo data and a paid status, and the screen awaited
        // is the bus detail fragment.
        val booking = MyBookingListResponse.MyBookingData(bookingNo = "BT-20261209-0002", dorreRo = MyBookingListResponse.DorreRo(passengerNumb = 2))
        val intent = Intent().setClassName("id.alderia.gits", MyBookingActivity::class.java.name)
            .putExtra("data", booking).putExtra("status", StatusOrder.CUSTOMER_PAYMENT_SUCCESS).putExtra("is_from_mybooking", true)
        val activity = Robolectric.buildActivity(MyBookingActivity::class.java, intent).setup().get()
        val screen = waitFor {
            activity.supportFragmentManager.findFragmentById(R.id.mybooking_container)!!.childFragmentManager.fragments
                .filterIsInstance<MyBookingDetailDorreRoFragment>().first().viewBinding.takeIf { (it as MybookingDetailDorreroBinding).poName1.text.isNotEmpty() }
        } as MybookingDetailDorreroBinding
        assertEquals("PO Sinar Jaya", screen.orderDetail1.txtPoName.text.toString())
        assertEquals("Terminal Pulo Gebang", screen.orderDetail1.txtPoiDeparture.text.toString())
        // The first order block is filled; the second block stays hidden.
        assertEquals(android.view.View.GONE, screen.orderDetail2.root.visibility)
        // An EXACTLY spec of 1080 gives the passenger list a real size, so its rows are attached
        // after layout.
        val size = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY)
        val rows = screen.rvPassenger.apply { measure(size, size); layout(0, 0, 1080, 1080) }
        assertEquals(2, rows.childCount)
        assertEquals("Mr Agus Pratama", rows.getChildAt(1).findViewById<android.widget.TextView>(R.id.txtPassangerName)!!.text.toString())
    }

    @Test
    fun anAirportBookingOpensItsDetailAndItsRefundOpensTheForm() {
        // No status extra is passed; an empty BelsaLor object goes with the booking.
        val booking = MyBookingListResponse.MyBookingData(bookingNo = "AT-20261205-0009", belsaLor = MyBookingListResponse.BelsaLor())
        val intent = Intent().setClassName("id.alderia.gits", MyBookingActivity::class.java.name)
            .putExtra("data", booking).putExtra("is_from_mybooking", true)
        val host = Robolectric.buildActivity(MyBookingActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.mybooking_container)!!.childFragmentManager
        val detail = waitFor {
            host.fragments.filterIsInstance<MyBookingDetailBelsaLorFragment>().firstOrNull()
                ?.takeIf { it.getDetailViewModel().airportDetailLiveData.value?.data != null }
        }
        val screen = detail.viewBinding as BelsalorFragmentBookingDetailBinding
        assertEquals("Agus Salim", screen.txtDriverName.text.toString())
        assertEquals("Jl. Sudirman Kav. 52, Jakarta Selatan", screen.txtToValue.text.toString())
        // This status is not taken from the extras, which had none.
        assertEquals(StatusOrder.CUSTOMER_PAYMENT_SUCCESS, detail.statusOrder)
        // Paid, not yet on its way: no finish; the refund request opens the form with the booking and its order.
        assertEquals(android.view.View.GONE, screen.btnFinishOrder.visibility)
        screen.requestForRefund.performClick()
        val form = waitFor { host.fragments.filterIsInstance<RequestRefundFragment>().firstOrNull() }
        assertEquals("AT-20261205-0009", form.requireArguments().getString("booking_no"))
        // The form's arguments carry the booking number and an order id that the intent never
        // held.
        assertEquals("ORD-AT-0009-1", form.requireArguments().getString("order_id"))
    }

    @Test
    fun aFinishedBookingIsRatedInTheSheetOnlyWithTextAndAllFiveRatings() {
        val detail = open("CR-20261120-0007")
        (detail.viewBinding as MybookingDetailFragmentBinding).ratingAndReview.performClick()
        val sheet = waitFor<android.view.View> {
            // The sheet is hosted in the detail's own child fragment manager, and its view appears
            // once it has been created.
            detail.childFragmentManager.fragments.filterIsInstance<RatingAndReviewBottomSheet>().firstOrNull()?.view
        }
        val send = sheet.findViewById<android.view.View>(R.id.send)!!
        assertFalse(send.isEnabled)
        sheet.findViewById<EditText>(R.id.edt_review)!!.setText("Mobil bersih, sopir ramah dan tepat waktu")
        // Advances the main looper by 300 ms so any delayed handling of the typed review runs
        // before send is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(send.isEnabled)

        // Without the five ratings the sheet asks for them and sends nothing.
        send.performClick()
        // With text but no ratings, send is enabled yet only shows this toast.
        assertEquals("Mohon isi rating terlebih dahulu", ShadowToast.getTextOfLatestToast())
        listOf(R.id.rating_cleanliness, R.id.rating_service, R.id.rating_driver, R.id.rating_owner_responds, R.id.rating_value_for_money)
            .forEach { sheet.findViewById<RatingBar>(it)!!.rating = 5f }
        send.performClick()
        // The sent review closes the sheet and the detail's button is gone.
        waitFor { (detail.viewBinding as MybookingDetailFragmentBinding).ratingAndReview.takeIf { it.visibility == android.view.View.GONE } }
    }

    /** A rotation while the rating sheet shows rebuilds the detail; the rebuilt sheet, which kept no booking, closes. */
    @Test
    fun aRotationWhileTheRatingSheetShowsClosesIt() {
        val detail = open("CR-20261120-0007")
        (detail.viewBinding as MybookingDetailFragmentBinding).ratingAndReview.performClick()
        waitFor { detail.childFragmentManager.fragments.filterIsInstance<RatingAndReviewBottomSheet>().firstOrNull()?.view }
        // recreate destroys and rebuilds the activity with saved state, as a configuration change
        // would.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // controller.get() now returns the new activity, so the detail and its child manager are
        // looked up again rather than reused.
        val rebuilt = controller.get().supportFragmentManager.findFragmentById(R.id.mybooking_container)!!.childFragmentManager
            .fragments.filterIsInstance<MyBookingDetailFragment>().first()
        assertTrue(rebuilt.childFragmentManager.fragments.none { it is RatingAndReviewBottomSheet })
    }
}
