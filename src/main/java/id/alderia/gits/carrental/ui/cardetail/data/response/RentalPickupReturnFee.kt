/*
 * Holds one pickup-and-return fee record decoded from JSON with kotlinx.serialization, each
 * @SerialName mapping a snake_case key to a camelCase property. Distance-band, free-delivery and
 * maximum-pickup values are text with car-only and with-driver variants, while start_km, end_km
 * and fee are integers.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null decodes to null, but with no default values the
 * default Json configuration still requires each key.
 */
@Serializable
data class RentalPickupReturnFee(

    @SerialName("created_at")
    val createdAt: String?,

    @SerialName("deleted_at")
    val deletedAt: String?,

    @SerialName("end_km")
    val endKm: Int?,

    @SerialName("fee")
    val fee: Int?,

    @SerialName("free_deliver_distance_car_driver")
    val freeDeliverDistanceCarDriver: String?,

    @SerialName("free_deliver_distance_car_only")
    val freeDeliverDistanceCarOnly: String?,

    @SerialName("id")
    val id: String?,

    @SerialName("km_11_15_car")
    val km1115Car: String?,

    @SerialName("km_11_15_driver")
    val km1115Driver: String?,

    @SerialName("km_16_20_car")
    val km1620Car: String?,

    @SerialName("km_16_20_driver")
    val km1620Driver: String?,

    @SerialName("km_5_10_car")
    val km510Car: String?,

    @SerialName("km_5_10_driver")
    val km510Driver: String?,

    @SerialName("maximal_pickup_distance_car")
    val maximalPickupDistanceCar: String?,

    @SerialName("maximal_pickup_distance_car_driver")
    val maximalPickupDistanceCarDriver: String?,

    @SerialName("rental_rules_id")
    val rentalRulesId: String?,

    @SerialName("start_km")
    val startKm: Int?,

    @SerialName("updated_at")
    val updatedAt: String?
)
