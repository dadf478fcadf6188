/*
 * Describes one rental order as Gson reads it from a JSON response, each property bound to its
 * snake_case key, with the pickup and return stations, rental detail and delivery nested as their
 * own models. Dates and hours stay raw strings, and nothing here parses or checks them.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName
import id.alderia.gits.location.ui.recent.data.model.response.StationItem

/**
 * additionalTimer, estimationAmount and isReservationService are non-null primitives, so a missing
 * key reads as 0 or false; isDeliveryService is an Int, not a Boolean.
 */
data class OrderItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("booking_id")
    val bookingId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("rent_date")
    val rentDate: String?,
    @SerializedName("rent_hour")
    val rentHour: String?,
    @SerializedName("duedate")
    val duedate: String?,
    @SerializedName("start_hour")
    val startHour: String?,
    @SerializedName("finish_hour")
    val finishHour: String?,
    @SerializedName("additional_timer")
    val additionalTimer: Int,
    @SerializedName("duration_estimation")
    val durationEstimation: String?,
    @SerializedName("estimation_start_hour")
    val estimationStartHour: String?,
    @SerializedName("estimation_amount")
    val estimationAmount: Double,
    @SerializedName("pickup_station")
    val pickupStation: StationItem?,
    @SerializedName("return_station")
    val returnStation: StationItem?,
    @SerializedName("rental_detail")
    val rentalDetail: RentalDetailItem?,
    @SerializedName("delivery")
    val deliveryItem: DeliveryItem?,
    @SerializedName("reservation_service")
    val isReservationService: Boolean,
    @SerializedName("delivery_service")
    val isDeliveryService: Int
)
