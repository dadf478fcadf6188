/*
 * Shows a bottom sheet where the user picks a payment method and then asks the view model to
 * verify it. onViewCreated builds the factory, subscribes to the view model's resultState and
 * wires the close, picker and continue clicks. The continue button stays hidden until the picker
 * callback in openPaymentPicker records a choice in selectedMethod and reveals it. The binding is
 * inflated lazily, on its first use in onCreateView.
 */
package id.alderia.gits.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import styling.applyStyle
import id.astra.adp.alderia.R
import id.alderia.gits.main.viewmodel.InstantCarVerificationViewModel
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import observers.ResultObserver
import databinding.FragmentVerificationPaymentMethodBottomSheetBinding
import x.showSingleChoiceDialog as showPicker
import id.gits.core.base.BaseActivity

class VerificationPaymentMethodBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onViewCreated; a read of viewModel before that throws
     * UninitializedPropertyAccessException, because the viewModels delegate asks for the factory
     * on first access.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewCache = mutableMapOf<String, Any?>()
    private lateinit var activity: BaseActivity<*>
    private val viewBinding by lazy { FragmentVerificationPaymentMethodBottomSheetBinding.inflate(layoutInflater) }
    private val viewModel: InstantCarVerificationViewModel by viewModels { viewModelFactory }
    /**
     * Empty until the picker reports a choice, and handed back to the picker as the current
     * selection each time it reopens.
     */
    private var selectedMethod = ""

    companion object {
        private fun openPaymentPicker(fragment: VerificationPaymentMethodBottomSheetFragment, binding: FragmentVerificationPaymentMethodBottomSheetBinding) = binding.apply {
            // The option list holds one entry, the credit card label, so any choice reported back
            // is that string.
            fragment.showPicker(fragment.getString(R.string.label_payment_method), listOf(fragment.getString(R.string.sample_payment_method_credit_card)), fragment.selectedMethod) {
                fragment.selectedMethod = it
                imgChevron.visibility = View.GONE
                btnContinue.show()
                tvChangePaymentMethod.visibility = View.VISIBLE
                tvTitlePaymentMethod.text = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyStyle(R.style.BottomSheetDialogTopRounded)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity() as BaseActivity<*>

        // This must run before the observe call below, since that is the first read of viewModel
        // and the lazy delegate needs the factory then. (The graph GalleryComponent, and the
        // session.setCurrentUser it fed, are in no file: a plain factory builds the view model.)
        viewModelFactory = instantCarVerificationViewModelFactory(activity.application)

        viewModel.run {
            // Bound to viewLifecycleOwner, so the subscription ends when this view is destroyed
            // and a recreated view subscribes again.
            resultState.observe(viewLifecycleOwner, ResultObserver(this@VerificationPaymentMethodBottomSheetFragment, this))
        }

        viewBinding.apply {
            // Hidden so verification cannot start before a method is picked.
            btnContinue.hide()

            imgClose.setOnClickListener {
                this@VerificationPaymentMethodBottomSheetFragment.dismiss()
            }

            containerPaymentMethod.setOnClickListener {
                openPaymentPicker(this@VerificationPaymentMethodBottomSheetFragment, viewBinding)
            }

            btnContinue.setOnClickListener {
                viewModel.verifyPayment()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
