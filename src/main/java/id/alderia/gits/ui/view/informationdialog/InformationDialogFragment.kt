/*
 * Shows an information dialog whose title, message, button label and optional image come from the
 * arguments bundle built by newInstance, and marks that dialog as not cancelable. onViewCreated
 * fills the views from those arguments and wires OK to dismiss and then run callback. Through
 * showIfNotShown, an instance is shown at most once.
 */
package id.alderia.gits.ui.view.informationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import id.alderia.gits.ui.databinding.DialogFragmentInformationBinding

class InformationDialogFragment : DialogFragment() {

    /**
     * Runs after dismiss when OK is tapped; it is held only in this field, not in the arguments
     * bundle.
     */
    var callback: (() -> Unit)? = null
    private var binding: DialogFragmentInformationBinding? = null
    /**
     * Set to true after the first show and never reset here, so later showIfNotShown calls on the
     * same instance do nothing.
     */
    private var shown = false

    fun showIfNotShown(fragmentManager: FragmentManager) {
        if ((dialog == null || dialog?.isShowing == false || isRemoving) && !shown) {
            show(fragmentManager, "information")
            shown = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083010)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentInformationBinding.inflate(layoutInflater)
        dialog?.setCancelable(false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttonOkText = arguments?.getString("button_ok_text")
        binding!!.apply {
            tvTitle.text = arguments?.getString("title")
            tvMessage.text = arguments?.getString("message")
            btnOk.text = buttonOkText

            // A null or empty button_ok_text falls back to the platform's OK string.
            if (buttonOkText.isNullOrEmpty()) {
                binding!!.btnOk.text = getString(android.R.string.ok)
            }

            arguments?.let {
                // A missing key reads as 0, as when newInstance got a null illustration, and 0
                // hides the image.
                val illustration = it.getInt("illustration", 0)
                imgIllustration.visibility = if (illustration != 0) View.VISIBLE else View.GONE
                imgIllustration.setImageResource(illustration)
            }

            btnOk.setOnClickListener {
                dismiss()
                callback?.invoke()
            }
        }
    }

    companion object {
        fun newInstance(
            title: String,
            message: String,
            buttonOkText: String?,
            @DrawableRes illustration: Int?
        ): InformationDialogFragment {
            return InformationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                    putString("button_ok_text", buttonOkText)
                    illustration?.let { putInt("illustration", it) }
                }
            }
        }
    }
}
