/*
 * Declares the suspend calls the car-detail screens use to reach the backend. Each call takes the
 * caller's token and returns a NetworkResponse whose error side is an ErrorResponse, so callers
 * branch on the response type.
 */
package app.carrental.api

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.chat.ChatChannelResponse
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.carrental.ui.cardetail.data.response.CarZoneResponseV2
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.network.ErrorResponse

interface CarDetailRepository {
    suspend fun getCarZones(token: String, userId: String, carId: String): NetworkResponse<CarZoneResponseV2, ErrorResponse>
    /**
     * The success type is a star projection, so callers must cast or inspect the body themselves.
     * The same holds for searchCars and getCarAvailability.
     */
    suspend fun getCarDetails(token: String, userId: String, carId: String): NetworkResponse<*, ErrorResponse>
    /**
     * page picks which page of reviews is fetched for this rental.
     */
    suspend fun getRentalReviews(token: String, rentalId: String, page: Int): NetworkResponse<RentalReviewResponse, ErrorResponse>
    suspend fun getChatChannel(token: String, userId: String, appointmentId: String): NetworkResponse<ChatChannelResponse, ErrorResponse>
    suspend fun searchCars(
        token: String,
        userId: String,
        filter: RentalFilter
    ): NetworkResponse<*, ErrorResponse>
    /**
     * The whole filter model is passed in, and the implementation decides which of its fields go
     * into the request.
     */
    suspend fun getCarAvailability(
        token: String,
        userId: String,
        model: CarDetailFilterModelV2
    ): NetworkResponse<*, ErrorResponse>

    suspend fun getProfile(
        token: String
    ): NetworkResponse<UserProfileResponseV2, ErrorResponse>
}
