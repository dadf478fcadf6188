/*
 * Presents strings as a single-choice radio group in a bottom sheet and reports the picked item
 * through the fragment result API. onCreate reads the items, title and preselected item from the
 * arguments. onViewCreated then builds one radio button per item and checks the button whose text
 * equals the preselection. When a button is picked, a block posted on the sheet view hides the
 * sheet, sends the text under LIST_DIALOG_REQ_KEY with key LIST_DIALOG_RESULT, and dismisses.
 */
package id.alderia.gits.ui.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.FragmentListDialogBinding

class ListDialogFragment : BottomSheetDialogFragment() {

    private lateinit var title: String
    private lateinit var selectedItem: String
    private lateinit var items: List<String>

    private val viewBinding: FragmentListDialogBinding by lazy {
        FragmentListDialogBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentHooks.beforeCreate(this)
        super.onCreate(savedInstanceState)
        // A missing LIST_DIALOG_ITEM array makes this cast throw, so callers must supply it.
        items =
            arguments?.getStringArray(LIST_DIALOG_ITEM)?.toList() as List<String>
        // toString on a null String? gives the text "null", so a missing title or selection
        // becomes that literal.
        title = arguments?.getString(LIST_DIALOG_TITLE).toString()
        selectedItem = arguments?.getString(LIST_DIALOG_SELECTED_ITEM).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        binding.tvTitle.text = title
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        items.forEachIndexed { i, item ->
            val rgOptions = binding.rgOptions
            val v = layoutInflater.inflate(
                R.layout.item_custom_radio_button,
                null
            )
            val rb = v.findViewById<RadioButton>(R.id.rb_option)!!
            rb.text = item
            // Ids come from the index so they are distinct within the group: index 0 gets 22,
            // index 1 gets 33, index 2 gets 44.
            rb.id = (i + 2) * 11
            // The check is set before the checked-change listener is attached, so the preselected
            // item does not send a result.
            if (selectedItem == item) rb.isChecked = true
            rb.layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            rgOptions.addView(rb)
        }
        binding.rgOptions.setOnCheckedChangeListener { r, id ->
            val rb = r.findViewById<RadioButton>(id)!!
            dialog?.let {
                val d = dialog as BottomSheetDialog
                val width = d.findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
                )
                // If the sheet view is not found, no result is sent and the dialog stays open.
                width?.post {
                    width.visibility = View.GONE
                    setFragmentResult(
                        LIST_DIALOG_REQ_KEY, bundleOf(
                            LIST_DIALOG_RESULT to rb.text
                        )
                    )
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val LIST_DIALOG_REQ_KEY: String = "list_dialog_req"
        const val LIST_DIALOG_RESULT: String = "list_dialog_result"
        const val LIST_DIALOG_TITLE: String = "list_dialog_title"
        const val LIST_DIALOG_ITEM: String = "list_dialog_item"
        const val LIST_DIALOG_SELECTED_ITEM: String = "list_dialog_selected_item"
    }
}
