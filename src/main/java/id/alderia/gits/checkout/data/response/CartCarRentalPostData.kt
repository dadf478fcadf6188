/*
 * Models a car rental cart submission as one immutable value that kotlinx.serialization can encode
 * to or decode from JSON, with each camelCase property mapped to a snake_case key through
 * @SerialName.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartCarRentalPostData(
    @SerialName("car_variant_id")
    val carVariantId: String,
    @SerialName("contact_detail_email")
    val contactDetailEmail: String,
    @SerialName("contact_detail_name")
    val contactDetailName: String,
    @SerialName("contact_detail_phone")
    val contactDetailPhone: String,
    @SerialName("contact_detail_title")
    val contactDetailTitle: String,
    @SerialName("end_date")
    val endDate: String,
    val hour: String,
    @SerialName("journey_route")
    val journeyRoute: String,
    @SerialName("life_insurance")
    val lifeInsurance: List<LifeInsurance>,
    @SerialName("orderer_email")
    val ordererEmail: String,
    @SerialName("orderer_name")
    val ordererName: String,
    @SerialName("orderer_phone_number")
    val ordererPhoneNumber: String,
    @SerialName("package_type")
    val packageType: String,
    @SerialName("pickup_address")
    val pickupAddress: String,
    @SerialName("pickup_latitude")
    val pickupLatitude: String,
    @SerialName("pickup_longitude")
    val pickupLongitude: String,
    @SerialName("pickup_notes")
    val pickupNotes: String,
    @SerialName("pickup_time")
    val pickupTime: String,
    @SerialName("rental_zone_id")
    val rentalZoneId: String,
    @SerialName("request_even_odd")
    val requestEvenOdd: Boolean,
    @SerialName("self_pickup")
    val selfPickup: Boolean,
    @SerialName("special_request")
    val specialRequest: String,
    @SerialName("start_date")
    val startDate: String,
    val type: String,
)
