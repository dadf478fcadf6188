/*
 * Shows refund status entries as RecyclerView rows, each with its status text and its update time
 * converted from the "yyyy-MM-dd HH:mm" format to the "dd MMM yyyy', ' HH:mm" format. Callers fill
 * the public statuses list directly, and rows are read from it at bind time.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import id.alderia.gits.api.model.RefundStatus
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.mybooking.databinding.StatusRefundItemBinding

class RefundStatusAdapter(fragment: Fragment) : RecyclerView.Adapter<ViewHolder>() {

    val statuses: ArrayList<RefundStatus> = ArrayList()

    inner class RefundStatusViewHolder(val binding: StatusRefundItemBinding) : ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        RefundStatusViewHolder(StatusRefundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = statuses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myHolder = (holder as RefundStatusViewHolder)
        // The row is looked up by the holder's adapterPosition, not by the position argument.
        val status = statuses[myHolder.adapterPosition]
        myHolder.binding.apply {
            txtRefundTransferred.text = status.status
            // A null updatedAt makes let return null, so the date text is set to null.
            txtRefundTransferredDate.text = status.updatedAt?.let {
                it.toNewFormat(
                    "yyyy-MM-dd HH:mm",
                    "dd MMM yyyy',' HH:mm"
                )
            }
        }

        // With three statuses, only position 2 has viewRefundTransfered set to GONE.
        if (position == statuses.size - 1) {
            myHolder.binding.viewRefundTransfered.visibility = View.GONE
        }
    }
}
