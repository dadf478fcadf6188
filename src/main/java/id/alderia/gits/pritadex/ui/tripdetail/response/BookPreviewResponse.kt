/*
 * Describes a booking price preview reply for kotlinx.serialization: an envelope carrying status,
 * message and result, where the result holds the departure and return legs, discount and promo
 * data, notes and add-ons. JSON keys are bound by @SerialName, so property names can differ from
 * keys.
 */
package id.alderia.gits.pritadex.ui.tripdetail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookPreviewResponse(
    @SerialName("status")
    val status: Int?,
    @SerialName("message")
    val message: String?,
    @SerialName("result")
    val result: BookPreview?
) {

    /**
     * The return leg is read from the "return" key into mReturn. isPromoValid is the only field
     * with a default, so a missing key decodes as false.
     */
    @Serializable
    data class BookPreview(
        @SerialName("departure")
        val departure: DepartureReturnTotalPrice?,
        @SerialName("return")
        val mReturn: DepartureReturnTotalPrice?,
        @SerialName("discount_value")
        val discountValue: Double?,
        @SerialName("discount_type")
        val discountType: String?,
        @SerialName("discount_price")
        val discountPrice: Double?,
        @SerialName("total_price")
        val totalPrice: Double?,
        @SerialName("total_price_add_on")
        val totalPriceAddOn: Double?,
        @SerialName("total_price_before_promo")
        val totalPriceBeforePromo: Double?,
        @SerialName("is_promo_valid")
        val isPromoValid: Boolean = false,
        @SerialName("promo_reason")
        val promoReason: String?,
        @SerialName("pickup_dropoff_notes")
        val pickupDropOffNotes: String?,
        @SerialName("notes")
        val specialNotes: String?,
        @SerialName("add_on")
        val addOnServices: List<AddOnServiceResponse>?
    )

    /**
     * Both legs share this shape, giving totals before and after discount and the schedule as
     * plain strings.
     */
    @Serializable
    data class DepartureReturnTotalPrice(
        @SerialName("total_price_before_discount")
        val totalPriceBeforeDiscount: Double?,
        @SerialName("total_price_after_discount")
        val totalPriceAfterDiscount: Double?,
        @SerialName("schedule")
        val schedule: List<String>?
    )
}
