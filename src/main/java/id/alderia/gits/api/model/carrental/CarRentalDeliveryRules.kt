package id.alderia.gits.api.model.carrental

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a rental hands over a car: self pick-up, delivery, and the car's delivery fee. */
@Parcelize
data class CarRentalDeliveryRules(
    val canSelfPickup: Boolean?,
    val canDeliver: Boolean?,
    var deliveryFee: Double?,
) : Parcelable
