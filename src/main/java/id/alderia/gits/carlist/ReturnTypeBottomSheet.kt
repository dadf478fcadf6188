/*
 * Shows a bottom sheet with two return choices. Each choice's label is the message_return_car_to
 * text followed by a bold label_same or label_other. Tapping a choice forwards the click to the
 * host through one of two optional callbacks. The close icon only dismisses the sheet and fires
 * neither callback.
 */
package id.alderia.gits.carlist

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.astra.adp.alderia.R
import sn.ReturnTypeBottomSheetBinding

class ReturnTypeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. If it is null, the setup in onViewCreated is skipped.
     */
    private var binding: ReturnTypeBottomSheetBinding? = null
    /**
     * The callback is read at click time, so the host may set it after showing the sheet. While it
     * is null, taps on that option do nothing.
     */
    var onSameReturnSelected : (() -> Unit)? = null
    var onOtherReturnSelected : (() -> Unit)? = null
    private val cache = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so only the close icon or calling
        // code can dismiss it.
        this.isCancelable = false
        // Must run in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogNoDraggable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReturnTypeBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rbOneWay.text = SpannableString.valueOf(
                SpannedString(
                    SpannableStringBuilder().apply {
                        append(getString(R.string.message_return_car_to))
                        append(" ")
                        // Records the offset after the message and space, so the bold span covers
                        // only the appended word. For example, with a 9-character message the span
                        // starts at 10.
                        val start = length
                        append(getString(R.string.label_same))
                        // Span ends at the current length, which is the end of the bold word.
                        setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                )
            )

            rbTwoWay.text = SpannableString.valueOf(
                SpannedString(
                    SpannableStringBuilder().apply {
                        append(getString(R.string.message_return_car_to))
                        append(" ")
                        // Same offset capture as above, so only label_other is bold.
                        val start = length
                        append(getString(R.string.label_other))
                        setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                )
            )

            rbOneWay.setOnClickListener {
                onSameReturnSelected?.invoke()
            }

            rbTwoWay.setOnClickListener {
                onOtherReturnSelected?.invoke()
            }

            imgClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    companion object

}
