package id.alderia.gits.mybooking

import android.content.Intent
import android.widget.RadioButton
import android.view.View
import androidx.fragment.app.FragmentManager
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.mybooking.databinding.FragmentRefundBinding
import id.alderia.gits.mybooking.databinding.FragmentRequestRefundBinding
import id.alderia.gits.mybooking.databinding.MybookingDetailFragmentBinding
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailFragment
import id.alderia.gits.mybooking.ui.refund.presentation.ReasonRefundDialog
import id.alderia.gits.mybooking.ui.refund.presentation.RequestRefundFragment
import id.alderia.gits.ui.util.UIState
import id.gits.core.base.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.signIn
import start.standIn
import start.waitFor

/** From a booking's detail, a refund is asked with a reason picked in the sheet, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestRefundTest {
    init {
        HostKeyStore.install()
    }

    /** The booking's detail as the my-booking list opens it (its number and [status]), and its graph host. */
    private fun openDetail(bookingNo: String, status: String? = null): Pair<FragmentManager, MyBookingDetailFragment> {
        val intent = Intent().setClassName("id.alderia.gits", MyBookingActivity::class.java.name)
            .putExtra("data", MyBookingListResponse.MyBookingData(bookingNo = bookingNo, orderStatus = status)).putExtra("is_from_mybooking", true)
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

    /** The screen that a tap on the detail's [button] opens, once [ready] holds for its binding. */
    private inline fun <reified B> screenFrom(host: FragmentManager, button: View, crossinline ready: (B) -> Boolean): B {
        button.performClick()
        return waitFor { ((host.fragments.lastOrNull() as? BaseFragment)?.viewBinding as? B)?.takeIf { ready(it) } }
    }

    @Test
    fun aBookingAwaitingTheOwnerHandsItsStatusToTheRefundFormWhichShowsThePrimaryBank() {
        // Budi's accounts as seeded, BCA primary (another test may have made another one primary).
        standIn("POST", "test/reset/bank_accounts")
        signIn()
        val (host, detail) = openDetail("CR-20261210-0012", status = "waiting_owner_approval")
        val screen = screenFrom<FragmentRequestRefundBinding>(host, (detail.viewBinding as MybookingDetailFragmentBinding).requestForRefund) { it.itemBankName.text.isNotEmpty() }
        assertEquals("Bank Central Asia", screen.itemBankName.text.toString())
    }

    /** The refund label of a booking opened from the my-booking list (no transaction) opens the refund's progress. */
    @Test
    fun theRefundProcessShowsTheReasonAndWhenTheRefundWasAsked() {
        val (host, detail) = openDetail("CR-20261130-0019", status = "refund_request")
        val screen = screenFrom<FragmentRefundBinding>(host, (detail.viewBinding as MybookingDetailFragmentBinding).labelRefund) { it.txtRefundReason.text.isNotEmpty() }
        assertEquals("CR-20261130-0019", screen.txtBookingNumber.text.toString())
        assertEquals("Perubahan jadwal perjalanan", screen.txtRefundReason.text.toString())
        assertEquals("02 Dec 2026, 14:40", screen.txtRefundRequestDate.text.toString())
        assertEquals("", screen.txtRefundApprovedDate.text.toString())
    }
}
