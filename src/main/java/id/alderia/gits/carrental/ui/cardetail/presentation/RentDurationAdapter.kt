/*
 * Lists rental durations as rows, each pairing a day count with a date and showing a duration
 * label plus a formatted date. Lists arrive through differ.submitList and are diffed off the main
 * thread, and binding reads differ.currentList. Each holder builds its own date formatter when it
 * is created, from the language stored in the default shared preferences.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.ItemRentDurationBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RentDurationAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items are matched by day count alone and count as unchanged only when both the count and the
     * date are equal. So a new date for the same count rebinds that row in place.
     */
    class DurationDiffCallback: DiffUtil.ItemCallback<Pair<Int, Date>>() {

        override fun areItemsTheSame(
            oldItem: Pair<Int, Date>,
            newItem: Pair<Int, Date>
        ): Boolean {
            return oldItem.first == newItem.first
        }

        override fun areContentsTheSame(
            oldItem: Pair<Int, Date>,
            newItem: Pair<Int, Date>
        ): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, DurationDiffCallback())

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRentDurationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return DurationViewHolder(binding)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is DurationViewHolder -> {
                val duration = differ.currentList[position]

                holder.binding.apply {
                    // The count is passed as text into the day_duration string resource, so a pair
                    // whose first value is 3 fills the placeholder with "3".
                    tvDuration.text = root.context.getString(
                        R.string.day_duration,
                        duration.first.toString()
                    )
                    tvDate.text = holder.dateFormat.format(duration.second)
                }
            }
        }
    }

    inner class DurationViewHolder(val binding: ItemRentDurationBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per holder in init, so a later language change in preferences only affects
         * holders created afterwards. The pattern prints the full weekday and month names, a
         * two-digit day and the year.
         */
        val dateFormat: SimpleDateFormat


        init {
            val context = binding.root.context

            // Date names follow the language selected in the app, falling back to the device language
            val defaultLanguage = Locale.getDefault().language
            var language = PreferenceManager.getDefaultSharedPreferences(context).getString(
                "Locale.Helper.Selected.Language", defaultLanguage
            )

            val currentLocale = Locale(language)
            dateFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", currentLocale)
        }
    }
}
