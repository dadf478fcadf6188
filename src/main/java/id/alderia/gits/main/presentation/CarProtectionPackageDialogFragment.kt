/*
 * Shows a bottom sheet of car protection packages and passes the package the user taps to
 * mListener, then closes. onCreate reads the previously chosen package from the arguments, and
 * onViewCreated hands it to the adapter. onViewCreated builds the view model factory before
 * anything reads viewModel. It then builds a progress dialog and observes protectionState: loading
 * shows the progress dialog, an error shows an alert, and success fills the adapter. After that it
 * sets up the message text and the list and requests the packages last. Tapping the highlighted
 * phrase, or an item's info, opens the terms in a statement sheet.
 */
package id.alderia.gits.main.presentation

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.protection.model.Protection
import id.alderia.gits.main.domain.statement.model.StatementType
import id.alderia.gits.main.viewmodel.ProtectionViewModel
import id.alderia.gits.main.viewmodel.protectionViewModelFactory
import id.alderia.gits.statement.StatementDialogFragment
import id.alderia.gits.ui.util.UIState.Status
import id.gits.gitsmvvmkotlin.databinding.ProgressDialogBinding as LoadingProgressDialogBinding
import w3.setupLayout
import jz.SpanStyle
import jz.SpannableTextBuilder
import mp.CarProtectionPackageBinding
import zt.CarProtectionPackageAdapter

class CarProtectionPackageDialogFragment : BottomSheetDialogFragment(),
    CarProtectionPackageAdapter.OnProtectionSelectedListener {

    /**
     * Must be assigned before viewModel is first read, because viewModels resolves this factory
     * lazily on that first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ProtectionViewModel by viewModels { viewModelFactory }

    private var _binding: CarProtectionPackageBinding? = null
    /**
     * Throws if read while _binding is null, and _binding is set only in onCreateView.
     */
    private val binding get() = _binding!!

    private lateinit var progress: Dialog
    /**
     * Receives the chosen package. When it is null, a selection only closes the sheet.
     */
    var mListener: ((Protection) -> Unit)? = null
    private var selectedProtection: Protection? = null

    private var items = ArrayList<Any>()
    private lateinit var carProtectionPackageAdapter: CarProtectionPackageAdapter

    companion object {}

    /**
     * Called by the adapter when a package is tapped. It forwards the package to mListener before
     * closing the sheet.
     */
    override fun onProtectionSelected(protection: Protection) {
        mListener?.invoke(protection)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        isCancelable = true

        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogNoDraggable
        )
        if (arguments != null) {
            arguments?.let {
                // selectedProtection stays null when this key is absent, so the adapter starts
                // with nothing marked.
                selectedProtection = it.getParcelable("car_protection_dialog_selected_item")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_car_protection_package_dialog, container, false)
        _binding = CarProtectionPackageBinding.bind(rootView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model graph (ViewModelFactoryProvider over its module providers) is in no file: a
        // plain factory over the app's classes.
        context?.let {
            // This has to run before the observe call below, because that call is the first read
            // of viewModel.
            viewModelFactory = protectionViewModelFactory(it.applicationContext as Application)
        }

        // The isInitialized checks here and below keep the same dialog and adapter when the view
        // is rebuilt for a surviving fragment instance.
        if (!this::progress.isInitialized) {
            context?.let {
                val dialog = Dialog(it)
                dialog.window?.let { window ->
                    window.requestFeature(Window.FEATURE_NO_TITLE)
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                }
                dialog.setContentView(LoadingProgressDialogBinding.inflate(dialog.layoutInflater).root)
                // The loading dialog cannot be cancelled by the back key or by an outside touch.
                // It closes only through dismissProgress on an error or a success.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                progress = dialog
            }
        }

        viewModel.protectionState.observe(this) { response ->
            when (response.status) {
                Status.LOADING -> progress.show()
                Status.ERROR -> {
                    dismissProgress()

                    AlertDialogUtils.showAlertDialog(
                        requireActivity(),
                        getString(R.string.title_alert),
                        response.message.toString(),
                        getString(R.string.btn_ok),
                        false,
                        false,
                        null,
                        null
                    )
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // A null data list is shown as an empty list.
                    carProtectionPackageAdapter.setItems(response.data.orEmpty())
                }
                else -> {}
            }
        }

        if (!this::carProtectionPackageAdapter.isInitialized) {
            carProtectionPackageAdapter =
                CarProtectionPackageAdapter(
                    selectedProtection,
                    this
                )
        }

        _binding?.let { b ->

            val title = getString(R.string.label_reduce_the_risk)
            val protection = getString(R.string.label_car_protection)

            // Marks the car-protection label inside the title with the green text style.
            val spans = listOf(
                SpanStyle(
                    primary = protection,
                    theme = R.style.TextView_Poppins_Green,
                    true,
                ),
            )

            // The click callback ignores both of its arguments and always opens the terms sheet.
            b.tvMessageCarProtection.text =
                SpannableTextBuilder.build(
                    context,
                    title,
                    spans,
                    { _, _ ->
                        showProtectionInfo()
                    }
                )
            // Without LinkMovementMethod, the clickable span would draw but ignore taps.
            b.tvMessageCarProtection.movementMethod = LinkMovementMethod.getInstance()

            b.btnClose.setOnClickListener {
                dismiss()
            }
            with(b.rvCarProtectionPackage) {
                setupLayout(0, 3)
                adapter = carProtectionPackageAdapter
            }
        }

        // The request is sent only after the observer and the adapter are in place.
        viewModel.getProtection()
    }

    override fun onProtectionInfoClicked(protection: Protection) {
        showProtectionInfo()
    }

    /** The protection packages' terms (GET protections/info), in the statement sheet. */
    private fun showProtectionInfo() {
        StatementDialogFragment.newInstance(getString(R.string.title_select_car_protection_package), StatementType.PROTECTION_INFO, false, null)
            .show(parentFragmentManager, "StatementDialogFragment")
    }

    /**
     * Relies on progress having been built in onViewCreated. Calling it before then throws.
     */
    fun dismissProgress() {
        progress.dismiss()
    }
}
