/*
 * Binds a list of rental cars into RecyclerView rows, plus one trailing loading-footer row while a
 * page is loading. Other classes drive it: CarOnlyStateObserver fills items and sends the change
 * notifications, and InfiniteScrollListener turns the footer on before it requests a page. Each
 * car row rebuilds its action section on every bind. That section shows price, discount, a
 * free-delivery note and facilities from the item's car-only package. Both the action button and
 * the action row forward the car to onItemAction.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.carlist.model.CarBase
import app.carlist.model.CarListV2
import id.alderia.gits.api.model.carrental.PackageModelCarOnly
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.ItemCarOnlyBinding
import id.alderia.gits.carrental.databinding.ItemOfCarListActionBinding
import id.alderia.gits.carrental.databinding.ItemPaginateBinding
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.load
import utils.StringUtils
import views.setDiscount
import views.setTransmission

/**
 * The activity argument is not stored. onItemAction receives the clicked car, the row root view's
 * id in the position slot, and the car's car-only package, which may be null.
 */
class CarListCarOnlyAdapter(
    activity: FragmentActivity,
    val onItemAction: (
        carBase: CarBase?,
        position: Int,
        packageModel: PackageModelCarOnly?
    ) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * CarOnlyStateObserver fills and clears this list and sends the matching notify calls itself.
     * Every entry must be a CarListV2, because onBindViewHolder casts it.
     */
    val items = ArrayList<CarBase>()
    /**
     * CarOnlyStateObserver and InfiniteScrollListener also read this flag to tell a page append
     * from a full reload and to block a second page request.
     */
    var loadingFooterShown = false
    // The loading footer always sits right after the last item
    fun setLoadingFooter(show: Boolean) {
        // The footer position is items.size, so the footer must be removed before a new page is
        // appended to items, as the observer does; otherwise the removal targets the wrong row.
        val position: Int = items.size
        if (show) {
            notifyItemInserted(position)
        } else {
            notifyItemRemoved(position)
        }
        loadingFooterShown = show
    }

    override fun getItemCount(): Int {
        // For example, 10 cars with the footer shown gives 11 rows, and position 10 is the footer.
        return if (loadingFooterShown) items.size +1 else items.size
    }

    // 3 marks the loading footer, 0 a car item
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size && loadingFooterShown) 3 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0, which here can only be 3, gets the footer holder.
        return if (viewType == 0) {
            val binding =  ItemCarOnlyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            CarOnlyViewHolder(binding)
        } else {
            PaginateViewHolder(ItemPaginateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder has nothing to bind, so only car rows are handled.
        when (holder) {
            is CarOnlyViewHolder -> {
                holder.apply carViewHolder@ {
                    val item = items[position] as CarListV2
                    binding.apply {
                        txtCarName.text = item.carName
                        txtRentalName.text = item.rentalName
                        txtCarYear.apply {
                            // The year view is hidden first and shown only when the item has a
                            // year.
                            visibility = View.GONE
                            item.modelYear?.toInt()?.let {
                                text = it.toString()
                                visibility = View.VISIBLE
                            }
                        }
                        promoBadge.apply {
                            // A null flag hides the badge just as false does.
                            item.isPromoAlderia?.let {
                                if (it) {
                                    visibility = View.VISIBLE
                                } else {
                                    visibility = View.GONE
                                }
                            } ?: run { visibility = View.GONE }
                        }
                        // A missing distance is shown as 0 in the distance label.
                        txtCarLocation.text = root.context.getString(
                            R.string.label_distance_location,
                            ((item.distance ?: 0).toString())
                        )
                        txtCarTotalBag.text = (item.modelSuitcase ?: 0).toString()
                        txtCarTotalPassenger.text = (item.modelSeat ?: 0).toString()
                        setTransmission(item.modelTransmission, txtCarTransmission)
                        item.packageCarOnly?.apply {
                            setDiscount(
                                isOwnerDiscount, discount, txtDiscount, frameCarDiscount
                            )
                        }
                        // A rating of 4.5 shows as 4.5/5, and a missing rating shows as 0/5.
                        txtRatingNumber.text = item.rentalRating?.let { "$it/5" } ?: "0/5"
                        item.modelImage?.let { carImage.load(it, 2131231859) }
                        // Recycled holders still hold the action row from their previous bind, so
                        // it is cleared here; without this, each rebind would stack another row.
                        actionSection.removeAllViews()
                        // Inflated without a parent and attached at the end of the bind, after its
                        // package fields and click listeners are set.
                        val actionSectionItem = ItemOfCarListActionBinding
                            .inflate(LayoutInflater.from(root.context))
                        // With no package, the price, delivery note and facilities stay as
                        // inflated, but the row is still added and clickable.
                        item.packageCarOnly?.let { p ->
                            actionSectionItem.apply actionSectionItem@{
                                p.apply {
                                    txtCarPrice.apply {
                                        val priceAfterDiscount = priceCountAfterDiscount
                                        val price = priceCount
                                        val txtPackageHour = root.context.getString(R.string.text_carlist_next_many_hour)

                                        // The final price is set only when a discounted price
                                        // exists. The original price is struck through and shown
                                        // with the hour suffix only when it differs, so 300000 and
                                        // 250000 show both, while equal values show just the final
                                        // price.
                                        if (priceAfterDiscount != null) {
                                            price?.let {
                                                if (priceAfterDiscount != it) {
                                                    text = it.toLong().toRupiahFormat() + txtPackageHour
                                                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                                    isVisible = true
                                                }
                                            }
                                            txtCarFinalPrice.text = priceAfterDiscount.toLong().toRupiahFormat().toString()
                                        }
                                    }
                                    // The fee is truncated toward zero, so for a delivery package
                                    // a fee such as 0.5 counts as free and shows the note.
                                    if (isDelivery == true && deliveryFee?.toDouble()?.toLong() == 0L) {
                                        txtNoteDelivery.isVisible = true
                                    }
                                    // Each requirement contributes its name, or its description
                                    // when the name fails isNotNull, and entries are joined by a
                                    // comma and a space. For example, a name Helmet and a nameless
                                    // Deposit description give "Helmet, Deposit".
                                    additionalRequirement?.let {
                                        val additionalRequirement = StringBuffer("")
                                        for (i: Int in it.indices) {
                                            var text: String = if (it.get(i).name.isNotNull())
                                                it[i].name!! else StringUtils.orDefault(it.get(i).description, "")
                                            additionalRequirement.apply {
                                                append(
                                                    if (i != it.size -1) "$text, "
                                                    else text
                                                )
                                            }
                                        }
                                        // An empty requirement list yields an empty buffer and
                                        // keeps the facilities view hidden.
                                        if (additionalRequirement.isNotEmpty()) {
                                            txtFacilities.apply {
                                                isVisible = true
                                                text = additionalRequirement
                                            }
                                        }
                                    }
                                    txtPackageType.text = binding.root.context.resources.getString(R.string.label_normal)
                                    txtCarPackageHour.text = root.context.getString(R.string.text_carlist_next_many_hour)
                                }
                            }
                        }
                        // The button and the whole action row both report the same car through
                        // onCarClicked.
                        actionSectionItem.apply actionSectionItem@{
                            actionSectionItem.apply {
                                // belsalor CarDetailClickListener / CarDetailActionClickListener kind 2
                                materialButton.setOnClickListener { onCarClicked(item, holder) }
                                root.setOnClickListener { onCarClicked(item, holder) }
                            }
                            actionSection.addView(actionSectionItem.root)
                        }
                    }
                }
            }
        }
    }

    /** The car's button or row, branch 2 of belsalor's CarDetailClickListener/CarDetailActionClickListener. */
    fun onCarClicked(data: CarListV2, holder: CarOnlyViewHolder) {
        onItemAction.invoke(data, holder.binding.root.id, data.packageCarOnly)
    }

    companion object

    inner class CarOnlyViewHolder(val binding: ItemCarOnlyBinding) : RecyclerView.ViewHolder(binding.root)
    inner class PaginateViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
