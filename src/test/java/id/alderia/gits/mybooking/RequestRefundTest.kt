package id.alderia.gits.mybooking

import android.content.Intent
import android.widget.RadioButton
import android.view.View
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.mybooking.databinding.FragmentRequestRefundBinding
import id.alderia.gits.mybooking.databinding.MybookingDetailFragmentBinding
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailFragment
import id.alderia.gits.mybooking.ui.refund.presentation.ReasonRefundDialog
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

    @Test
    fun theReasonPickedInTheSheetIsSentWithTheRefundRequest() {
        val intent = Intent().setClassName("id.alderia.gits", MyBookingActivity::class.java.name)
            .putExtra("data", MyBookingListResponse.MyBookingData(bookingNo = "AT-20261211-0004")).putExtra("is_from_mybooking", true)
        val host = Robolectric.buildActivity(MyBookingActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.mybooking_container)!!.childFragmentManager
        val detail = waitFor {
            host.fragments.filterIsInstance<MyBookingDetailFragment>().firstOrNull()?.takeIf { it.viewModel.myBookingDetailLiveData.value?.data != null }
        }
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
}
