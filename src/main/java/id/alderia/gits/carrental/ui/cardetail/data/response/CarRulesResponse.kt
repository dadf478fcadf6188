/*
 * Describes the car rental rules payload as kotlinx.serialization decodes it, mapping each
 * snake_case JSON key to a camelCase property through @SerialName. Two nested lists hold
 * RentalPeakSeason and RentalPickupReturnFee elements, which are decoded by their own serializers.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable but none has a default value, so under default Json settings an
 * explicit null decodes fine while a missing key fails. The flags such as canDeliver and the
 * evenOddPrice amount are Int, whereas the minimums, times, price per hour and percentage are held
 * as String, so callers must parse those themselves.
 */
@Serializable
data class CarRulesResponse(
    @SerialName("can_deliver") val canDeliver: Int?,
    @SerialName("can_provide_even_odd") val canProvideEvenOdd: Int?,
    @SerialName("can_self_pickup") val canSelfPickup: Int?,
    @SerialName("created_at") val createdAt: String?,
    @SerialName("day_minimum") val dayMinimum: String?,
    @SerialName("deleted_at") val deletedAt: String?,
    @SerialName("driver_accomodation") val driverAccomodation: String?,
    @SerialName("even_odd_price") val evenOddPrice: Int?,
    @SerialName("general_rule_id") val generalRuleId: String?,
    @SerialName("general_rules") val generalRules: String?,
    @SerialName("hour_minimum") val hourMinimum: String?,
    @SerialName("id") val id: String?,
    @SerialName("overtime") val overtime: String?,
    @SerialName("percentage") val percentage: String?,
    @SerialName("pickup_end_time") val pickupEndTime: String?,
    @SerialName("pickup_start_time") val pickupStartTime: String?,
    @SerialName("price_per_hour") val pricePerHour: String?,
    @SerialName("rental_cancellation_policy") val rentalCancellationPolicy: List<String?>?,
    @SerialName("rental_close") val rentalClose: String?,
    @SerialName("rental_id") val rentalId: String?,
    @SerialName("rental_open") val rentalOpen: String?,
    @SerialName("rental_peak_season") val rentalPeakSeason: List<RentalPeakSeason?>?,
    @SerialName("rental_pickup_return_fee") val rentalPickupReturnFee: List<RentalPickupReturnFee?>?,
    @SerialName("reschedule_policy") val reschedulePolicy: String?,
    @SerialName("return_end_time") val returnEndTime: String?,
    @SerialName("return_start_time") val returnStartTime: String?,
    @SerialName("updated_at") val updatedAt: String?
)
