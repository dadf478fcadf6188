/*
 * Defines a serializable body holding user, contact, orderer, rental, pickup, date, promo,
 * insurance and identity fields, encoded with kotlinx.serialization so each Kotlin property is
 * written under the snake_case key given in its @SerialName. Every property is a mutable var with
 * a default, so an instance can be created empty and filled field by field before encoding.
 * Insurance entries reuse the LifeInsurance type from the response package.
 */
package id.alderia.gits.checkout.data.request

import id.alderia.gits.checkout.data.response.LifeInsurance
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreviewRequestBody(
    @SerialName("user_id") var userId: String? = null,
    @SerialName("type") var type: String? = null,
    @SerialName("car_variant_id") var carVariantId: String? = null,
    @SerialName("car_id") var carId: String? = null,
    @SerialName("contact_detail_title") var contactDetailTitle: String? = null,
    @SerialName("contact_detail_name") var contactDetailName: String? = null,
    @SerialName("contact_detail_phone") var contactDetailPhone: String? = null,
    @SerialName("contact_detail_email") var contactDetailEmail: String? = null,
    @SerialName("is_for_someone_else") var isForSomeoneElse: Boolean = false,
    @SerialName("orderer_name") var ordererName: String? = null,
    @SerialName("orderer_email") var ordererEmail: String? = null,
    @SerialName("orderer_phone_number") var ordererPhoneNumber: String? = null,
    @SerialName("rental_zone_id") var rentalZoneId: String? = null,
    @SerialName("request_even_odd") var requestEvenOdd: Boolean = false,
    @SerialName("special_request") var specialRequest: String = "",
    @SerialName("journey_route") var journeyRoute: String = "",
    @SerialName("self_pickup") var selfPickup: Boolean = true,
    @SerialName("pickup_time") var pickupTime: String? = null,
    @SerialName("pickup_address") var pickupAddress: String? = null,
    @SerialName("pickup_latitude") var pickupLatitude: Double? = null,
    @SerialName("pickup_longitude") var pickupLongitude: Double? = null,
    @SerialName("start_date") var startDate: String? = null,
    @SerialName("end_date") var endDate: String? = null,
    @SerialName("hour") var hour: Int = 0,
    @SerialName("package_type") var packageType: String? = null,
    @SerialName("promo_code") var promoCode: String? = "",
    @SerialName("life_insurance") var lifeInsurance: List<LifeInsurance> = emptyList(),
    @SerialName("total_amount") var totalAmount: Int? = null,
    @SerialName("total_payment") var totalPayment: Long? = null,
    @SerialName("transmission") var transmision: String? = "manual",
    @SerialName("is_insurance") var isInsurance: Boolean? = true,
    @SerialName("tipe_id") var tipeId: String? = null,
    @SerialName("identity_id") var identityId: String? = null,
    @SerialName("place_birth") var placeBirth: String? = null,
    @SerialName("date_birth") var dateBirth: String? = null
)
