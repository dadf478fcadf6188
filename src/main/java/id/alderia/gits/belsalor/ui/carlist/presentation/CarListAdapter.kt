package id.alderia.gits.belsalor.ui.carlist.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.CarItemBinding
import id.alderia.gits.belsalor.databinding.EmptyCarItemBinding
import id.alderia.gits.api.model.belsalor.CarListAirportResponse
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.extensions.widget.strikeThru

import utils.StringUtils

@SuppressLint("NotifyDataSetChanged")
class CarListAdapter (val fragment: CarListFragment):RecyclerView.Adapter<CarListAdapter.CarListViewHolder>() {

    abstract class CarListViewHolder (open val binding: ViewBinding):RecyclerView.ViewHolder(binding.root){
        abstract fun bind (data: CarListAirportResponse.CarListData)
    }
    var showingEmpty = false
    /** Set by the fragment before each request: true when the result is the next page. */
    var isRecall = false

    val items: ArrayList<CarListAirportResponse.CarListData> = arrayListOf()

    fun updateEmptyState(isShow: Boolean) {
        // The empty row sits after the cars, so its position is the current car count. With no
        // cars the placeholder row is there anyway, so only a change while there are cars adds or
        // removes a row.
        val emptyItemPosition = items.size

        if (items.isNotEmpty() && isShow != showingEmpty) {
            if (isShow) {
                notifyItemInserted(emptyItemPosition)
            } else {
                notifyItemRemoved(emptyItemPosition)
            }
        }

        showingEmpty = isShow
    }

    override fun getItemCount(): Int {
        // With no cars the adapter still reports one row, which holds the empty placeholder; with
        // cars, the empty row follows them while it shows.
        return if (items.isEmpty()) 1 else items.size + (if (showingEmpty) 1 else 0)

    }

    override fun getItemViewType(position: Int): Int {
        // The row after the cars (the only row when there are none) is the empty row.
        return if (position >= items.size) TYPE_EMPTY else TYPE_ITEM
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CarListViewHolder, position: Int) {
        when (holder){
            is ItemHolder -> {
                // Only ItemHolder reads from items, and only rows before the empty row are
                // ItemHolders, so position is in range.
                val data = items[position]
                holder.bind(data)
                holder.binding.root.setOnClickListener {
                    fragment.let { action ->
                        run {
                            fragment.openCarDetail(data)
                        }
                    }
                }
            }
        }
    }

    inner class  ItemHolder (private val itemBinding: CarItemBinding): CarListViewHolder(itemBinding) {

        override fun bind(data: CarListAirportResponse.CarListData) {
            val carPrice = data.price
            val carDiscountPrice = data.discount
            val carFacilities = data.facility ?: emptyList()
            val carAirportTransactions = data.transmission
            with(itemBinding) {
                txtRentalName.text = data.rentalName
                txtCarName.text = data.carName

                // When isPromoAlderia is null, the badge visibility is left unchanged.
                data.isPromoAlderia?.let { isPromo ->
                    promoBadge.apply {
                        if (isPromo) {
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
                carAirportTransactions?.let {
                    // More than one transmission type shows as "AT/MT". A single one shows its
                    // first letter plus "T", so "Automatic" becomes "AT".
                    if (carAirportTransactions.size > 1) {
                        txtCarTransmission.text = "AT/MT"
                    } else {
                        // An empty list makes first() throw, and an empty string makes substring
                        // throw. Either exception is caught, and the text is left as it was.
                        try {
                            val transmission = carAirportTransactions.first()
                            txtCarTransmission.text = transmission.substring(0, 1)+"T"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                txtCarLocation.text = data.city
                // A missing rating shows as 0.0, so the text reads "0.0/5".
                txtRatingNumber.text = "${StringUtils.doubleOrDefault(0.0, data.rentalRating)}/5"
                txtCarBorrowCount.text = root.context.resources.getString(R.string.carlist_number_of_borrowing, StringUtils.intOrZero(data.numOrder).toString())
                txtCarTotalPassenger.text = data.seat.toString()
                txtCarTotalBag.text = data.suitcase.toString()

                // A discount counts only when it is greater than zero. In that case the original
                // price is struck through and the after-discount price is shown as the final
                // price.
                if (carDiscountPrice != null && carDiscountPrice > 0) {
                    txtDiscount.text = "${carDiscountPrice}% off"
                    txtCarPrice.strikeThru(root.context,carPrice.toRupiahFormat(), R.color.brown_40)
                    txtCarFinalPrice.text = data.priceAfterDiscount.toRupiahFormat().toString()
                    frameCarDiscount.show()
                    txtCarPrice.show()
                } else {
                    txtCarPrice.hide()
                    frameCarDiscount.hide()
                    txtCarFinalPrice.text = carPrice.toRupiahFormat().toString()
                }


                // When a car has no facilities, txtFacilities is hidden, so a recycled row does
                // not keep the previous car's facilities.
                if (carFacilities.isNotEmpty()) {
                    txtFacilities.show()
                    val facilityString =
                        carFacilities.joinToString(separator = ", ") { StringUtils.stringOrDefault(it.name, "") }
                    txtFacilities.text = facilityString
                } else {
                    txtFacilities.hide()
                }

                // The search button and the row click both open the same detail screen for this
                // car.
                btnSearchTransferSearch.setOnClickListener {
                    fragment.openCarDetail(data)
                }

                carImage.load(data.carImage, R.drawable.ic_loading)
            }
        }
    }

    inner class  EmptyViewHolder (itemBinding: ViewBinding): CarListViewHolder(itemBinding) {

        override fun bind(data: CarListAirportResponse.CarListData) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarListViewHolder {
        return when (viewType) {
             TYPE_ITEM -> {
                val binding =
                    CarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemHolder(binding)
            }
            else -> {
                 val binding =
                     EmptyCarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 EmptyViewHolder(binding)
            }
        }
    }
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
    }
}
