/*
 * Renders a fixed list of twelve rows with no data source behind them. getItemViewType maps each
 * position to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * only toggles visibility and one title text by position. Airport and title rows share the same
 * item layout but use different holder classes, so the holder class alone decides how a row is
 * bound.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.belsalor.databinding.RecentAirportItemBinding
import id.alderia.gits.belsalor.databinding.RecentNearAirportHeaderBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class RecentAirportAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
  class AirportViewHolder(val binding: RecentAirportItemBinding) : RecyclerView.ViewHolder(binding.root)
  class TitleViewHolder(val binding: RecentAirportItemBinding) : RecyclerView.ViewHolder(binding.root)

  companion object {
    private const val TYPE_HEADER = 0
    private const val TYPE_AIRPORT = 1
  }
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_HEADER -> {
        return HeaderViewHolder(RecentNearAirportHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
      }
      TYPE_AIRPORT -> {
        return AirportViewHolder(RecentAirportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      // View type 2 has no named constant but must match the value getItemViewType returns for
      // positions 2 and up; any other type throws.
      2 -> {
        return TitleViewHolder(RecentAirportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      else -> {
        throw Exception("$viewType is not found")
      }
    }
  }
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is HeaderViewHolder -> {
      }
      is AirportViewHolder -> {
        holder.binding.txtAirport.hide()
      }
      is TitleViewHolder -> {
        // adapterPosition 2 is the first row after the header and the airport row, so only that
        // row shows the section title and rows 3 to 11 hide it.
        if (holder.adapterPosition == 2) {
          holder.binding.txtTitle1.show()
          holder.binding.txtTitle1.text = "Bandara Populer"
        } else holder.binding.txtTitle1.hide()
        // Position 11 is the last row because getItemCount returns 12, so the divider is hidden
        // under the final item only.
        if (holder.adapterPosition == 11) {
          holder.binding.viewDivider.hide()
        }
      }
      else -> {
        throw Exception("$holder is not found")
      }
    }
  }

  // Position 0 is the header, 1 the nearest airport, the rest popular airports
  override fun getItemViewType(position: Int): Int {
    return when (position) {
      0 -> TYPE_HEADER
      1 -> TYPE_AIRPORT
      else -> 2
    }
  }

  override fun getItemCount(): Int {
    return 12
  }
}
