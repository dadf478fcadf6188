/*
 * Implements CarDetailRepository by forwarding each call to one of four injected clients. Car
 * calls go to the remote car API, while reviews, chat channels and the profile go to their own
 * clients. Most methods pass their arguments through unchanged. searchCars spreads a RentalFilter
 * into named arguments, and getCarAvailability builds a string-keyed request body from the filter
 * model. No state is kept between calls, so the methods can be called in any order.
 */
package app.carrental.api

import app.carrental.remote.CarRentalRemoteApi
import app.chat.ChatApi
import app.profile.ProfileRepository
import app.review.RentalReviewApi
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.chat.ChatChannelResponse
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.carrental.ui.cardetail.data.response.CarZoneResponseV2
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.network.ErrorResponse
import java.util.HashMap

class CarRentalApiImpl(
    private val carApi: CarRentalRemoteApi,
    private val reviewApi: RentalReviewApi,
    private val chatApi: ChatApi,
    private val profileApi: ProfileRepository
) : CarDetailRepository {

    override suspend fun getCarZones(token: String, userId: String, carId: String): NetworkResponse<CarZoneResponseV2, ErrorResponse> {
        return carApi.getCarZones(token, userId, carId)
    }

    override suspend fun getCarDetails(token: String, userId: String, carId: String): NetworkResponse<*, ErrorResponse> {
        return carApi.getCarDetails(token, userId, carId)
    }

    override suspend fun getRentalReviews(token: String, rentalId: String, page: Int): NetworkResponse<RentalReviewResponse, ErrorResponse> {
        return reviewApi.getRentalReviews(token, rentalId, page)
    }

    override suspend fun getChatChannel(token: String, userId: String, appointmentId: String): NetworkResponse<ChatChannelResponse, ErrorResponse> {
        return chatApi.getChatChannel(token, userId, appointmentId)
    }

    override suspend fun searchCars(
        token: String,
        userId: String,
        filter: RentalFilter
    ): NetworkResponse<*, ErrorResponse> {
        // Each RentalFilter field maps one-to-one to a named argument. A field added to
        // RentalFilter is not sent until it is listed here.
        return carApi.searchCars(
            token = token,
            userId = userId,
            startDate = filter.startDate,
            endDate = filter.endDate,
            hour = filter.hour,
            pickupLatitude = filter.pickupLatitude,
            pickupLongitude = filter.pickupLongitude,
            pickupAddress = filter.pickupAddress,
            pickupTime = filter.pickupTime,
            type = filter.type,
            packageType = filter.packageType,
            delivery = filter.delivery,
            modelId = filter.modelId,
            variantId = filter.variantId,
            transmission = filter.transmission
        )
    }

    override suspend fun getCarAvailability(
        token: String,
        userId: String,
        model: CarDetailFilterModelV2
    ): NetworkResponse<*, ErrorResponse> {
        val bodyMap = HashMap<String, Any>().apply {
            put("model_id", model.modelId)
            put("start_date", model.startDate)
            put("end_date", model.endDate)
            put("type", model.type.name)
            // packageType must be non-null, because the !! throws NullPointerException before any
            // request is made. The enum name is lower-cased, so a constant named DAILY is sent as
            // daily.
            put("package_type", model.packageType!!.name.lowercase())
            // Only the text before the first space is sent, so a packageHours of "12 Hours"
            // becomes "12". A value with no space is sent whole.
            put("hour", model.packageHours.split(" ")[0])
            // The first element of pickupLatLng is sent as latitude and the second as longitude,
            // both as strings.
            put("pickup_latitude", model.pickupLatLng.first.toString())
            put("pickup_longitude", model.pickupLatLng.second.toString())
            put("pickup_time", model.pickupTime)
            put("pickup_address", model.pickupAddress)

            // Optional fields are added only when they are non-null, so a missing value leaves its
            // key out of the body instead of sending null.
            model.carId?.let { put("car_id", it) }
            model.transmission?.value?.let { put("transmission", it.lowercase()) }
            model.carDelivery?.name?.lowercase()?.let {
                // Any carDelivery name other than delivery, after lower-casing, is sent as
                // self_pickup.
                put("delivery", if (it == "delivery") "delivery" else "self_pickup")
            }
            // zone_id is always sent; it stays empty unless a zone is set
            put("zone_id", "")
            model.zoneId?.let { put("zone_id", it) }
        }
        // rentalId is passed apart from the body map, next to the token and userId.
        return carApi.getCarAvailability(token, userId, model.rentalId, bodyMap)
    }

    override suspend fun getProfile(token: String): NetworkResponse<UserProfileResponseV2, ErrorResponse> {
        return profileApi.getProfile(token)
    }
}
