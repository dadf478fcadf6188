/*
 * Shows with-driver car cards in a RecyclerView, followed by a progress footer row while another
 * page loads. The public items list is changed from outside, and the caller issues the notify
 * calls. setLoading adds or removes the footer at index items.size, and getItemCount and
 * getItemViewType derive that extra row from the loading flag. Each bound card gets a freshly
 * inflated action block with price, package type, facilities and duration, and taps on it go to
 * onItemClick.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.carlist.model.CarBase
import app.carlist.model.CarListV2
import id.alderia.gits.api.model.carrental.PackageModelCarWithDriver
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.ItemCarWithDriverBinding
import id.alderia.gits.carrental.databinding.ItemOfCarListActionBinding
import id.alderia.gits.carrental.databinding.ItemPaginateBinding
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.load
import views.setDiscount
import views.setTransmission

class WithDriverAdapter(
    val activity: FragmentActivity,
    val onItemClick: (CarBase, position: Int, data: PackageModelCarWithDriver?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every element must be a CarListV2, since binding casts to it; the footer row is never stored
     * here.
     */
    val items = mutableListOf<CarBase>()

    /**
     * True while the footer row exists. Change it through setLoading so RecyclerView is told about
     * the row.
     */
    @JvmField
    var loading: Boolean = false

    companion object {
        /**
         * onCreateViewHolder inflates the footer for any view type other than TYPE_ITEM.
         */
        const val TYPE_LOADING = 3
        const val TYPE_ITEM = 0
    }

    /** The car's button or row, branch 3 of belsalor's CarDetailClickListener/CarDetailActionClickListener. */
    fun onCarClicked(data: CarListV2, holder: WithDriverViewHolder) {
        // The second argument is the id of the row's root view, passed together with the car's
        // package data.
        onItemClick.invoke(data, holder.binding.root.id, data.packageCarWithDriver)
    }

    inner class WithDriverViewHolder(val binding: ItemCarWithDriverBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PaginateViewHolder(val binding: ItemPaginateBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setLoading(loading: Boolean) {
        /**
         * The footer occupies index items.size; with 10 cars it is position 10.
         */
        val nextItem = items.size
        if (loading) {
            notifyItemInserted(nextItem)
        } else {
            notifyItemRemoved(nextItem)
        }
        this.loading = loading
    }

    override fun getItemCount(): Int {
        return if (loading) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the extra last row while loading is the footer; every other position is a car.
        return if (position == items.size && loading) TYPE_LOADING else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ItemCarWithDriverBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WithDriverViewHolder(binding)
            }

            else -> {
                val binding = ItemPaginateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PaginateViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WithDriverViewHolder -> {
                // Any CarBase item that is not a CarListV2 throws ClassCastException here.
                val carList = items[position] as CarListV2
                holder.binding.apply {
                    txtCarName.text = carList.carName
                    txtRentalName.text = carList.rentalName
                    txtYears.apply {
                        // The year is shown as a whole number through toInt. A missing year hides
                        // the view, so a recycled holder does not keep the previous car's year.
                        carList.modelYear?.let { year ->
                            text = year.toInt().toString()
                            visibility = View.VISIBLE
                        } ?: run { visibility = View.GONE }
                    }

                    promoBadge.apply {
                        // The badge shows only when the flag is true; false or null hide it.
                        carList.isPromoAlderia?.let { promo ->
                            if (promo) {
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                        } ?: run { visibility = View.GONE }
                    }

                    // A missing distance, suitcase count or seat count shows as "0".
                    txtCarLocation.text = root.context.getString(
                        R.string.txt_distance_car_list,
                        carList.distance?.toString() ?: "0"
                    )
                    txtCarTotalBag.text = carList.modelSuitcase?.toString() ?: "0"
                    txtCarTotalPassenger.text = carList.modelSeat?.toString() ?: "0"
                    txtCarTransmission.apply {
                        setTransmission(carList.modelTransmission, this)
                    }
                    // Discount views are set only when the car has package data.
                    carList.packageCarWithDriver?.apply {
                        setDiscount(
                            isOwnerDiscount,
                            discount,
                            txtDiscount,
                            frameCarDiscount
                        )
                    }

                    // The rating shows as a value out of 5, and as "0/5" when missing.
                    txtRatingNumber.text =
                        if (carList.rentalRating == null) "0/5" else "${carList.rentalRating}/5"

                    carImage.apply {
                        load(carList.modelImage, R.drawable.ic_thumbnail_car_list)
                    }

                    actionSection.apply {
                        // Holders are recycled, so the old action block is removed before a new
                        // one is inflated and added; without this, blocks would stack. Because the
                        // block is new on every bind, its views start from layout defaults and
                        // need no reset.
                        removeAllViews()
                        val bindingAction = ItemOfCarListActionBinding.inflate(
                            LayoutInflater.from(root.context)
                        )
                        bindingAction.apply {
                            txtNoteDelivery.visibility = View.VISIBLE
                            carList.packageCarWithDriver?.let { data ->
                                val context = root.context
                                val priceBeforeDiscount = data.priceCount
                                val finalPrice = data.priceCountAfterDiscount
                                txtCarPrice.apply {
                                    txtCarFinalPrice.apply {
                                        finalPrice?.let {
                                            priceBeforeDiscount?.also {
                                                // The struck-through original price appears only
                                                // when both prices exist and differ. Its suffix is
                                                // the per-day text for 24 hours, the per-N-hours
                                                // text otherwise, or none without hourPerDay. For
                                                // example, 500000 against 450000 with 12 hours
                                                // strikes 500000 with the 12-hour suffix.
                                                if (finalPrice != priceBeforeDiscount) {
                                                    val txt = data.hourPerDay?.let { hour ->
                                                        if (hour.toString()
                                                                .equals("24", ignoreCase = true)
                                                        ) {
                                                            context.getString(R.string.txt_price_per_day)
                                                        } else {
                                                            context.getString(
                                                                R.string.txt_price_per_day_hour,
                                                                hour.toString()
                                                            )
                                                        }
                                                    } ?: ""
                                                    txtCarPrice.text = "${
                                                        priceBeforeDiscount.toLong().toRupiahFormat()
                                                    }$txt"
                                                    txtCarPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                                    txtCarPrice.visibility = View.VISIBLE
                                                }
                                            }

                                            // The final price is shown whenever it exists, whether
                                            // discounted or not.
                                            text = finalPrice.toLong().toRupiahFormat().toString()
                                        }
                                    }
                                }

                                // The match on "BASIC" is case-sensitive; any other or null
                                // package type is labelled All In.
                                txtPackageType.text =
                                    if (data.packageType?.contains("BASIC", false) == true) {
                                        "Mobil + Supir (Basic)"
                                    } else {
                                        "Mobil + Supir (All In)"
                                    }

                                try {
                                    // Facilities are joined with commas, then every comma from the
                                    // first one on becomes " dan", so AC, Driver, Fuel becomes "AC
                                    // dan Driver dan Fuel". Any exception is logged and the text
                                    // is left as inflated.
                                    var facilities = (data.facility ?: emptyList()).joinToString(", ")
                                    if (facilities.isNotEmpty()) {
                                        if (data.facility!!.size > 1) {
                                            val firstComma = facilities.indexOf(',')
                                            val substring = facilities.substring(firstComma)
                                            facilities = facilities.substring(0, firstComma) +
                                                substring.replace(",", " dan")
                                        }
                                        bindingAction.txtFacilities.text =
                                            activity.resources.getString(R.string.txt_fasilitas) + " " + facilities
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // Hidden when the facility list is null or empty, in which case no
                                // text was set above.
                                txtFacilities.visibility =
                                    if (data.facility?.isNotEmpty() == true) View.VISIBLE else View.GONE

                                // A 24-hour package shows the per-day text; any other value goes
                                // into the per-hour text through toString.
                                txtCarPackageHour.text =
                                    if (data.hourPerDay.toString()
                                            .equals("24", ignoreCase = true)
                                    ) {
                                        root.context.getString(R.string.txt_price_per_day)
                                    } else {
                                        root.context.getString(
                                            R.string.txt_price_per_day_hour,
                                            data.hourPerDay.toString()
                                        )
                                    }

                            }

                            // belsalor CarDetailClickListener / CarDetailActionClickListener kind 3
                            materialButton.setOnClickListener { onCarClicked(carList, holder) }
                            // Both the button and the whole action block forward this car to
                            // onCarClicked.
                            root.setOnClickListener { onCarClicked(carList, holder) }
                        }

                        addView(bindingAction.root)
                    }
                }
            }


            is PaginateViewHolder -> {
                holder.binding.progress.apply {
                    // The spinner is visible only while the adapter is loading.
                    visibility = if (loading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }
}
