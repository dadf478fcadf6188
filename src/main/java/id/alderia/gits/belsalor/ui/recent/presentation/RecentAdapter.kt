/*
 * Builds a RecyclerView list whose row at position 0 is a header and whose other rows are items.
 * getItemViewType turns a position into type 0 or 1, onCreateViewHolder inflates the matching
 * binding for that type, and onBindViewHolder picks its branch by holder class. The type codes in
 * the first two methods must stay in step, because any other code makes onCreateViewHolder throw.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.belsalor.databinding.RecentLocationHeaderBinding
import id.alderia.gits.belsalor.databinding.RecentLocationItemBinding

class RecentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * With the count of 11 below, this gives one header row and ten item rows (positions 1 to 10).
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = RecentLocationHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The holder keeps only the inflated root view, not the binding object.
                HeaderViewHolder(binding.root)
            }

            1 -> {
                val binding = RecentLocationItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder(binding.root)
            }
            else -> throw Exception("$viewType is not found")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, so it follows whatever onCreateViewHolder made for
        // the view type.
        when(holder) {
            is HeaderViewHolder -> {

            }
            is ItemViewHolder -> {

            }
            else -> throw Exception("$holder is not found")
        }
    }

    override fun getItemCount(): Int = 11

    companion object {

    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }


}
