/*
 * Binds the car-rental booking screen to its composite view model. Form fields, the location
 * picker, the zone choice and voucher changes are written into the view model's preview request
 * body. The location picker and a cleared voucher also fetch the preview again.
 * submitBookingRequest then reads that same body to build the cart request and launches cart
 * creation. Results come back through onState, which shows progress, fills the price summary from
 * a preview, or sends a saved cart to payment or to the cart. The preview body is the shared
 * state, so its fields must be set before submission.
 */
package id.alderia.gits.checkout.presentation.composite

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.listeners.ZoneAdapter
import contracts.LocationPickerContract
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.data.request.CartRequestBodyV2
import id.alderia.gits.checkout.databinding.FragmentBookingDetailBinding
import id.alderia.gits.checkout.presentation.BookingDetailFragment
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.ui.util.UIState
import utils.StringUtils
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import id.alderia.gits.checkout.databinding.ContentAddOnsBinding
import id.alderia.gits.checkout.databinding.ContentAddOnsInsuranceUserDataBinding
import id.alderia.gits.checkout.data.response.CartResponseV2
import id.alderia.gits.checkout.data.response.TransactionPreviewResponseV2
import id.alderia.gits.extensions.getResDrawable
import id.alderia.gits.extensions.isNotNull
import id.gits.gitsmvvmkotlin.ui.splash.StateObserver
import android.view.View

/**
 * Holds the fragment, view model and root binding that every method reads and writes. As a
 * StateObserver.Owner it receives view-model states through onState.
 */
class CarRentalCompositeBinder(
    val fragment: BookingDetailFragment,
    val viewModel: BookingDetailCarRentalCompositeViewModel,
    val viewBinding: FragmentBookingDetailBinding
) : StateObserver.Owner {

    var pendingPair: Pair<String, String> = Pair("", "")
    var items: List<String> = emptyList()
    /**
     * Starts false, so the first toggleZoneList call opens the list.
     */
    var hasPendingUpdate: Boolean = false
    var zoneAdapter: ZoneAdapter? = null

    /**
     * Starts empty, and validateInsuranceUserData treats empty as a missing birth date when
     * choosing the date error. On submit it is copied into dateBirth through toString().
     */
    var birthDate: String? = ""

    /**
     * Registered when the binder is constructed, so the binder must exist before the fragment is
     * started, as registerForActivityResult requires. A null result leaves the label and the body
     * unchanged.
     */
    val locationPickerLauncher: ActivityResultLauncher<HashMap<String, Int>> = fragment.registerForActivityResult(
        LocationPickerContract(3)
    ) { result ->
        result?.let { locationResult ->
            viewBinding.bookingInfoLayout.bookingLocation.text = locationResult.address

            // The address and coordinates go into the preview body before the fetch, so both the
            // refetched preview and a later cart request use the picked point.
            viewModel.previewRequestBody.apply {
                pickupAddress = locationResult.address
                pickupLatitude = locationResult.latitude
                pickupLongitude = locationResult.longitude
            }
            viewModel.fetchTransactionPreview()
        }
    }

    /**
     * The price row shows only when toBooleanOrDefault reads the selected evenOdd flag as true. A
     * missing selection falls back to false and hides the row.
     */
    fun updateEvenOddPrice() {
        if (StringUtils.toBooleanOrDefault(viewModel.selectedEvenOdd?.evenOdd, false)) {
            viewBinding.addOnLayout.evenOddPrice.visibility = View.VISIBLE
            viewBinding.addOnLayout.evenOddPrice.text =
                fragment.getString(
                    R.string.caption_price_even_odd_car_rental,
                    viewModel.selectedEvenOdd?.evenOddPrice?.toLong().toRupiahFormat()
                )
        } else {
            viewBinding.addOnLayout.evenOddPrice.visibility = View.GONE
        }
    }

    /**
     * Hides the whole add-on card only when neither the zone row nor the even-odd row is visible.
     * Nothing here shows the card again, so row visibility must be set before this call.
     */
    fun hideEmptyAddOns() {
        if (viewBinding.addOnLayout.selectedZone.visibility != View.VISIBLE &&
            viewBinding.addOnLayout.evenOddRequest.visibility != View.VISIBLE
        ) {
            viewBinding.addOnLayout.root.visibility = View.GONE
        }
    }

    /**
     * Self pickup shows the rental option's name under the pick-up label. Delivery shows the
     * address held in the preview body, which is the last picker result.
     */
    fun updatePickupLocationLabel(isSelfPickup: Boolean) {
        val bookingInfo = viewBinding.bookingInfoLayout
        if (isSelfPickup) {
            bookingInfo.bookingLocation.text = viewModel.rentalOptions.name
            bookingInfo.tvLocationLabel.text = fragment.getString(R.string.text_option_pick_up)
        } else {
            bookingInfo.bookingLocation.text = viewModel.previewRequestBody.pickupAddress
            bookingInfo.tvLocationLabel.text = fragment.getString(R.string.label_location)
        }
    }

    /**
     * Returns true without checking any field when the insurance switch is off.
     */
    fun validateInsuranceUserData(): Boolean {
        val addOnInsurance = viewBinding.addOnInsuranceLayout
        val addOnInsuranceUserData = viewBinding.addOnInsuranceUserDataLayout
        // The ID type "SIM" needs at least 12 characters and any other type needs 16. For example,
        // a 14-character ID passes for SIM but fails for any other type.
        val lengthIdentity = if (addOnInsuranceUserData.tvTipeId.text == "SIM") {
            12
        } else {
            16
        }

        return if (addOnInsurance.switchAddOnInsurance.isChecked) {
            // Fails if the ID type, birthplace or date text is empty, or if the ID is shorter than
            // the required length.
            if (addOnInsuranceUserData.tvTipeId.text.toString().isEmpty() ||
                addOnInsuranceUserData.tilKotaLahir.text.toString().isEmpty() ||
                addOnInsuranceUserData.tilTglLahir.text.toString().isEmpty() ||
                addOnInsuranceUserData.tilNomorId.text.toString().length < lengthIdentity ||
                addOnInsuranceUserData.tilNomorId.text.toString().isEmpty()
            ) {
                addOnInsuranceUserData.tvErrorInsuranceUserData.isVisible = true

                // Each field's error is set on its own, so a valid field gets null while the
                // invalid ones show their messages.
                addOnInsuranceUserData.tilNomorId.error =
                    if (addOnInsuranceUserData.tilNomorId.text.toString().isEmpty()) {
                        addOnInsuranceUserData.root.context.getString(R.string.cannot_empty)
                    } else if (addOnInsuranceUserData.tilNomorId.text.toString().length < lengthIdentity) {
                        addOnInsuranceUserData.root.context.getString(R.string.length_number_id_minimal)
                    } else {
                        null
                    }

                addOnInsuranceUserData.tilKotaLahir.error =
                    if (addOnInsuranceUserData.tilKotaLahir.text.toString().isEmpty()) {
                        addOnInsuranceUserData.root.context.getString(R.string.cannot_empty)
                    } else {
                        null
                    }

                // The date error is chosen from birthDate rather than from the date field's text.
                addOnInsuranceUserData.tilTglLahir.error =
                    if (birthDate.isNullOrEmpty()) {
                        addOnInsuranceUserData.root.context.getString(R.string.cannot_empty)
                    } else {
                        null
                    }

                fragment.showToast(addOnInsuranceUserData.root.context.getString(R.string.please_check_again_your_form))

                // Posted so the scroll runs after the error views above have been laid out and
                // made visible.
                // Stands for app.runnable.TaskRunnable kind 12.
                viewBinding.nested.post { scrollToInsuranceError(addOnInsuranceUserData) }

                // False tells the caller to stop. The toast has been shown and the scroll has been
                // queued.
                false
            } else {
                // A valid form clears the banner and any field errors left over from an earlier
                // failed attempt.
                addOnInsuranceUserData.tvErrorInsuranceUserData.isVisible = false

                addOnInsuranceUserData.tilNomorId.error = null
                addOnInsuranceUserData.tilKotaLahir.error = null
                addOnInsuranceUserData.tilKotaLahir.error = null
                addOnInsuranceUserData.tilTglLahir.error = null
                true
            }
        } else {
            true
        }
    }

    /**
     * Copies form and contact data into the preview body, builds the cart request from it and
     * starts cart creation. isFirstLoad is stored on the view model, and onState later uses it to
     * choose payment (true) or the cart (false).
     */
    fun submitBookingRequest(userSpecialRequest: String?, isFirstLoad: Boolean) {
        viewBinding.noteLayout.additionalNote.text.toString()
        viewModel.apply {
            this.isFirstLoad = isFirstLoad
            previewRequestBody.apply {
                pickupAddress
                // set special request
                this.specialRequest = userSpecialRequest.orEmpty()
                // set for some one else
                isForSomeoneElse = insuranceSelected
                // The identity fields are copied from the insurance form whether or not insurance
                // is selected.
                tipeId = viewBinding.addOnInsuranceUserDataLayout.tvTipeId.text.toString()
                identityId = viewBinding.addOnInsuranceUserDataLayout.tilNomorId.text.toString()
                placeBirth = viewBinding.addOnInsuranceUserDataLayout.tilKotaLahir.text.toString()
                dateBirth = birthDate.toString()

                // With insurance selected, the orderer comes from the editable contact fields. The
                // phone is the code without '+' joined to the number, so "+62" and "8123" give
                // "628123".
                if (insuranceSelected) {
                    ordererName =
                        viewBinding.contactDetailLayout.changeContactName.text.toString()
                    ordererEmail =
                        viewBinding.contactDetailLayout.changeContactEmail.text.toString()
                    ordererPhoneNumber =
                        viewBinding.contactDetailLayout.textCode.text.toString()
                            .replace("+", "") +
                                viewBinding.contactDetailLayout.changeContactPhone.text
                                    .toString()
                } else {
                    // Otherwise the orderer is the contact already held by the view model, with
                    // '+' removed from its phone.
                    ordererName = contactDetailName
                    ordererEmail = contactDetailEmail
                    ordererPhoneNumber = contactDetailPhone?.replace("+", "")
                }
            }

            // The contact summary is filled and validated only when insurance is selected. Without
            // insurance, contactFilled is false and submission continues.
            val contactFilled =
                if (viewModel.insuranceSelected) {
                    val contact = viewModel.bookingSummary
                    contact.name =
                        viewBinding.contactDetailLayout.changeContactName.text.toString()
                    contact.email =
                        viewBinding.contactDetailLayout.changeContactEmail.text.toString()
                    contact.phone =
                        viewBinding.contactDetailLayout.changeContactPhone.text.toString()

                    contact.validate()
                } else {
                    false
                }

            // A true result stops submission with a toast before any cart request is built.
            if (contactFilled) {
                fragment.showToast(fragment.getString(R.string.message_contact_detail_empty))
                return
            }

            var productType: String? = ""
            with(this.previewRequestBody) {
                // "car_only" passes through unchanged, and any other package type gets a prefix.
                // For example, "daily" becomes "car_with_driver_daily".
                productType =
                    if (this.packageType == "car_only") {
                        this.packageType
                    } else {
                        "car_with_driver_${this.packageType}"
                    }

                val isInsurance = this.isInsurance

                var typeId = this.type

                // Built positionally from the preview body. An empty rental zone id is sent as
                // null, and with self pickup the rental option's name replaces the pickup address.
                viewModel.cartRequestBody.apply {
                    type = typeId
                    cartRentalSave = CartRequestBodyV2.CartRentalSave(
                        if (!this@with.rentalZoneId.isNullOrEmpty()) this@with.rentalZoneId else null,
                        requestEvenOdd,
                        isForSomeoneElse, // From for other
                        ordererName, // Name who booking
                        ordererEmail, // Email the orderer
                        ordererPhoneNumber, // Phone number who booking
                        carVariantId,
                        productType,
                        typeId,
                        pickupLatitude,
                        pickupLongitude,
                        pickupTime,
                        specialRequest,
                        if (this@with.selfPickup) viewModel.rentalOptions.name else pickupAddress,
                        startDate,
                        transmision,
                        hour,
                        promoCode,
                        endDate,
                        selfPickup,
                        viewModel.availableItems.filterNotNull(),
                        specialRequest = specialRequest,
                        isInsurance = isInsurance,
                        tipeId = tipeId,
                        identityId = identityId,
                        placeBirth = placeBirth,
                        dateBirth = dateBirth,
                    )
                }
            }

            with(viewModel) {
                // Loading is set on cartResult before the launch, so an observer of cartResult
                // sees it before the request runs.
                cartResult.value = UIState.loading()
                viewModelScope.launch(
                    coroutineContextProvider.mainContext,
                    block = BookingDetailCarRentalCompositeViewModelCreateCartV2Closure2(this)
                )
            }
        }
    }

    /**
     * Parses both dates as yyyy-MM-dd. In the same month the upper-case month name appears once,
     * at the end. Across months each day is followed by its own month name.
     */
    fun formatRentalDates(): String {
        val body = viewModel.previewRequestBody
        return try {
            val start =
                LocalDate.parse(body.startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val end =
                LocalDate.parse(body.endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))

            val space = if (end.month.name == start.month.name) " " else " ${start.month.name}"
            "${start.dayOfMonth}$space - ${end.dayOfMonth} ${end.month.name}"
        } catch (e: Exception) {
            // Any parse failure prints the stack trace and shows "-" instead of a range.
            e.printStackTrace()
            "-"
        }
    }

    /**
     * Blue text and a blue border mark the chosen transmission and grey marks the other. This
     * changes only appearance, not the request body.
     */
    fun highlightAutomaticTransmission() {
        viewBinding.carRentalLayout.apply {
            automaticTransmision.setTextColor(fragment.resources.getColor(R.color.lapis_lazuli))
            automaticTransmision.setBackgroundResource(R.drawable.bg_white_with_border_blue)
            manualTransmision.setTextColor(fragment.resources.getColor(R.color.raisin_black))
            manualTransmision.setBackgroundResource(R.drawable.bg_white_with_border_gray)
        }
    }

    /**
     * Mirror image of highlightAutomaticTransmission, with manual shown as chosen.
     */
    fun highlightManualTransmission() {
        viewBinding.carRentalLayout.apply {
            manualTransmision.setTextColor(fragment.resources.getColor(R.color.lapis_lazuli))
            manualTransmision.setBackgroundResource(R.drawable.bg_white_with_border_blue)
            automaticTransmision.setTextColor(fragment.resources.getColor(R.color.raisin_black))
            automaticTransmision.setBackgroundResource(R.drawable.bg_white_with_border_gray)
        }
    }

    /** The zone list opens and closes under its header; hasPendingUpdate holds whether it is open. */
    fun toggleZoneList(binding: ContentAddOnsBinding) {
        val showing = hasPendingUpdate
        hasPendingUpdate = !showing
        // Opening shows the list with an up arrow, and closing hides it with a down arrow.
        if (!showing) {
            binding.addOnList.visibility = View.VISIBLE
            binding.arrowZone.setImageDrawable(fragment.getResDrawable(R.drawable.ic_arrow_top_black))
        } else {
            binding.addOnList.visibility = View.GONE
            binding.arrowZone.setImageDrawable(fragment.getResDrawable(R.drawable.ic_arrow_bottom))
        }
    }

    /**
     * Scrolls by the banner's bottom, in its parent's coordinates, minus the current scroll, and
     * moves x back to 0. For example, a bottom of 900 with scrollY 300 scrolls down by 600.
     */
    fun scrollToInsuranceError(binding: ContentAddOnsInsuranceUserDataBinding) {
        val nested = viewBinding.nested
        nested.smoothScrollBy(0 - nested.scrollX, binding.tvErrorInsuranceUserData.bottom - nested.scrollY)
    }

    /**
     * The composite view model's streams: kind 18 the price preview, kind 9 the saved cart, which
     * goes on to payment (pay) or to the cart (add to cart).
     */
    override fun onState(kind: Int, value: Any?) {
        // Every observed value is cast to UIState, so any other type throws ClassCastException.
        val state = value as UIState<*>
        when (state.status) {
            UIState.Status.LOADING -> fragment.showProgress()
            UIState.Status.SUCCESS -> {
                fragment.hideProgress()
                // Any kind other than 18 is handled as a cart result. A success without a booking
                // number only hides progress.
                if (kind == 18) showPreview((state.data as TransactionPreviewResponseV2?)?.result)
                else (state.data as CartResponseV2?)?.result?.bookingNo?.let { bookingNo ->
                    if (viewModel.isFirstLoad) fragment.navigateToPayment(bookingNo, viewModel.totalPrice.toDouble(), "car-rental")
                    else fragment.navigateToCart()
                }
            }
            else -> {
                fragment.hideProgress()
                fragment.showToast(state.message)
                // A refused promo code is dropped, which fetches the preview again without it.
                if (kind == 18 && state.message.contains("promo")) bindVoucher(null)
            }
        }
    }

    private fun showPreview(data: TransactionPreviewResponseV2.DataPreviewResponseV2?) {
        // A null result returns early, and a null total is stored as 0.
        data ?: return
        viewModel.totalPrice = data.totalPayment ?: 0L
        when {
            // A PERCENT promo shows as, for example, "10%"; any other type in rupiah.
            data.promoName.isNotNull() && data.promoValue.isNotNull() && data.isPromoValid -> bindVoucher(
                if (data.promoType.equals("PERCENT", ignoreCase = true)) "${data.promoValue}%" else data.promoValue.toRupiahFormat()
            )
            // The server did not accept the code: its reason shows and the code is cleared.
            !viewModel.previewRequestBody.promoCode.isNullOrEmpty() -> {
                fragment.showToast(data.promoReason.toString())
                bindVoucher(null)
            }
            else -> Unit
        }
        // Amounts go through toRupiahFormat. The discount label and price show only when the promo
        // name is not blank.
        with(viewBinding.bookingPaymentLayout) {
            paymentItemName.text = data.carName ?: "-"
            paymentItemPrice.text = data.rentalAmount.toRupiahFormat()
            paymentZonePrice.text = data.rentalZone.toRupiahFormat()
            paymentEvenOddPrice.text = data.oddEvenFee.toRupiahFormat()
            paymentDeliverFeePrice.text = data.pickupReturnFee.toRupiahFormat()
            insurancePrice.text = data.insurancePrice.toRupiahFormat()
            gInsurancePrice.isVisible = data.isInsurance == true
            paymentDiscountLabel.isVisible = !data.promoName.isNullOrBlank()
            paymentDiscountPrice.isVisible = !data.promoName.isNullOrBlank()
            paymentDiscountPrice.text = "- ${data.promoDeduction.toRupiahFormat()}"
            paymentLabelPrice.text = data.totalPayment.toRupiahFormat()
        }
    }

    @SuppressLint("RestrictedApi")
    fun bindCarZone(data: ZoneDataV2) {
        viewBinding.addOnLayout.carZoneName.text =
            "${data.name} (${data.zone?.map { it.name }?.joinToString(", ")})"
        viewBinding.addOnLayout.carZonePrice.text =
            if (StringUtils.orZero(0.0, data.price).toLong() == 0L) {
                fragment.getString(R.string.price_zone_free)
            } else {
                StringUtils.orZero(0.0, data.price).toLong().toRupiahFormat()
            }

        viewModel.selectedZone = data
        viewModel.previewRequestBody.rentalZoneId = data.id
        viewModel.previewRequestBody.type = "CAR_RENTAL"
        viewModel.previewRequestBody.totalAmount = 1
        viewModel.previewRequestBody.totalPayment = 0
    }

    @SuppressLint("SetTextI18n")
    fun bindVoucher(discount: String?) {
        with(viewBinding.addVoucher) {
            if (discount != null) {
                txtVoucher.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_voucher_v2),
                    null,
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_chevron_down_blue
                    ),
                    null
                )

                txtVoucher.text = "Voucher Diskon $discount"
                txtVoucher.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.royal_blue
                        )
                    )
                )
                txtVoucher.setBackgroundResource(R.drawable.bg_white_with_border_royal_blue)
                // The click listener is removed, so only the touch action handles the applied
                // voucher.
                txtVoucher.setOnClickListener(null)
                txtVoucher.setOnTouchListener(AddOnsClickAction(this@CarRentalCompositeBinder, txtVoucher))
            } else {
                txtVoucher.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_voucher_v2),
                    null,
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_chevron_right_grey
                    ),
                    null
                )

                txtVoucher.text = fragment.getString(R.string.txt_label_promo_code)
                txtVoucher.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.blue_koromiko
                        )
                    )
                )
                txtVoucher.setBackgroundResource(R.drawable.bg_white_with_border_gray)

                // The prompt gets both a click listener and a touch action, unlike the applied
                // state.
                txtVoucher.setOnClickListener(CarRentalVoucherClickListener(this@CarRentalCompositeBinder, 0))
                txtVoucher.setOnTouchListener(
                    VoucherTextClickAction(
                        this,
                        txtVoucher
                    )
                )
                // Clearing the code before the fetch makes the next preview come without the
                // promo. showPreview and onState reach this path when a code is refused.
                viewModel.previewRequestBody.promoCode = null
                viewModel.fetchTransactionPreview()
            }
        }
    }
}
