/*
 * Offers a list of strings plus an extra "other" choice in a non-cancelable bottom sheet, and
 * reports either a picked item or a typed value through the fragment result API. onCreate reads
 * the arguments. onCreateDialog pins the sheet expanded and non-draggable once it is shown, and
 * onViewCreated builds the radio buttons and wires the listeners. A listed item hides the custom
 * input and goes straight to validateNow. "Other" reveals an input whose text enables save, and
 * save passes the typed value to validateNow, which either sends the result or refocuses the
 * input.
 */
package id.alderia.gits.ui.component

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.extensions.widget.hideKeyboard
import id.alderia.gits.extensions.widget.showKeyboard
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.FragmentListDialogWithCustomInputBinding

class ListDialogWithCustomInputFragment : BottomSheetDialogFragment() {

    private lateinit var title: String
    lateinit var customInputTitle: String
    lateinit var customInputHint: String

    private lateinit var items: List<String>

    /**
     * Set in onCreateView and kept nullable, so updateSaveButton and validateNow skip their view
     * work when it is null.
     */
    var binding: FragmentListDialogWithCustomInputBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not dismiss; only the close button or a completed
        // selection closes the sheet.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // The cast throws when LIST_DIALOG_ITEM is missing; missing string arguments become the
        // literal "null" through toString.
        items = arguments?.getStringArray(LIST_DIALOG_ITEM)?.toList() as List<String>
        title = arguments?.getString(LIST_DIALOG_TITLE).toString()
        customInputTitle = arguments?.getString(LIST_DIALOG_CI_TITLE).toString()
        customInputHint = arguments?.getString(LIST_DIALOG_CI_HINT).toString()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up when the dialog is shown, then fixed expanded and
        // non-draggable so the user cannot drag it down.
        dialog.setOnShowListener {
            val sheet = dialog as BottomSheetDialog
            val bottomSheet = sheet.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentListDialogWithCustomInputBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvTitle.text = title
            btnClose.setOnClickListener { dismiss() }
            // Save starts disabled and is enabled only by non-empty text in the custom input.
            updateSaveButton(false)

            items.forEachIndexed { i, item ->
                val rgOptions = rgOptions
                val v = layoutInflater.inflate(
                    R.layout.item_custom_radio_button,
                    null
                )
                val rb = v.findViewById<RadioButton>(R.id.rb_option)!!
                rb.text = item
                // Same id scheme as the list dialog, (i + 2) * 11, giving 22, 33, 44 and so on; no
                // item is preselected here.
                rb.id = (i + 2) * 11
                rb.layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                rgOptions.addView(rb)
            }

            // Extra option that lets the user type a custom value
            rgOptions.apply {
                val rb = layoutInflater.inflate(
                    R.layout.item_custom_radio_button,
                    null
                ).findViewById<RadioButton>(R.id.rb_option)!!
                rb.text = getString(R.string.lbl_other)
                // The listener compares against this fixed id to tell "other" from listed items.
                // It is not a multiple of 11, so it cannot equal any (i + 2) * 11 item id.
                rb.id = 111999111
                rb.layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                rgOptions.addView(rb)
            }
            rgOptions.setOnCheckedChangeListener { r, id ->
                dialog?.let {
                    val d = dialog as BottomSheetDialog
                    val width = d.findViewById<FrameLayout>(
                        R.id.design_bottom_sheet
                    )
                    if (width != null && id != 111999111) {
                        // The sheet is hidden for a regular item and shown again in the posted
                        // block. For "other" it stays visible.
                        width.visibility = View.GONE
                    }
                    if (id == 111999111) {
                        initCustomInput()
                    } else {
                        val rb = r.findViewById<RadioButton>(id)!!
                        // The posted block clears and hides the custom input, closes the keyboard,
                        // shows the sheet again, disables save, and then submits the item text.
                        // Without a sheet view, nothing is submitted.
                        width?.post {
                            edtCustomInput.text = null
                            groupCustomInput.isVisible = false
                            rgOptions.hideKeyboard()
                            width.visibility = View.VISIBLE
                            updateSaveButton(false)
                            validateNow(rb.text.toString())
                        }
                    }
                }
            }
            btnSave.setOnClickListener {
                // Sends whatever has been typed; an empty value only moves focus back to the
                // input.
                validateNow(edtCustomInput.text.toString())
            }
        }
    }

    /**
     * An extension on the binding, so the view fields are in scope. Each call sets the labels,
     * shows the input group, opens the keyboard, and adds a focus listener and a text-change
     * listener to the input.
     */
    private fun FragmentListDialogWithCustomInputBinding.initCustomInput() {
        tvCustomInputTitle.text = customInputTitle
        edtCustomInput.hint = customInputHint
        groupCustomInput.isVisible = true
        edtCustomInput.showKeyboard()
        edtCustomInput.apply {
            // Each time the input gains focus, the sheet is set back to expanded.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    dialog?.let {
                        val dd = dialog as BottomSheetDialog
                        val behavior = BottomSheetBehavior.from(dd.findViewById<View>(R.id.design_bottom_sheet)!!)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            // Save follows emptiness of the text: typing "a" enables it, and deleting it disables
            // it again.
            addTextChangedListener(
                afterTextChanged = { text ->
                    updateSaveButton(text.isNullOrEmpty().not())
                }
            )
        }
    }

    /**
     * Switches the enabled flag and the background drawable together, so the look matches whether
     * the button can be pressed; requireContext needs the fragment to be attached.
     */
    fun updateSaveButton(isEnable: Boolean) {
        binding?.apply {
            btnSave.isEnabled = isEnable
            if (isEnable) {
                btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_primary_button)
            } else {
                btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_disable_button)
            }
        }
    }

    /**
     * Null or empty input only requests focus on the custom field. Any other value dismisses the
     * dialog, hides the keyboard from the sheet view, and sends the value under
     * LIST_DIALOG_REQ_KEY with key LIST_DIALOG_RESULT.
     */
    private fun validateNow(result: String?) {
        when {
            result.isNullOrEmpty() -> {
                binding?.edtCustomInput?.requestFocus()
            }
            else -> {
                dialog?.dismiss()
                ((dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet) as? View)?.hideKeyboard()
                setFragmentResult(
                    LIST_DIALOG_REQ_KEY, bundleOf(
                        LIST_DIALOG_RESULT to result
                    )
                )
            }
        }
    }

    companion object {
        /**
         * This request key differs from ListDialogFragment's, so listeners of the two sheets get
         * separate results, while the title and item argument keys are the same strings.
         */
        const val LIST_DIALOG_REQ_KEY: String = "list_dialog_with_custom_input_req"
        const val LIST_DIALOG_RESULT: String = "list_dialog_with_custom_input_result"
        const val LIST_DIALOG_TITLE: String = "list_dialog_title"
        const val LIST_DIALOG_CI_TITLE = "list_dialog_custom_input_title"
        const val LIST_DIALOG_CI_HINT: String = "list_dialog_custom_input_hint"
        const val LIST_DIALOG_ITEM: String = "list_dialog_item"
    }
}
