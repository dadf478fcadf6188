/*
 * Displays Rental items in a RecyclerView. An AsyncListDiffer computes the changes between
 * submitted lists, matching items by rentalId and comparing them by equality. Each bind fills one
 * row with the rental's image, name, promo badge, online status, location, rating, year, renter
 * count and price. The price comes from the driver package if there is one and from the car-only
 * package otherwise. Clicks go to the constructor's callback, which is handed to every holder.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.carlist.model.Rental
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.ItemRentalBinding
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.extensions.widget.show as visible

class CarListAdapter2(
    private val onItemClicked: (Rental) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both read differ.currentList, so the count and the bound
     * items always come from the same list.
     */
    private val differ = AsyncListDiffer(this, CarListDiffCallback())

    inner class CarListViewHolder(
        val binding: ItemRentalBinding,
        val onItemClicked: (Rental) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        // Resolved once per holder and used to colour the final price.
        val highlightColor = ContextCompat.getColor(binding.root.context, R.color.neutral_500)
    }

    class CarListDiffCallback : DiffUtil.ItemCallback<Rental>() {
        override fun areItemsTheSame(oldItem: Rental, newItem: Rental): Boolean {
            // A matching rentalId marks the same row, so an edited rental is shown as a change
            // rather than as a removal plus an insertion.
            return oldItem.rentalId == newItem.rentalId
        }

        override fun areContentsTheSame(
            oldItem: Rental,
            newItem: Rental
        ): Boolean {
            // Only rows whose Rental is not equal to the old one are rebound.
            return oldItem == newItem
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun submitList(list: List<Rental>) = differ.submitList(list)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CarListViewHolder) {
            val rental = differ.currentList[position]

            holder.binding.apply {
                // A tap calls the holder's onItemClicked.
                root.setOnClickListener { holder.onItemClicked(rental) }
                ivRental.load(rental.rentalImage)
                tvName.text = rental.rentalName

                // A null isPromoAlderia counts the same as false.
                cvPromo.visibility =
                    if (rental.isPromoAlderia == true) android.view.View.VISIBLE else android.view.View.GONE
                // The status tint is success_500 only when rentalOnline is exactly "online"; any
                // other value, null included, gets neutral_200.
                cvStatus.backgroundTintList = android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(root.context, if (rental.rentalOnline == "online") R.color.success_500 else R.color.neutral_200)
                )
                // When the rental is not online, rentalOnline is formatted into the unit string
                // picked by rentalOnlineUnit and then wrapped in car_online_now. For example,
                // "week" selects R.string.w. Any unknown unit, or a null one, falls back to hours.
                tvOnline.text = if (rental.rentalOnline == "online") {
                    root.context.getString(R.string.online_now)
                } else {
                    root.context.getString(
                        R.string.car_online_now,
                        root.context.getString(
                            when (rental.rentalOnlineUnit) {
                                "day" -> R.string.d
                                "week" -> R.string.w
                                "hour" -> R.string.h
                                "minutes" -> R.string.m
                                else -> R.string.h
                            }, rental.rentalOnline
                        )
                    )
                }
                // For example, city X with distance 3 shows "X | 3 Km".
                tvCityDistance.text = rental.rentalCity + " | " + rental.rentalDistance + " Km"
                tvRating.text = "${rental.rentalRating}/5"
                // A null modelYear sets the text to null and clears the field.
                tvYear.text = rental.modelYear?.toString()
                tvRentCount.text =
                    root.context.getString(R.string.renter_count, rental.rentalSuccessRent)
                // The strike-through old price is hidden on every bind and shown again only for an
                // owner discount. Without this reset, a recycled holder could keep the old price
                // from a previous row.
                tvBeforeDiscountPrice.paintFlags =
                    android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                tvBeforeDiscountPrice.visibility = android.view.View.GONE
                // The driver package wins when both packages exist. With neither package, the
                // price text is cleared to null.
                tvFinalPrice.text = when {
                    rental.packageCarDriver != null -> {
                        val priceCount = rental.packageCarDriver?.priceCountAfterDiscount?.toRupiahFormat()
                        // An hourPerDay of 24 picks per_day; any other value picks per_hour.
                        // hourPerDay is passed as the format argument either way, so 12 gives the
                        // per-hour text formatted with 12.
                        val unit =
                            root.context.getString(if (rental.packageCarDriver?.hourPerDay == 24) R.string.per_day else R.string.per_hour,
                                rental.packageCarDriver?.hourPerDay)
                        with(rental.packageCarDriver) {
                            if (this?.isOwnerDiscount == true) {
                                // The pre-discount priceCount gets the same unit suffix as the
                                // final price.
                                tvBeforeDiscountPrice.text = this.priceCount.toRupiahFormat() + unit
                                tvBeforeDiscountPrice.visible()
                            }
                        }
                        // The result is the discounted price in bold, highlight-coloured text,
                        // followed by the plain unit.
                        buildSpannedString {
                            bold {
                                color(holder.highlightColor) {
                                    append(priceCount)
                                }
                            }
                            append(unit)
                        }
                    }
                    rental.packageCarOnly != null -> {
                        val priceCount =
                            rental.packageCarOnly?.priceCountAfterDiscount?.toRupiahFormat()
                        // The car-only package is always priced per day, whatever its hours.
                        val unit = root.context.getString(R.string.per_day)

                        with(rental.packageCarOnly) {
                            if (this?.isOwnerDiscount == true) {
                                tvBeforeDiscountPrice.text = this.priceCount.toRupiahFormat() + unit
                                tvBeforeDiscountPrice.visible()
                            }
                        }

                        buildSpannedString {
                            bold {
                                color(holder.highlightColor) {
                                    append(priceCount)
                                }
                            }
                            append(unit)
                        }
                    }
                    else -> null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CarListViewHolder(
            ItemRentalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClicked
        )



    /**
     * Returning the position makes each row its own view type, so a holder is only reused at the
     * same position. onCreateViewHolder ignores the value and inflates the same layout every time.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Item ids follow the position, not rentalId.
     */
    override fun getItemId(position: Int): Long = position.toLong()

}
