package id.alderia.gits.mybooking

import android.content.Intent
import android.widget.RadioButton
import android.view.View
import androidx.fragment.app.FragmentManager
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.api.model.Transaction
import id.alderia.gits.mybooking.databinding.FragmentRefundBinding
import id.alderia.gits.mybooking.databinding.FragmentRequestRefundBinding
import id.alderia.gits.mybooking.databinding.MybookingDetailFragmentBinding
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailFragment
import id.alderia.gits.mybooking.ui.refund.presentation.ReasonRefundDialog
import id.alderia.gits.mybooking.ui.refund.presentation.RefundFragment
import id.alderia.gits.mybooking.ui.refund.presentation.RequestRefundFragment
import id.alderia.gits.ui.util.UIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.waitFor

/** From a booking's detail, a refund is asked with a reason picked in the sheet, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestRefundTest {
    init {
        HostKeyStore.install()
    }

    /** The booking's detail as the my-booking list (or, with [transaction], the refund's success dialog) opens it, and its graph host. */
    private fun openDetail(bookingNo: String, transaction: Transaction? = null): Pair<FragmentManager, MyBookingDetailFragment> {
        val intent = Intent().setClassName("id.alderia.gits", MyBookingActivity::class.java.name)
            .putExtra("data", MyBookingListResponse.MyBookingData(bookingNo = bookingNo)).putExtra("is_from_mybooking", true)
        transaction?.let { intent.putExtra("transaction", it) }
        val host = Robolectric.buildActivity(MyBookingActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.mybooking_container)!!.childFragmentManager
        return host to waitFor {
            host.fragments.filterIsInstance<MyBookingDetailFragment>().firstOrNull()?.takeIf { it.viewModel.myBookingDetailLiveData.value?.data != null }
        }
    }

    @Test
    fun theReasonPickedInTheSheetIsSentWithTheRefundRequest() {
        val (host, detail) = openDetail("AT-20261211-0004")
        (detail.viewBinding as MybookingDetailFragmentBinding).requestForRefund.performClick()
        val refund = waitFor {
            host.fragments.filterIsInstance<RequestRefundFragment>().firstOrNull()?.takeIf { it.refundViewModel.selectedItems.isNotEmpty() }
        }
        val screen = refund.viewBinding as FragmentRequestRefundBinding

        // The sheet lists the stand-in's reasons; Choose keeps it open until one is picked.
        screen.inputReasonRequestRefund.performClick()
        val sheet = waitFor { refund.childFragmentManager.fragments.filterIsInstance<ReasonRefundDialog>().firstOrNull()?.takeIf { it.adapter != null } }
        sheet.viewBinding.btnChoose.performClick()
        assertTrue(sheet.isAdded)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        val rows = sheet.viewBinding.rvSort.apply { measure(exactly(1080), exactly(4000)); layout(0, 0, 1080, 4000) }
        assertEquals(5, rows.childCount)
        rows.getChildAt(1).findViewById<RadioButton>(R.id.radioContent)!!.performClick()
        sheet.viewBinding.btnChoose.performClick()
        assertEquals("Menemukan harga yang lebih murah", screen.inputReasonRequestRefund.text.toString())

        // Done asks to confirm; Yes sends the request, and its success shows the closing dialog.
        screen.donePayButton.performClick()
        refund.confirmationBinding.dialogBtnYa.performClick()
        waitFor { refund.refundViewModel.cancelOrderState.value?.takeIf { it.status == UIState.Status.SUCCESS } }
        assertTrue(refund.successDialog!!.isShowing)
    }

    @Test
    fun theRefundProcessShowsTheReasonAndWhenTheRefundWasAsked() {
        val (host, detail) = openDetail("CR-20261130-0019", Transaction("CR-20261130-0019", "car_rental", 900000, "refund_request", "", "", "", "", null, null))
        (detail.viewBinding as MybookingDetailFragmentBinding).labelRefund.performClick()
        val screen = waitFor {
            host.fragments.filterIsInstance<RefundFragment>().firstOrNull()?.viewBinding?.takeIf { (it as FragmentRefundBinding).txtRefundReason.text.isNotEmpty() }
        } as FragmentRefundBinding
        assertEquals("CR-20261130-0019", screen.txtBookingNumber.text.toString())
        assertEquals("Perubahan jadwal perjalanan", screen.txtRefundReason.text.toString())
        assertEquals("02 Dec 2026, 14:40", screen.txtRefundRequestDate.text.toString())
        assertEquals("", screen.txtRefundApprovedDate.text.toString())
    }
}
