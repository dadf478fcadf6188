/*
 * Shows rental providers as logo-and-name cards and passes the tapped provider to the constructor
 * callback. Callers fill items directly, and the adapter never notifies itself of changes.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.databinding.PopularRentalItemBinding
import id.alderia.gits.dashboard.ui.home.data.response.PopularRental
import id.alderia.gits.extensions.widget.load

class PopularRentalAdapter(val onItemClick: (item: PopularRental) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<PopularRental>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder makes only this holder type, so the unchecked cast holds for this
        // adapter's holders.
        val binding = (holder as PopularRentalViewHolder).binding
        val it = items[position]
        binding.run {
            imgRentalLogo.load(it.rentalImage)
            // A null name becomes empty text, so a recycled card never keeps the previous name.
            txtRentalName.text = it.rentalName ?: ""
            // The lambda's own parameter is unnamed, so it still refers to the record bound at
            // this position; rebinding replaces the listener.
            cardParent.setOnClickListener { _ ->
                onItemClick.invoke(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PopularRentalViewHolder(
            PopularRentalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PopularRentalViewHolder(val binding: PopularRentalItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
