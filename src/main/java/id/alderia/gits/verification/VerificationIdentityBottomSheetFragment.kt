/*
 * Shows a bottom sheet where the user picks identity documents to verify and then submits them
 * through InstantCarVerificationViewModel. onViewCreated sets everything up in one pass. It reads
 * the address argument, builds the view model factory, attaches the upload and failure observers,
 * prepares two progress dialogs once per fragment instance, and sets click handlers that pass each
 * document type to VerificationUtils. Results leave the sheet through onResultCallback, which the
 * helper closures invoke with a status string. The companion maps numeric failure codes to
 * messages and dismisses the blocking progress dialog.
 */
package id.alderia.gits.verification

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentVerificationIdentityBottomSheetBinding
import dialogs.showCustomDialog
import id.astra.adp.alderia.R
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.main.viewmodel.InstantCarVerificationViewModel
import id.alderia.gits.ui.component.CircularProgressDialogFragment
import id.alderia.gits.utils.DocumentVerificationType
import id.alderia.gits.utils.VerificationUtils
import observers.UploadResultObserver
import id.alderia.gits.ui.databinding.ProgressDefaultBinding as LayoutDefaultProgressBinding
import id.alderia.gits.extensions.orDefault
import styling.applyStyle as applyDialogStyle

@Suppress("MemberVisibilityCanBePrivate", "KDocUnresolvedReference", "RedundantUnitReturnType")
class VerificationIdentityBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Inflated on first access with the fragment's layoutInflater and no parent, so onCreateView
     * just hands back this same root.
     */
    private val viewBinding: FragmentVerificationIdentityBottomSheetBinding by lazy {
        FragmentVerificationIdentityBottomSheetBinding.inflate(layoutInflater)
    }

    /**
     * Built at most once per fragment instance; the null check in onViewCreated keeps an existing
     * one when the view is recreated.
     */
    internal var progressDialog: CircularProgressDialogFragment? = null
    lateinit var defaultProgress: Dialog

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate calls the factory lambda only on first access, so viewModelFactory
     * must be assigned before verificationViewModel is touched, as onViewCreated does just ahead
     * of the observers.
     */
    private val verificationViewModel: InstantCarVerificationViewModel by viewModels { viewModelFactory }

    /**
     * Status string the progress-dialog closures pass to onResultCallback before they dismiss the
     * sheet.
     */
    var result: String = ""

    var userAddress = ""
    var userProfile: UserProfileResponseV2.UserProfile? = null
    /**
     * Receives a verification status string, such as the FAILED type from the observer closures;
     * while it is null, results are dropped.
     */
    var onResultCallback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied in onCreate so the rounded style is in place before the dialog itself is created
        // later in the lifecycle.
        applyDialogStyle(R.style.BottomSheetDialogTopRounded)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString gives an empty string when the key is absent, and orDefault covers a null
        // arguments bundle.
        userAddress =
            arguments?.getString("user_address", "").orDefault("")

        // (The graph GalleryComponent and the UploadHelper it gave are in no file: a plain factory builds the view
        // model, whose postVerification uploads the documents.)
        viewModelFactory = instantCarVerificationViewModelFactory(activity?.application!!)

        verificationViewModel.apply {
            uploadResult.observe(
                viewLifecycleOwner,
                UploadResultObserver(this@VerificationIdentityBottomSheetFragment)
            )
            failedDialog.observe(
                viewLifecycleOwner,
                VerificationResultObserver(this@VerificationIdentityBottomSheetFragment)
            )
        }

        // onDismiss captures the fragment, not the progress dialog, and posts
        // ProgressDismissRunnable to the UI thread; with no activity, nothing runs.
        if (progressDialog == null) {
            val title = getString(R.string.title_waiting_verification)
            val message = getString(R.string.message_waiting_verification_progress)
            val onDismiss: () -> Unit = {
                activity?.runOnUiThread(ProgressDismissRunnable(this))
            }
            progressDialog = CircularProgressDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("progress_dialog_message", message)
                        putString("progress_dialog_title", title)
                    }
                    onDismissCallback = onDismiss
                }
        }

        if (!::defaultProgress.isInitialized) {
            defaultProgress = Dialog(requireContext()).apply {
                window?.apply {
                    // Window features must be requested before setContentView adds content, so
                    // this step cannot move below it.
                    requestFeature(Window.FEATURE_NO_TITLE)
                    setBackgroundDrawableResource(android.R.color.transparent)
                }
                setContentView(
                    LayoutDefaultProgressBinding.inflate(
                        layoutInflater,
                        null,
                        false
                    ).root
                )
                // Neither back nor an outside touch closes it, so it stays up until
                // dismissDefaultProgress is called.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }

        viewBinding.apply {
            imgClose.setOnSingleClickListener(150L) {
                dismiss()
            }
            // Inside viewBinding.apply, this is the binding, so each listener gets the binding and
            // the fragment; the three handlers differ only in document type and listener class.
            containerUploadKTP.setOnClickListener {
                VerificationUtils.instance.startVerification(
                    requireContext(),
                    DocumentVerificationType.KTP.type,
                    VerificationIdentityBottomSheetFragmentInitUiListenerClosure1x2x1(
                        this,
                        this@VerificationIdentityBottomSheetFragment
                    )
                )
            }
            containerUploadSimA.setOnClickListener {
                VerificationUtils.instance.startVerification(
                    requireContext(),
                    DocumentVerificationType.SIM_A.type,
                    VerificationIdentityBottomSheetFragmentInitUiListenerClosure1x3x1(
                        this,
                        this@VerificationIdentityBottomSheetFragment
                    )
                )
            }
            containerUploadSelfieKTP.setOnClickListener {
                VerificationUtils.instance.startVerification(
                    requireContext(),
                    DocumentVerificationType.SELFIE_WITH_KTP.type,
                    VerificationIdentityBottomSheetFragmentInitUiListenerClosure1x4x1(
                        this,
                        this@VerificationIdentityBottomSheetFragment
                    )
                )
            }
            // extras is the same mutable map on every click, so whatever it holds at that moment
            // is sent with userAddress.
            btnSendData.setOnClickListener {
                verificationViewModel.postVerification(
                    extras,
                    userAddress
                )
            }
        }
        verificationViewModel.prefilDataVerification()
    }

    val extras = mutableMapOf<String, Any?>()

    companion object {
        // The branches do not overlap, so their order matters only for else. For example, 1104
        // gives the ID card message, 1107 the wrong-license message, 1110 the driving-license
        // message, 1121 the phone mismatch, and 1123 or 0 the generic text.
        fun showFailedDialog(
            fragment: VerificationIdentityBottomSheetFragment,
            responseCode: Int,
            callback: () -> Unit
        ) {
            val errorMessage = when (responseCode) {
                in 1101..1105 -> {
                    R.string.error_message_verification_id_card
                }
                1108, 1106, 1109, 1110, 1111 -> {
                    R.string.error_message_verification_driving_license
                }
                1107 -> {
                    R.string.error_message_verification_wrong_driving_license
                }
                in 1112..1115 -> {
                    R.string.error_message_verification_id_card_and_driving_license_not_match
                }
                1116 -> {
                    R.string.error_message_verification_id_card_blacklisted
                }
                in 1117..1119 -> {
                    R.string.error_message_verification_selfie_not_match
                }
                in 1120..1122 -> {
                    R.string.error_message_verification_phone_number_not_match
                }
                else -> {
                    R.string.message_dialog_failed_verification
                }
            }
            // The same callback is wrapped both for the close button and for dismissal.
            showCustomDialog(
                context = fragment.requireContext(),
                title = fragment.getString(R.string.title_dialog_verification_failed),
                message = fragment.context?.getString(errorMessage) ?: "",
                icon = R.drawable.ic_verification_failed,
                primaryActionText = fragment.getString(R.string.action_close),
                primaryActionCallback = VerificationIdentityBottomSheetFragmentShowFailedDialogClosure(callback),
                onDismiss = VerificationIdentityBottomSheetFragmentShowFailedDialogClosure2(callback)
            )
        }

        // Throws UninitializedPropertyAccessException if called before onViewCreated has built
        // defaultProgress.
        fun dismissDefaultProgress(fragment: VerificationIdentityBottomSheetFragment) {
            fragment.defaultProgress.dismiss()
        }
    }
}
