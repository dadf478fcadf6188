/*
 * Shows a dialog, marked not cancelable when its view is created, with a title, message and button
 * label read from the arguments bundle under title, sub_title and button_text. The button's only
 * action is to dismiss. No bundle is built here, so a missing key leaves that text view empty.
 */
package id.alderia.gits.ui.view.permissiondialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import id.alderia.gits.ui.databinding.DialogFragmentRequirementPermissionBinding

class RequirementPermissionDialogFragment : DialogFragment() {

    companion object

    private var binding: DialogFragmentRequirementPermissionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083010)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentRequirementPermissionBinding.inflate(layoutInflater)
        dialog?.setCancelable(false)

        // binding is set here and used with !! in onViewCreated, which runs after this.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            tvTitle.text = arguments?.getString("title")
            tvErrorMessage.text = arguments?.getString("sub_title")
            btnOk.text = arguments?.getString("button_text")

            btnOk.setOnClickListener {
                dismiss()
            }
        }
    }

}
