/*
 * Holds delivery time limits, the minimum rental duration and operating hours, all as strings, in
 * a parcelable value generated by @Parcelize.
 */
package id.alderia.gits.main.domain.order.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryConfiguration(
    val minDeliveryMinutes: String,
    val maxDeliveryMinutes: String,
    val deliveryMinimumRentalDuration: String,
    val deliveryOperationalHourStart: String,
    val deliveryOperationalHourEnd: String
) : Parcelable
