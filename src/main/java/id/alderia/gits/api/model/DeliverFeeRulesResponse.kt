/*
 * Maps snake_case JSON keys onto delivery and pickup rule fields, and can also travel between
 * Android components as a Parcelable.
 */
package id.alderia.gits.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Distances stay strings and the pickup and delivery flags stay Ints, so callers must parse or
 * compare them themselves; every field is nullable, so an explicit JSON null decodes without
 * error.
 */
@Parcelize
@Serializable
data class DeliverFeeRulesResponse(
    @SerialName("can_self_pickup")
    val canSelfPickup: Int?,
    @SerialName("can_deliver")
    val canDeliver: Int?,
    @SerialName("maximal_pickup_distance_car")
    val maximalPickupDistanceCar: String?,
    @SerialName("maximal_pickup_distance_car_driver")
    val maximalPickupDistanceCarDriver: String?,
    @SerialName("free_deliver_distance_car_only")
    val freeDeliverDistanceCarOnly: String?,
    @SerialName("free_deliver_distance_car_driver")
    val freeDeliverDistanceCarDriver: String?,
    @SerialName("deliver_price")
    val deliverPrice: List<DeliverPrice>?,
) : Parcelable
