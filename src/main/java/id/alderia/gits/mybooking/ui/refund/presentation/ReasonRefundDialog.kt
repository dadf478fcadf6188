/*
 * Bottom sheet that lists the refund reasons passed to its constructor as selectable items. When
 * the choose button is pressed with an item selected, it closes itself and passes one reason
 * string to the optional callback. The close icon only dismisses the sheet and never calls the
 * callback.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.mybooking.databinding.FragmentReasonRefundDialogBinding

class ReasonRefundDialog(
    val listReason: ArrayList<String>,
    val onReasonSelected: ((String) -> Unit)?
) : BottomSheetDialogFragment() {

    lateinit var viewBinding: FragmentReasonRefundDialogBinding
    var adapter: ReasonRefundAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132082989)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once for each instance and reused on any later onCreateView
        // call.
        if (!::viewBinding.isInitialized) {
            viewBinding = FragmentReasonRefundDialogBinding.inflate(layoutInflater, container, false)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.imgClose.setOnClickListener {
            this.dismiss()
        }

        val data = listReason.map {
            FilterSortSelected(it)
        }

        // The adapter gets its own copy of the mapped list, and onChoose reads the selection back
        // from the adapter's reasonItems, not from listReason.
        adapter = ReasonRefundAdapter(ArrayList(data))

        viewBinding.rvSort.adapter = adapter

        // app/airport/ui/ClickHandler kind 28 stands for this.
        viewBinding.btnChoose.setOnClickListener { onChoose() }
    }

    /** Hands the chosen reason back; "alasan lain" (another reason) hands the typed text instead. */
    fun onChoose() {
        val selected = adapter?.reasonItems?.filter { it.isSelected }.orEmpty()
        // Nothing happens until a reason is selected.
        if (selected.isNotEmpty()) {
            // The dialog is dismissed before the callback runs.
            dismiss()
            // Only the first selected item is used, and because the comparison ignores case,
            // "Alasan Lain" also picks the typed text.
            val reason = if (selected[0].content.equals("alasan lain", ignoreCase = true)) selected[0].otherContent else selected[0].content
            onReasonSelected?.invoke(reason)
        }
    }
}
