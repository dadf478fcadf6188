/*
 * Handles clicks for refund reason selection, with the meaning of target and argument set by the
 * action number. Action 0 opens the reason dialog from RequestRefundFragment. Any other action
 * makes the tapped item the adapter's only selected reason.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.view.View
import id.alderia.gits.mybooking.databinding.FragmentRequestRefundBinding

class RefundOptionListener(private val action: Int, private val target: Any, private val argument: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as RequestRefundFragment).also { fragment ->
                    (argument as FragmentRequestRefundBinding).also { binding ->
                        ReasonRefundDialog(ArrayList(fragment.refundViewModel.selectedItems.map { it.toString() }),RequestRefundFragmentInitUiListenerClosure1x2x1(binding, fragment)).show(fragment.childFragmentManager,"REASON_REFUND")
                    }
                }
            }

           else ->  {

               (target as ReasonRefundAdapter).also { adapter ->

                   (argument as FilterSortSelected).also { item ->
                       adapter.reasonItems.forEach { filter ->
                           filter.isSelected = false
                       }
                       // Every flag is cleared first, so the tapped item ends up as the only
                       // selected entry in the list.
                       item.isSelected = true
                       // The whole list is rebound so the previously selected row loses its
                       // highlight as well.
                       adapter.notifyDataSetChanged()

                   }
               }
           }
        }
    }

}
