/*
 * Shows the refund status of one booking. On first launch it asks RefundVM for the status, using
 * the booking number and order id from the navigation arguments, and onSheetState fills in the
 * booking number, the reason and the request and approval dates. When the bank picker returns, it
 * reloads the same status whatever the picker's result. viewModelFactory must be set before
 * refundViewModel is first read, because the viewModels lambda reads it at that moment.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import contracts.PickBankContract
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.mybooking.databinding.FragmentRefundBinding
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.api.model.RefundStatusResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.fragment.FaqUtils
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.ui.util.UIState

class RefundFragment : BaseVMFragment(), SheetStateObserver.Owner {

    val refundViewModel: RefundVM by viewModels { viewModelFactory }

    val refundTag = ""

    override fun getUiBinding(): ViewBinding = FragmentRefundBinding.inflate(layoutInflater)

    override fun initInjector() {
        // The cast throws unless the parent activity is a MyBookingActivity.
        viewModelFactory = refundVMFactory((getParentActivity() as MyBookingActivity).application)
    }

    override fun initMenu(): Int = 0

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val args = arguments?.let { RefundFragmentArgs.fromBundle(it) }

        loadRefundStatus(args?.bookingNo, args?.orderId)
    }

    override fun onReExecute() {

    }

    override fun initUiListener() {
        (viewBinding as FragmentRefundBinding).apply {
            backNav.setOnClickListener { parentFragmentManager.popBackStack() }
            headerRefundMethod.setOnClickListener { bankPickerLauncher.launch(refundTag) }
            headerRefundReason.setOnClickListener { }
            contactUs.setOnClickListener { FaqUtils.openWhatsApp(requireActivity()) }
            txtUbahPaymentMethod.setOnClickListener { bankPickerLauncher.launch(refundTag) }
        }
    }

    fun loadRefundStatus(bookingNo: String?, orderId: String?) {
        val vm = refundViewModel
        vm.getRefundStatus(bookingNo, orderId)
    }

    /**
     * This is registered in a property initializer, so it exists before the fragment is created,
     * as the activity result API requires, and the returned result is ignored.
     */
    val bankPickerLauncher = registerForActivityResult(PickBankContract(0)) {
        val args = arguments?.let { RefundFragmentArgs.fromBundle(it) }
        loadRefundStatus(args?.bookingNo, args?.orderId)
    }

    override fun loadObservers(vm: BaseVM) {
        vm as RefundVM
        vm.refundStatusState.observe(viewLifecycleOwner, SheetStateObserver(this, 17))
    }

    override fun createViewModel(): BaseVM = refundViewModel

    /** SheetStateObserver kind 17: the refund's booking, reason and the dates of its steps. */
    override fun onSheetState(kind: Int, value: Any?) {
        // value must be a UIState or the cast throws. If its data is not a RefundStatusResponse or
        // has no result, the views stay as they were.
        val result = (value as UIState<*>).data.let { it as? RefundStatusResponse }?.result ?: return
        with(viewBinding as FragmentRefundBinding) {
            txtBookingNumber.text = result.bookingNo
            txtRefundReason.text = result.reason
            // Statuses are keyed by their status name, and a later duplicate replaces an earlier
            // one. A missing status or a null updatedAt leaves that date text null.
            val dates = result.statuses.orEmpty().associate { it.status to it.updatedAt?.toNewFormat("yyyy-MM-dd HH:mm", "dd MMM yyyy',' HH:mm") }
            txtRefundRequestDate.text = dates["refund_request"]
            txtRefundApprovedDate.text = dates["refund_approved"]
        }
    }
}
