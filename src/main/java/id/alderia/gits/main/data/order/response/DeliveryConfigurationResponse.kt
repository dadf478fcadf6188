/*
 * Holds delivery timing and operating-hour settings read by Gson from JSON. Every value, including
 * the minute counts, arrives as a nullable String, so callers must parse numbers themselves and
 * handle null.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class DeliveryConfigurationResponse(
	@SerializedName("min_delivery_minutes")
	val minDeliveryMinutes: String?,

	@SerializedName("max_delivery_minutes")
	val maxDeliveryMinutes: String?,

	@SerializedName("delivery_minimum_rental_duration")
	val deliveryMinimumRentalDuration: String?,

	@SerializedName("delivery_operational_hour_start")
	val deliveryOperationalHourStart: String?,

	@SerializedName("delivery_operational_hour_end")
	val deliveryOperationalHourEnd: String?,
)
