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
import injection.ComponentBuilder
import modules.ApplicationModule

class RefundFragment : BaseVMFragment() {

    lateinit var navigator: BookingDetailCarRentalCompositeFragment

    val refundViewModel: RefundVM by viewModels { viewModelFactory }

    /**
     * This empty tag is both the picker launch input and the first openWhatsApp argument.
     */
    val refundTag = ""

    override fun getUiBinding(): ViewBinding = FragmentRefundBinding.inflate(layoutInflater)

    override fun initInjector() {
        // The injector needs the hosting activity to be a MyBookingActivity; any other host fails
        // the cast.
        val builder = ComponentBuilder(5, false)
        val application = (getParentActivity() as MyBookingActivity).application
        builder.applicationModule = ApplicationModule(application)
        viewModelFactory = builder.build().viewModelFactoryProvider.get()
    }

    override fun initMenu(): Int = 0

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // With no arguments, both identifiers reach getRefundStatus as null.
        val args = arguments?.let { RefundFragmentArgs.fromBundle(it) }

        loadRefundStatus(args?.bookingNo, args?.orderId)
    }

    override fun onReExecute() {

    }

    override fun initUiListener() {
        (viewBinding as FragmentRefundBinding).apply {
            backNav.setOnClickListener { parentFragmentManager.popBackStack() }
            // The refund method header and the change payment method link both open the same bank
            // picker.
            headerRefundMethod.setOnClickListener { bankPickerLauncher.launch(refundTag) }
            headerRefundReason.setOnClickListener { }
            contactUs.setOnClickListener { navigator.openWhatsApp(refundTag, "") }
            txtUbahPaymentMethod.setOnClickListener { bankPickerLauncher.launch(refundTag) }
        }
    }

    fun loadRefundStatus(bookingNo: String?, orderId: String?) {
        val vm = refundViewModel
        vm.getRefundStatus(bookingNo, orderId)
    }

    /**
     * Whatever the picker returns, refund status is reloaded from the current fragment arguments,
     * so a change of bank shows up.
     */
    val bankPickerLauncher = registerForActivityResult(PickBankContract(0)) {
        val args = arguments?.let { RefundFragmentArgs.fromBundle(it) }
        loadRefundStatus(args?.bookingNo, args?.orderId)
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed rather
     * than the fragment.
     */
    override fun loadObservers(vm: BaseVM) {
        vm as RefundVM
        vm.refundStatusState.observe(viewLifecycleOwner, SheetStateObserver(this, 17))
    }

    override fun createViewModel(): BaseVM = refundViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navigator is set only here, so the click listeners that use it must not fire before
        // onCreate.
        navigator = BookingDetailCarRentalCompositeFragment(requireActivity())
    }
}
