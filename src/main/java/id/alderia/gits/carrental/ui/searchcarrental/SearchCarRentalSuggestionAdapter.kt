/*
 * Lists past car rental searches as rows showing city, package label, address, date range and
 * pickup time. swapData copies the given list into suggestions and redraws every row, so the
 * caller may clear or reuse its own list afterwards. Row clicks report their adapter position to
 * the callback object built from this adapter in onCreateViewHolder.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.CarRentalTakeALookV2
import id.alderia.gits.carrental.databinding.SearchCarRentalSuggestionItemBinding
import id.alderia.gits.extensions.takeCityFromAddress
import id.alderia.gits.extensions.toNewFormat

class SearchCarRentalSuggestionAdapter(
    val onSuggestionClick: (CarRentalTakeALookV2) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val suggestions = arrayListOf<CarRentalTakeALookV2>()

    override fun getItemCount(): Int = suggestions.size

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<CarRentalTakeALookV2>) {
        suggestions.clear()
        suggestions.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: SearchCarRentalSuggestionItemBinding =
            SearchCarRentalSuggestionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return SuggestionViewHolder(
            binding,
            SearchCarRentalSuggestionAdapterOnCreateViewHolderClosure(this),
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        holder as SuggestionViewHolder
        val item = suggestions[position]
        // A missing address leaves the title empty, while the address line itself is set from the
        // possibly null address.
        val city = item.address?.takeCityFromAddress() ?: ""
        // Only the exact value car_only selects the first string; null or any other type falls
        // through to the second.
        val packageType = if (item.packageType == "car_only") holder.binding.root.context.getString(2132018734) else holder.binding.root.context.getString(2132018733)
        holder.binding.txtHomeRecentTitle.text = city
        holder.binding.txtHomeRecentBody.text = "Car Rental ($packageType)"
        holder.binding.txtHomeRecentAddress.text = item.address
        // Dates are parsed from a UTC timestamp with milliseconds and shown as day, short month
        // and year. A null date appears as the text null in the row.
        val startDate =
            item.startDate?.toNewFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy",
            )
        val endDate =
            item.endDate?.toNewFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy",
            )

        holder.binding.txtHomeRecentDate.text = "$startDate - $endDate | ${item.pickupTime}"
    }

    class SuggestionViewHolder(
        val binding: id.alderia.gits.carrental.databinding.SearchCarRentalSuggestionItemBinding,
        onItemClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { onItemClick(adapterPosition) }
        }
    }
}
