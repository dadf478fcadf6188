/*
 * Shows address suggestions as a list of tappable place names inside MapsFragment. Callers fill
 * the public items list directly. Each bound row gets a MapsClickListener built from this adapter
 * and that row's AddressResponse, which reaches back through the adapter's fragment to load the
 * place's detail.
 */
package id.alderia.gits.belsalor.ui.maps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.belsalor.databinding.AutoCompleteItemBinding
import id.alderia.gits.belsalor.ui.recent.data.model.response.AddressResponse

class AddressAdapter(val fragment: MapsFragment) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    /**
     * Mutable and exposed; as with any RecyclerView adapter, changes show only after the adapter
     * is notified of them.
     */
    val items: ArrayList<AddressResponse> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = items[position]
        holder.binding.txtPlaceName.setText(item.name)
        holder.binding.txtPlaceName.setOnClickListener(
            MapsClickListener(
                this,
                item
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            AutoCompleteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class AddressViewHolder(val binding: AutoCompleteItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
