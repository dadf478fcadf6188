package id.alderia.gits.main.data.order.response

import bb.b_2
import id.alderia.gits.main.data.station.response.StationItem

/**
 * Every string and nested field is nullable, so callers must handle its absence. additionalTimer,
 * estimationAmount and isReservationService are non-null primitives instead, and isDeliveryService
 * is an Int rather than a Boolean, so compare it by number.
 */
data class OrderItem(
    @b_2("id")
    val id: String?,
    @b_2("user_id")
    val userId: String?,
    @b_2("booking_id")
    val bookingId: String?,
    @b_2("status")
    val status: String?,
    @b_2("rent_date")
    val rentDate: String?,
    @b_2("rent_hour")
    val rentHour: String?,
    @b_2("duedate")
    val duedate: String?,
    @b_2("start_hour")
    val startHour: String?,
    @b_2("finish_hour")
    val finishHour: String?,
    @b_2("additional_timer")
    val additionalTimer: Int,
    @b_2("duration_estimation")
    val durationEstimation: String?,
    @b_2("estimation_start_hour")
    val estimationStartHour: String?,
    @b_2("estimation_amount")
    val estimationAmount: Double,
    @b_2("pickup_station")
    val pickupStation: StationItem?,
    @b_2("return_station")
    val returnStation: StationItem?,
    @b_2("rental_detail")
    val rentalDetail: RentalDetailItem?,
    @b_2("delivery")
    val deliveryItem: DeliveryItem?,
    @b_2("reservation_service")
    val isReservationService: Boolean,
    @b_2("delivery_service")
    val isDeliveryService: Int
)
