/*
 * Supplies a one-row list whose row shows an underlined, localized title, and a click on that
 * title invokes a closure object built from this adapter. getItemCount is fixed at one, so every
 * bind is for position 0. Each bind rebuilds the styled text and replaces the click listener.
 */
package id.alderia.gits.location.ui.recent.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.location.R
import id.alderia.gits.location.databinding.RecentMapsLibFooterBinding

/** The place picker's last row: its linked title opens the map, where the place is picked instead ([action]). */
class RecentMapsAdapter(val action: () -> Unit) : RecyclerView.Adapter<RecentMapsAdapter.RecentLocationMapsHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecentLocationMapsHolder(RecentMapsLibFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecentLocationMapsHolder, position: Int) = holder.bindItem()

    inner class RecentLocationMapsHolder(val binding: RecentMapsLibFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem() {
            val title = SpannableString(binding.root.context.getString(R.string.txt_choose_from_map))
            // The span covers the whole title, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either end from being underlined.
            title.setSpan(UnderlineSpan(), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.txtRecentLocationMaps.text = title
            // A new closure is made on each bind and given the outer adapter.
            val open = RecentMapsAdapterRecentLocationMapsHolderBindItemSpannableTitleClosure2x1(this@RecentMapsAdapter)
            binding.txtRecentLocationMaps.setOnClickListener { open.invoke() }
        }
    }
}
