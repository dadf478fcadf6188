/*
 * Binds each car variant into a card showing transmission radios, price, rental duration, year
 * range, name and a horizontal image carousel. On each bind a fresh Ref.ObjectRef holds the chosen
 * transmission. The two radio listeners and the button's ChoiceClickListener share it, so a radio
 * change alters what the button reports through onVariantSelected. isTransmissionHidden is read on
 * every bind. variants and isSelfPickup are public and changed from outside, and setting them does
 * not notify the adapter, so callers must trigger a redraw.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.contact.ManualTransmissionClickListener
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.ChosenTransmission
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.ItemCarDetailBinding
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.disableButton
import id.alderia.gits.extensions.widget.enableButton
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.component.SpacingItemDecoration
import kotlin.jvm.internal.Ref
import ui.dialogs.adapters.AutoTransmissionClickListener
import utils.StringUtils

class CarVariantAdapter(
    private val isTransmissionHidden: () -> Boolean,
    val onVariantSelected: (CarVariantDataV2, ChosenTransmission) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not redraw; positions given to ChoiceClickListener index into
     * whatever list is here at click time.
     */
    var variants: List<CarVariantDataV2> = listOf()
    var navigator: CarDetailFilterHolder? = null
    /**
     * Read during bind to show or hide the self-pickup location group.
     */
    var isSelfPickup: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCarDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VariantViewHolder(binding)
    }

    override fun getItemCount(): Int = variants.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val variant = variants[position]
        val holder = holder as VariantViewHolder
        val binding = holder.binding

        // When transmission is null, the transmission, button, price and self-pickup setup is all
        // skipped, and the button stays disabled from the line below.
        binding.materialButton.disableButton()
        variant.transmission?.let { transmission ->
            val selectedTransmission: Ref.ObjectRef<String> = Ref.ObjectRef()

            if (isTransmissionHidden()) {
                binding.itemCarDetailRgTransmission.hide()
            } else {
                binding.itemCarDetailRgTransmission.show()
            }
            if (transmission.isNotEmpty()) {
                binding.materialButton.enableButton()
                // Defaults to the first listed transmission.
                selectedTransmission.element = transmission.first()

                // With one entry, the radio is checked by a lowercase match, so ["Automatic"]
                // checks the auto radio; an unrecognised value checks nothing.
                if (transmission.size == 1) {
                    when (selectedTransmission.element!!.lowercase()) {
                        "manual" -> binding.itemCarDetailRgTransmission.check(R.id.item_car_detail_rb_manual)
                        "automatic" -> binding.itemCarDetailRgTransmission.check(R.id.item_car_detail_rb_auto)
                    }
                } else {
                    // With several entries, manual is checked and forced as the selection whatever
                    // order the list has, e.g. ["automatic","manual"] gives "manual".
                    binding.itemCarDetailRgTransmission.check(R.id.item_car_detail_rb_manual)
                    selectedTransmission.element = "manual"
                }

                // These checks are case-sensitive, unlike the lowercase match above; each radio is
                // shown only when its transmission is listed, and hidden otherwise.
                if (transmission.contains("automatic")) {
                    binding.itemCarDetailRbAuto.visibility = View.VISIBLE
                    binding.itemCarDetailRbAuto.setOnClickListener(
                        AutoTransmissionClickListener(
                            selectedTransmission,
                            variant,
                            binding,
                            this,
                            1
                        )
                    )
                } else {
                    binding.itemCarDetailRbAuto.visibility = View.GONE
                }

                if (transmission.contains("manual")) {
                    binding.itemCarDetailRbManual.visibility = View.VISIBLE
                    binding.itemCarDetailRbManual.setOnClickListener(
                        ManualTransmissionClickListener(
                            selectedTransmission,
                            variant,
                            binding,
                            this,
                            1
                        )
                    )
                } else {
                    binding.itemCarDetailRbManual.visibility = View.GONE
                }

                // The listener keeps the bind-time position and the shared holder, and reads the
                // holder's value only when clicked.
                binding.materialButton.setOnClickListener(
                    ChoiceClickListener(
                        binding = this,
                        index = position,
                        transmissions = transmission,
                        selectedTransmission = selectedTransmission
                    )
                )

                // A driver package price takes precedence over the car-only price for the selected
                // transmission.
                if (variant.packageCarDriver.isNotNull()) {
                    binding.txtDetailItemPrice.text =
                        variant.packageCarDriver?.totalPrice?.let {
                            // The decimal part is truncated, e.g. 350000.75 shows as 350000.
                            it.toLong()
                        }.toRupiahFormat()
                } else {
                    binding.txtDetailItemPrice.text =
                        priceFor(selectedTransmission.element!!, variant)
                }
            } else {
                binding.materialButton.disableButton()
            }

            if (isSelfPickup) {
                binding.groupLocationSelfPickup.visibility = View.VISIBLE
                // The string resource is parsed as HTML, with the distance inserted as text.
                binding.tvDistanceDetailInformation.text = Html.fromHtml(
                    binding.root.context.getString(
                        R.string.show_up_to_10_kilometers,
                        variant.distance.toString()
                    )
                )
                binding.tvVehicleLocationClick.setOnClickListener(CarDetailActionListener(1, this, variant))
            } else {
                binding.groupLocationSelfPickup.visibility = View.GONE
            }
        }

        val context = binding.root.context
        // Duration and year texts are set only when the root view has a context.
        if (context != null) {
            binding.txtDetailItemRentalDuration.text =
                context.getString(
                    R.string.default_rental_day,
                    StringUtils.orZero(variant.bookingDuration).toString()
                )
            binding.txtDetailItemYear.text = context.getString(
                R.string.filter_car_year,
                variant.minYear?.let { StringUtils.orZero(it) }.toString(),
                variant.maxYear?.let { StringUtils.orZero(it) }.toString()
            )
        }

        binding.txtDetailItemCarName.text = variant.carName

        // Recycler View
        val carImage = variant.carImage.orEmpty()
        // The holder's image adapter is reused across binds, so each bind replaces its images with
        // this variant's list, which is empty when carImage is null.
        holder.imageAdapter.setImages(carImage)
    }

    inner class VariantViewHolder(val binding: ItemCarDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One image adapter per view holder, created once and reused for every variant bound to
         * this holder.
         */
        val imageAdapter = CarDetailImageAdapter()

        init {
            // The button starts disabled, and bind enables it only for a non-empty transmission
            // list.
            binding.materialButton.disableButton()
            with(binding.recyclerDetailImageCar) {
                layoutManager =
                    LinearLayoutManager(binding.recyclerDetailImageCar.rootView.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                adapter = imageAdapter
                addItemDecoration(SpacingItemDecoration(30))
                // Snaps the carousel so it stops on one image at a time.
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }
    }

    companion object {
        /**
         * Only the exact string "manual" picks the manual price, and any other value, including
         * "Manual", picks the automatic price; either path throws if packageCarOnly or the chosen
         * price is null.
         */
        fun priceFor(transmission: String, variant: CarVariantDataV2): String {
            return when (transmission) {
                "manual" -> variant.packageCarOnly?.totalPriceManual!!.toRupiahFormat()

                else -> variant.packageCarOnly?.totalPriceAutomatic!!.toRupiahFormat()
            }
        }
    }
}
