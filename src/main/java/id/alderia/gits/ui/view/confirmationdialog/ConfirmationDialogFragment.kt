/*
 * Shows a two-button confirmation dialog. Its title, message and button labels come from the
 * arguments bundle under the companion's keys, and its two callbacks come through the constructor.
 * onCreateView must create the binding before onViewCreated fills it and wires the buttons. Each
 * button dismisses first and then runs its callback.
 */
package id.alderia.gits.ui.view.confirmationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.DialogFragmentConfirmationBinding

/**
 * The callbacks exist only on this instance; if the system rebuilds the fragment through its
 * no-argument constructor, both are null and the buttons only dismiss.
 */
class ConfirmationDialogFragment(
    var onPositiveSelect: (() -> Unit)? = null,
    var onNegativeSelect: (() -> Unit)? = null
) : DialogFragment() {
    private var binding: DialogFragmentConfirmationBinding? = null
    var hostFragmentManager: FragmentManager? = null
    /**
     * Delegates to hostFragmentManager, so both names read and write one field.
     */
    var manager: FragmentManager? by ::hostFragmentManager
    var isDismissing = false
    var hasShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedCornerAlertDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container;
        // onViewCreated relies on it through !!.
        binding = DialogFragmentConfirmationBinding.inflate(layoutInflater)
        dialog?.setCancelable(false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val okButtonText = arguments?.getString(ARG_BUTTON_OK_TEXT)
        val cancelButtonText = arguments?.getString(ARG_BUTTON_CANCEL_TEXT)

        binding!!.run {
            tvTitle.text = arguments?.getString(ARG_DIALOG_TITLE)
            tvMessage.text = arguments?.getString(ARG_DIALOG_MESSAGE)
            btnOk.text = okButtonText
            btnCancel.text = cancelButtonText
            // A missing or empty label falls back to the platform text: an empty button_ok_text
            // shows OK.
            if (okButtonText.isNullOrEmpty()) {
                btnOk.text = getString(android.R.string.ok)
            }
            if (cancelButtonText.isNullOrEmpty()) {
                btnCancel.text = getString(android.R.string.cancel)
            }
        }

        // The dialog is asked to close before the callback runs, so a callback that opens another
        // dialog does so after this one is closing.
        binding!!.btnOk.setOnClickListener {
            dismiss()
            onPositiveSelect?.invoke()
        }

        binding!!.btnCancel.setOnClickListener {
            dismiss()
            onNegativeSelect?.invoke()
        }
    }

    companion object {
        const val ARG_BUTTON_OK_TEXT = "button_ok_text"
        const val ARG_BUTTON_CANCEL_TEXT = "button_cancel_text"
        const val ARG_DIALOG_TITLE = "title"
        const val ARG_DIALOG_MESSAGE = "message"
    }
}
