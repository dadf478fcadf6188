package id.alderia.gits.checkout.data.request

import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.api.model.document.CartAdditionalRequirement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for saving a rental into the cart; both fields are optional, so a default instance
 * carries neither a type nor a rental.
 */
@Serializable
data class CartRequestBodyV2(
    @SerialName("type")
    var type: String? = null,
    @SerialName("cart_rental_save")
    var cartRentalSave: CartRentalSave? = null
) {
    /**
     * Nullable fields default to null, while booleans, hour and pickupNote default to concrete
     * values. With kotlinx.serialization defaults, fields still holding their default are left out
     * of the JSON unless the Json instance sets encodeDefaults. Changing a default can therefore
     * change which keys are sent. isInsurance starts as true, so the flag must be set to false
     * explicitly. promoCode starts as an empty string rather than null, and pickupNote is never
     * null. specialRequest is a val and can only be set when the object is constructed.
     */
    @Serializable
    data class CartRentalSave(
        @SerialName("rental_zone_id")
        var rentalZoneId: String? = null,
        @SerialName("request_even_odd")
        var requestEvenOdd: Boolean  = false,
        @SerialName("is_for_someone_else")
        var isForSomeoneElse: Boolean  = false,
        @SerialName("name")
        var name: String? = null,
        @SerialName("email")
        var email: String? = null,
        @SerialName("phone")
        var phone: String? = null,
        @SerialName("car_id")
        var carId: String? = null,
        @SerialName("package_type")
        var packageType: String? = null,
        @SerialName("type")
        var type: String? = null,
        @SerialName("pickup_latitude")
        var pickupLatitude: Double? = null,
        @SerialName("pickup_longitude")
        var pickupLongitude: Double? = null,
        @SerialName("pickup_time")
        var pickupTime: String? = null,
        @SerialName("pickup_note")
        var pickupNote: String = "",
        @SerialName("pickup_address")
        var pickupAddress: String? = null,
        @SerialName("start_date")
        var startDate: String? = null,
        @SerialName("transmission")
        var transmission: String? = null,
        @SerialName("hour")
        var hour: Int = 0,
        @SerialName("promo_code")
        var promoCode: String? = "",
        @SerialName("end_date")
        var endDate: String? = null,
        @SerialName("self_pickup")
        var selfPickup: Boolean = false,
        @SerialName("additional_requirement")
        var additionalRequirement: List<CartAdditionalRequirement>? = null,
        @SerialName("trip_airport")
        var tripAirport: List<AirportTrip>? = null,
        @SerialName("special_request")
        val specialRequest: String? = null,
        @SerialName("is_insurance")
        var isInsurance: Boolean? = true,
        @SerialName("tipe_id")
        var tipeId: String? = null,
        @SerialName("identity_id")
        var identityId: String? = null,
        @SerialName("place_birth")
        var placeBirth: String? = null,
        @SerialName("date_birth")
        var dateBirth: String? = null,
        @SerialName("is_round_trip")
        var isRoundTrip: Boolean = false,
    )
}
