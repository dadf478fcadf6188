/*
 * Lists recent airport-transfer searches as RecyclerView rows. setData replaces the rows and
 * redraws them. onCreateViewHolder inflates each row and passes its click, as an adapter position,
 * to a RecentSearchClick built with this adapter. onBindViewHolder writes the title, the date and
 * time, and bold-labelled from and to lines, choosing their values by packageType.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.SearchTransferRecentItemBinding
import id.alderia.gits.api.model.AirPortRecentSearch
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.extensions.toNewFormat
import utils.StringUtils

class RecentSearchAdapter(
    val onItemClick: (CarListDataSearch) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows shown by the adapter; change it through setData so the RecyclerView is notified of the
     * change.
     */
    val recentSearches: ArrayList<AirPortRecentSearch> = arrayListOf()

    inner class RecentSearchViewHolder(
        val binding: SearchTransferRecentItemBinding,
        onClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time, not when the holder is created, because the
            // holder is reused for other rows.
            itemView.setOnClickListener { onClick(bindingAdapterPosition) }
        }
    }

    override fun getItemCount(): Int = recentSearches.size

    fun setData(data: List<AirPortRecentSearch>?) {
        // A copy, so later changes to the caller's list don't reach the adapter unnotified.
        val copy = data.orEmpty().toList()
        // A null argument leaves the list empty.
        recentSearches.clear()
        recentSearches.addAll(copy)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only RecentSearchViewHolder, whatever
        // the viewType.
        val hldr = holder as RecentSearchViewHolder
        val item = recentSearches[position]
        hldr.binding.also { binder ->
            binder.txtRecentTitle.text = "Airport Transfer"
            // Reformats the stored timestamp to day, short month and year; a null startDate skips
            // the call.
            val date =
                item.startDate?.toNewFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy")
            binder.txtRecentDate.text = "$date | ${item.pickupTime}"
            var from = ""
            var to = ""
            var airportName = ""
            var address = ""
            // For TO, from shows item.address and to shows item.airportName; FROM swaps them; any
            // other packageType leaves both values empty, so only the labels show.
            if (item.packageType == "TO") {
                airportName = StringUtils.stringOrDefault(item.airportName, "")
                address = StringUtils.stringOrDefault(item.address, "")

            } else if (item.packageType == "FROM") {
                airportName = StringUtils.stringOrDefault(item.address, "")
                address = StringUtils.stringOrDefault(item.airportName, "")
            }
            to = airportName
            from = address
            val main = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)

            // index is 0, so the bold covers just the label; EXCLUSIVE_EXCLUSIVE keeps the span
            // from spreading over the value appended after it.
            var index = main.length
            main.append("${binder.root.context.resources.getString(R.string.from)}")
            main.setSpan(boldSpan, index, main.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            main.append(from)
            // Copies the builder into fixed text before it goes to the view.
            val destination = SpannableString.valueOf(SpannedString(main))

            val mainTo = SpannableStringBuilder()
            val boldSpanTo = StyleSpan(Typeface.BOLD)
            index = mainTo.length
            mainTo.append("${binder.root.context.resources.getString(R.string.to)}")
            mainTo.setSpan(boldSpanTo, index, mainTo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mainTo.append(to)
            val toLocation = SpannedString(mainTo)

            binder.txtRecentItemDestination.text = destination
            binder.txtRecentItemTo.text = toLocation
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchTransferRecentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecentSearchViewHolder(binding, RecentSearchClick(this))
    }

}
