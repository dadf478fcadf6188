package id.alderia.gits.payment.ui.previewcart.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import di.ModuleApp
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.payment.databinding.PreviewCartBinding
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import javax.inject.Inject
import prefs.PreferenceStore

class PreviewCartFragment : BaseVMFragment() {

    @Inject
    lateinit var preference: PreferenceStore

    override fun onReExecute() {
    }

    private val viewModel: PreviewCartVM by viewModels { viewModelFactory }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun loadObservers(viewModel: BaseVM) {
        // Observer type code 19 selects how SheetStateObserver handles preview cart responses for
        // this fragment.
        this.viewModel.previewCartResponse.observe(viewLifecycleOwner, SheetStateObserver(this, 19))
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun getUiBinding(): ViewBinding {
        return PreviewCartBinding.inflate(layoutInflater)
    }

    /**
     * The token is read once on first use. A later change in the preference store is not seen by
     * this fragment.
     */
    private val token by lazy {
        "Bearer " + preference.get<String>("token")
    }

    private val bookingNo by lazy {
        // A missing or non-String "booking_no" argument throws the first time the value is read,
        // which happens in onFirstLaunch.
        arguments?.get("booking_no") as? String ?: throw IllegalArgumentException("booking_no")
    }

    private val checkoutCategory by lazy {
        arguments?.get("checkout_category") as? String
            ?: throw IllegalArgumentException("checkout_category")
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The lazy arguments are forced here, so missing arguments fail on the first launch, not
        // at construction.
        viewModel.getPreviewCartV2(token, bookingNo, checkoutCategory)
    }

    override fun initInjector() {
        // Injection assumes the parent activity is a PaymentActivity. Any other host fails the
        // cast before the preference store is set.
        DaggerPreviewItineraryComponent.builder()
            .moduleApp(ModuleApp((getParentActivity() as PaymentActivity).application))
            .build().inject(this)
    }

    override fun initUiListener() {
        (viewBinding as PreviewCartBinding).toolbar.setNavigationOnClickListener(PaymentMethodClickListener(this, 1))
    }
}
