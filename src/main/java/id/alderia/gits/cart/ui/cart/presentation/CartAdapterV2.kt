/*
 * Renders the cart list in a RecyclerView, choosing a row layout and holder from each item's type
 * string and showing a single empty-cart row when there are no items. Each holder's bind calls the
 * shared base bind, which attaches pay and delete listeners that lead back to the fragment, and
 * then fills the layout's image, text, price and promo views. Bus-and-travel rows also start an
 * expiry countdown, store its timer in countdowns, and ignore ticks once the holder shows another
 * item. Nothing here calls a notify method after items changes.
 */
package id.alderia.gits.cart.ui.cart.presentation

import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import id.alderia.gits.api.model.CartResponseV2.DataCartV2
import id.alderia.gits.cart.R
import id.alderia.gits.cart.databinding.CartItemBinding
import id.alderia.gits.cart.databinding.CartItemDorreRoBinding
import id.alderia.gits.cart.databinding.EmptyCartItemBinding
import id.alderia.gits.extensions.DateFormatter
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.extensions.widget.show
import utils.booleanOrDefault
import utils.intOrDefault
import utils.stringOrDefault

import callback.ActionCallback
import callback.CountdownTimerUtils

/**
 * The pay and delete listeners reach fragment through this adapter to navigate or to open the
 * delete dialog.
 */
class CartAdapterV2(val fragment: CartFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType and onBindViewHolder read this list by position. When it is empty the
     * adapter still reports one row, the empty-cart row.
     */
    val items = ArrayList<DataCartV2>()
    /** The rows' running countdowns, which CartFragment cancels when it is destroyed. */
    val countdowns = ArrayList<CountDownTimer>()
    /**
     * Created on first use, which only bus-and-travel rows trigger when they format departure
     * times.
     */
    private val customFormatter by lazy { DateFormatter() }

    /**
     * With zero items the count is 1, so the empty-cart row appears; otherwise there is one row
     * per item.
     */
    override fun getItemCount() = if (items.isEmpty()) 1 else items.size

    /**
     * Maps the type string to a view type: both car-rental kinds share 1, airport-transfer is 2,
     * bus-and-travel is 3 and any other string is -1. View type 0 is used only for the empty list.
     * Matching here is exact and case-sensitive.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items.isEmpty() -> {
                0
            }
            else -> {
                when (items[position].type) {
                    "car-rental-with-driver" -> 1
                    "car-rental-car-only" -> 1
                    "airport-transfer" -> 2
                    "bus-and-travel" -> 3
                    else -> -1//not handled
                }
            }
        }
    }

    /**
     * Position 0 of an empty list never indexes into items, because the EmptyViewHolder is
     * filtered out before bind. Every other holder gets the item at its position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CartViewHolder).takeIf { it !is EmptyViewHolder }?.bind(items[position])
    }

    /**
     * View types 1, 2 and -1 all inflate the same CartItemBinding layout and differ only in the
     * holder that fills it. Type 0, or any value not listed, gets the empty-cart layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> {
                DorreRoViewHolder(
                    CartItemDorreRoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            1 -> {
                CarRentalViewHolder(
                    CartItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            2 -> {
                BelsaLorViewHolder(
                    CartItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            -1 -> {
                // Unknown types get an inflated row that its bind leaves untouched, so the row
                // shows the layout's defaults and has no pay or delete listener.
                PlaceholderViewHolder(
                    CartItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                EmptyViewHolder(
                    EmptyCartItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    /**
     * Fills the shared item layout for both car-rental types.
     */
    inner class CarRentalViewHolder(val itemBinding: CartItemBinding) :
        CartViewHolder(itemBinding) {
        override fun bind(item: DataCartV2) {
            super.bind(item)
            with(itemBinding) {
                imageView.load(item.carImage, R.drawable.ic_placeholder)
                // Only the first variant is shown; a null list gives an empty name.
                name.text = item.variant?.get(0) ?: ""
                txtFrom.text = root.context.resources.getString(R.string.rentalDate)
                // Converts createdAt from the server pattern to a short day-month-year label. A
                // null createdAt leaves the text null.
                date.text = item.createdAt?.toNewFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy", true
                )
                rentalName.text = item.tennantName?.get(0) ?: ""
                price.text = item.totalPrice?.toLong().toRupiahFormat()
                llRoundTrip.visibility = View.GONE
                // Visibility is set in both branches because a recycled row keeps the visibility
                // from its earlier item. A null flag counts as false.
                if (item.isPriceUpdate.booleanOrDefault(false)) update.visibility = View.VISIBLE else update.visibility = View.GONE
                setPromoText(discountPercentage, item)
                // The discount badge and the struck-out price are shown together, and only when
                // the promo value reads as nonzero.
                if (item.promoValue.intOrDefault() == 0) {
                    discountPercentage.visibility = View.GONE
                    priceBeforeDiscount.visibility = View.GONE
                } else {
                    discountPercentage.visibility = View.VISIBLE
                    priceBeforeDiscount.visibility = View.VISIBLE
                }
                // Html.fromHtml renders the strike tag, so the formatted amount appears crossed
                // out.
                priceBeforeDiscount.text = Html.fromHtml("<strike>${item.priceAfterDiscount?.toLong().toRupiahFormat()}</strike>")
                val type = root.resources

                // The match ignores case. Only car-only gets its own label; car-rental-with-driver
                // falls through to the driver label.
                if (item.type.equals("car-rental-car-only", true))
                    itemBinding.type.text = type.getString(R.string.cart_item_rent_car_only_type)
                else
                    itemBinding.type.text = type.getString(R.string.cart_item_rent_car_with_driver_type)
                itemBinding.type.setTextColor(itemBinding.root.context.resources.getColor(R.color.general_green))
            }
        }
    }

    /**
     * Fills the shared item layout for airport-transfer rows and labels them with a fixed English
     * string.
     */
    inner class BelsaLorViewHolder(val itemBinding: CartItemBinding) :
        CartViewHolder(itemBinding) {
        override fun bind(item: DataCartV2) {
            super.bind(item)
            with(itemBinding) {
                imageView.load(item.carImage, R.drawable.ic_placeholder)
                var subText = ""
                // Joins a second variant when one is present, so variants A and B give the name A
                // & B, and a single variant gives just A.
                if (item.variant.orEmpty().size > 1 && item.variant?.get(1) != null) subText = " & ${item.variant?.get(1)}"
                name.text = "${item.variant?.get(0).stringOrDefault("")}$subText"
                txtFrom.text = root.context.resources.getString(R.string.rentalDate)
                date.text = item.createdAt?.toNewFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy", true
                )
                rentalName.text = item.tennantName?.get(0) ?: ""
                price.text = item.totalPrice?.toLong().toRupiahFormat()
                llRoundTrip.visibility = View.GONE
                setPromoText(discountPercentage, item)
                if (item.promoValue.intOrDefault() == 0) {
                    discountPercentage.visibility = View.GONE
                    priceBeforeDiscount.visibility = View.GONE
                } else {
                    discountPercentage.visibility = View.VISIBLE
                    priceBeforeDiscount.visibility = View.VISIBLE
                }
                if (item.isPriceUpdate.booleanOrDefault(false)) update.visibility = View.VISIBLE else update.visibility = View.GONE
                priceBeforeDiscount.text = Html.fromHtml("<strike>${item.priceAfterDiscount?.toLong().toRupiahFormat()}</strike>")
                type.text = "Airport Transfer"
                type.setTextColor(itemBinding.root.context.resources.getColor(R.color.general_green))
            }
        }
    }

    /**
     * Fills the bus-and-travel layout with the outbound leg, an optional return leg and an expiry
     * countdown.
     */
    inner class DorreRoViewHolder(val itemBinding: CartItemDorreRoBinding) :
        CartViewHolder(itemBinding) {
        /**
         * The item this holder currently shows. Countdown callbacks compare against it by
         * identity, so a timer started for an earlier item cannot write into the row after it is
         * recycled.
         */
        private var boundItem: DataCartV2? = null

        override fun bind(item: DataCartV2) {
            super.bind(item)
            boundItem = item
            with(itemBinding) {
                imageView.load(item.carImage, R.drawable.ic_placeholder)
                // Uses the first tenant name with each comma turned into an ampersand, so "A, B"
                // becomes "A & B".
                name.text = item.tennantName?.get(0)?.trim()?.replace(",", " &").orEmpty()
                leaveOrigin.text = item.detail?.departure?.fromPoi
                leaveDestination.text = item.detail?.departure?.toPoi
                leaveDate.text = customFormatter.format(item.detail?.departure?.departureTime.orEmpty())
                // Hidden first and shown only when returnTravel exists, so a recycled one-way row
                // never keeps an earlier item's return leg.
                groupReturn.visibility = View.GONE
                item.detail?.returnTravel?.let {
                    groupReturn.show()
                    returnOrigin.text = it.fromPoi
                    returnDestination.text = it.toPoi
                    returnDate.text = customFormatter.format(it.departureTime.orEmpty())
                }
                price.text = item.totalPrice?.toLong().toRupiahFormat()
                if (item.isPriceUpdate.booleanOrDefault(false)) update.visibility = View.VISIBLE else update.visibility = View.GONE
                setPromoText(discountPercentage, item)
                if (item.promoValue.intOrDefault() == 0) {
                    discountPercentage.visibility = View.GONE
                    priceBeforeDiscount.visibility = View.GONE
                } else {
                    discountPercentage.visibility = View.VISIBLE
                    priceBeforeDiscount.visibility = View.VISIBLE
                }
                priceBeforeDiscount.text = Html.fromHtml("<strike>${item.priceAfterDiscount?.toLong().toRupiahFormat()}</strike>")
                type.text = "Bus & Travel"
                type.setTextColor(itemBinding.root.context.resources.getColor(R.color.general_green))

                // Hidden unless expirationDate is set, for the same recycling reason.
                itemBinding.timer.visibility = View.GONE
                item.expirationDate?.let {
                    itemBinding.timer.show()
                    // The expiration string is parsed with the given pattern in GMT+7. A returned
                    // timer is kept in countdowns, and a null return adds nothing. Every bind that
                    // has an expiration date starts a new timer, so earlier timers run on until
                    // they finish or are cancelled; only the boundItem check keeps them out of
                    // this row.
                    CountdownTimerUtils.startExpiryCountdown(
                        it,
                        "GMT+7",
                        "yyyy-MM-dd HH:mm:ss",
                        object : ActionCallback {
                            // Receives the remaining hours, minutes and seconds and shows them as
                            // hours:minutes:seconds.
                            override fun onError(hours: String, minutes: String, seconds: String) {
                                if (boundItem !== item) return
                                itemBinding.timer.text = "$hours:$minutes:$seconds"
                            }

                            // On expiry the label reads Expired and pay gets a listener that does
                            // nothing. The next bind of this holder restores a working pay
                            // listener through the base bind.
                            override fun onComplete() {
                                if (boundItem !== item) return
                                with(itemBinding) {
                                    timer.text = "Expired"
                                    pay.setOnClickListener { }
                                }
                            }
                        }
                    )?.let { countdowns.add(it) }
                }
            }
        }
    }

    inner class PlaceholderViewHolder(binding: ViewBinding) : CartViewHolder(binding) {
        override fun bind(item: DataCartV2) {}
    }

    inner class EmptyViewHolder(binding: ViewBinding) : CartViewHolder(binding) {
        override fun bind(item: DataCartV2) {}
    }

    /**
     * Base class for every row holder. Its bind picks the listener mode from the layout class, 1
     * for the bus-and-travel layout and 0 for the shared layout, and attaches fresh listeners for
     * the given item. Holders that override bind without calling it, as the empty and placeholder
     * holders do, get no listeners.
     */
    abstract inner class CartViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: DataCartV2) {
            when (binding) {
                is CartItemDorreRoBinding -> {
                    binding.pay.setOnClickListener(PayClickListener(this@CartAdapterV2, item, 1))
                    binding.delete.setOnClickListener(DeleteCartClickListener(this@CartAdapterV2, item, 1))
                }
                is CartItemBinding -> {
                    binding.pay.setOnClickListener(PayClickListener(this@CartAdapterV2, item, 0))
                    binding.delete.setOnClickListener(DeleteCartClickListener(this@CartAdapterV2, item, 0))
                }
            }
        }
    }

    companion object {
        /**
         * Percent promos (PERCENT or PERCENTAGE, in any case) print the raw promoValue between a
         * minus sign and a percent sign. Every other promo type prints the value as a negative
         * rupiah amount.
         */
        fun setPromoText(textView: TextView, item: DataCartV2) {
            if (item.promoType.equals("PERCENT", true) || item.promoType.equals("PERCENTAGE", true)) {
                textView.text = "-" + item.promoValue + "%"
            } else {
                textView.text = "-" + item.promoValue?.toLong().toRupiahFormat()
            }
        }
    }
}
