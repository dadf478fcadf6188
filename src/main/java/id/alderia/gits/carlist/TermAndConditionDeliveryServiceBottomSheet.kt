/*
 * Shows the delivery terms in a full-screen dialog that cannot be cancelled, and tells the host
 * when the user agrees. onViewCreated builds the view-model factory, observes statementState,
 * wires the two buttons and then requests the DELIVERY statement. A SUCCESS result is rendered as
 * HTML into the text view. The host must set resultProvider before the agree button is tapped.
 */
package id.alderia.gits.carlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import id.gits.core.base.BaseActivity
import databinding.FragmentTermAndConditionDeliveryServiceBottomSheetBinding
import androidx.core.text.HtmlCompat
import id.alderia.gits.extensions.showToast
import id.alderia.gits.main.viewmodel.carViewModelFactory
import id.alderia.gits.ui.util.UIState.Status
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.main.viewmodel.CarViewModel

class TermAndConditionDeliveryServiceBottomSheet : DialogFragment() {

    /**
     * Set in onCreateView; later uses go through ?. so they do nothing while it is null.
     */
    private var binding : FragmentTermAndConditionDeliveryServiceBottomSheetBinding ? = null
    private val carViewModel by viewModels<CarViewModel> { viewModelFactory }
    /**
     * Called only from the agree button, before dismiss; an unset value throws on that tap.
     */
    lateinit var resultProvider: () -> Unit
    private lateinit var activity: BaseActivity<*>
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so only the two buttons can.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_term_and_condition_delivery_service_bottom_sheet, container, false)
        binding = FragmentTermAndConditionDeliveryServiceBottomSheetBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        activity = requireActivity() as BaseActivity<*>
        // Assigned before observing statementState, since that first access creates the
        // CarViewModel through this factory.
        // The app graph (DaggerAppComponent) is in no file: a plain factory over the app's classes.
        viewModelFactory = carViewModelFactory(activity.application)
        carViewModel.statementState.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    populateTnc(it.data?.content)
                }
                Status.LOADING ->{
                }
                Status.ERROR -> {
                    //error view
                    activity.showToast(it.message.toString())
                }
                else -> {
                }
            }
        }
        binding?.apply {
            btnClose.setOnClickListener {
                dismiss()
            }

            btnAgree.setOnClickListener {
                resultProvider.invoke()
                dismiss()
            }
        }
        // Runs after the observer is attached, so each new view sends a fresh request.
        carViewModel.getStatement(StatementType.DELIVERY)
    }

    private fun populateTnc(tncData: String?) {
        binding?.apply {
            // Null content becomes an empty string, which clears the text.
            tvTermAndCondition.text = HtmlCompat.fromHtml(tncData.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }


    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }
}
