package orderrequest

import com.google.gson.annotations.SerializedName
import id.alderia.gits.checklist.RequestOrderCompleteCarChecklist
import id.alderia.gits.checklist.RequestOrderCompleteCheckList

// The bodies that main.data.order.service.OrderService sends (Gson names, as its responses use);
// the order's id goes in the path.

data class CreateOrderRequest(
    @SerializedName("car_id") val carId: String,
    @SerializedName("pickup_station_id") val pickupStationId: String,
    @SerializedName("return_station_id") val returnStationId: String,
    @SerializedName("pickup_date") val pickupDate: String,
    @SerializedName("estimation_duration") val estimationDuration: String,
    @SerializedName("pickup_time") val pickupTime: String,
    @SerializedName("protection_plan_id") val protectionPlanId: String,
    @SerializedName("payment_id") val paymentId: String,
    @SerializedName("activity_note") val activityNote: String,
    @SerializedName("pickup_latitude") val pickupLatitude: Double,
    @SerializedName("pickup_longitude") val pickupLongitude: Double,
    @SerializedName("is_priority") val isPriority: Boolean
)

data class PriceEstimationRequest(
    val carId: String,
    val protectionId: String,
    val deliveryService: String,
    val reservationService: String,
    val date: String,
    val duration: String,
    val latitude: String,
    val longitude: String,
    val voucherCode: String
)

data class AddDurationRequest(@Transient val orderId: String, @SerializedName("duration") val duration: String)

/** Where the user stands when locking or unlocking the car (also the finish steps' position). */
data class LockCarRequest(
    @Transient val orderId: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)

/** Starting the order after the vehicle check, with the photo the check took ("" when no damage was found). */
data class StartOrderRequest(@Transient val orderId: String, @SerializedName("photo_id") val photoId: String = "")

data class FinishOrderRequest(
    @Transient val orderId: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("accept_fuel_penalty") val acceptFuelPenalty: Boolean
)

data class ScanQrRequest(@Transient val orderId: String)

/** Completing the ended trip: the return checklist's ticked items and the four sides' photos (CarChecklistActivity). */
data class CompleteOrderRequest(
    @Transient val orderId: String,
    @SerializedName("checklist") val checkList: RequestOrderCompleteCheckList? = null,
    @SerializedName("car_checklist") val carChecklist: RequestOrderCompleteCarChecklist? = null
)

data class UpdateReturnStationRequest(@SerializedName("return_station_id") val returnStationId: String)
class UpdateOrderRequest
