package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.checkout.data.response.AirlineResponse
import id.alderia.gits.checkout.databinding.ItemAirlineBinding
import id.alderia.gits.checkout.presentation.dialog.ChooseAirlineDialog

/**
 * The airline picker's list: one row an airline; a row picks its airline only while the list is
 * selectable (not while a new search loads). [isLoading] holds off further pages until one comes.
 */
class AirlineDialogHolder(val dialog: ChooseAirlineDialog) : RecyclerView.Adapter<AirlineDialogHolder.Row>() {
    private val airlines = ArrayList<AirlineResponse.AirlineData>()
    private var selectable = false
    var isLoading = false

    class Row(val binding: ItemAirlineBinding) : RecyclerView.ViewHolder(binding.root)

    fun setAirlines(page: List<AirlineResponse.AirlineData>, append: Boolean) {
        if (!append) airlines.clear()
        airlines.addAll(page)
        notifyDataSetChanged()
    }

    fun setActiveState(active: Boolean) = setItemsSelectable(active)

    fun setItemsSelectable(selectable: Boolean) {
        this.selectable = selectable
        notifyDataSetChanged()
    }

    fun showLoading(loading: Boolean) {
        isLoading = loading
    }

    /** ClickDispatcher kind 0: the picked airline goes back to the form with the trip it is for. */
    fun onAirlineClick(data: AirlineResponse.AirlineData) {
        dialog.findNavController().previousBackStackEntry?.savedStateHandle?.set("airline", Pair(data, dialog.isSecondTrip))
        // The dialog is dismissed only after the selected airline has been handed on.
        dialog.dismiss()
    }

    override fun getItemCount() = airlines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(ItemAirlineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val airline = airlines[position]
        holder.binding.airlineTitle.text = airline.name
        // ClickDispatcher kind 0 (K_CHOOSE_AIRLINE) with this holder and the row's airline.
        holder.binding.root.setOnClickListener(if (selectable) { _ -> onAirlineClick(airline) } else null)
    }
}
