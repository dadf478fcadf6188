/*
 * Forwards the car detail screen's requests to four services and returns each NetworkResponse
 * unchanged. CarDetailService serves the detail, packages and zones, the car list service the
 * profile, the chat service the channel, and the rental service the reviews. Every call except
 * getProfile sends the apiKey field beside the caller's token. The two detail calls shape the
 * screen's filter differently: getCarDetail flattens a RentalFilter into named arguments, while
 * getCarDetailV2 builds a query map that leaves out unset options.
 */
package usecase

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.carrental.ui.cardetail.data.response.CarDetailResponseV2
import id.alderia.gits.carrental.ui.cardetail.data.response.CarPackagesResponseV2
import id.alderia.gits.carrental.ui.cardetail.data.response.CarRentalResponse
import id.alderia.gits.carrental.ui.cardetail.data.response.CarZoneResponseV2
import id.alderia.gits.carrental.ui.cardetail.data.service.CarDetailService
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.api.model.chat.ChatChannelResponse
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.api.service.CarRentalService
import id.alderia.gits.api.service.chat.ChatService
import id.alderia.gits.carrental.ui.carlist.data.service.CarRentalCarListService
import id.alderia.gits.network.ErrorResponse

/**
 * The car detail's data: each call goes to CarDetailService with the user's token and the
 * service's key, shaped from the screen's filter.
 */
class CarDetailRepository(
    private val service: CarDetailService,
    private val profileService: CarRentalCarListService,
    private val chatService: ChatService,
    private val rentalService: CarRentalService,
) {

    // The key the car services send beside the user's token (as the car lists do).
    private val apiKey = "Basic YOUR_API_KEY"

    /**
     * Each nullable text in the filter is sent as an empty string, so every named argument always
     * reaches the service; hour and the pickup coordinates pass through as they are.
     */
    suspend fun getCarDetail(
        token: String,
        rentalId: String?,
        filter: RentalFilter
    ): NetworkResponse<BaseResponse<CarRentalResponse>, ErrorResponse> = service.getCarDetail(
        token, apiKey, rentalId.orEmpty(),
        startDate = filter.startDate.orEmpty(),
        endDate = filter.endDate.orEmpty(),
        hour = filter.hour,
        pickupLatitude = filter.pickupLatitude,
        pickupLongitude = filter.pickupLongitude,
        pickupAddress = filter.pickupAddress.orEmpty(),
        pickupTime = filter.pickupTime.orEmpty(),
        type = filter.type.orEmpty(),
        packageType = filter.packageType.orEmpty(),
        delivery = filter.delivery.orEmpty(),
        variantId = filter.variantId.orEmpty(),
        transmission = filter.transmission.orEmpty(),
        modelId = filter.modelId.orEmpty()
    )

    /**
     * Unlike getCarDetail, optional values are left out of the map entirely rather than sent
     * empty.
     */
    suspend fun getCarDetailV2(
        token: String,
        modelId: String,
        filter: CarDetailFilterModelV2
    ): NetworkResponse<CarDetailResponseV2, ErrorResponse> {
        val params = HashMap<String, String>().apply {
            put("model_id", modelId)
            put("start_date", filter.startDate)
            put("end_date", filter.endDate)
            // The type goes out as its enum name unchanged, while package_type below is
            // lowercased.
            put("type", filter.type.name)
            // Added only when a package type is chosen; a constant named DAILY would be sent as
            // "daily".
            filter.packageType?.let { put("package_type", it.name.lowercase()) }
            // Keeps the text before the first space, so "12 hours" sends "12"; text without a
            // space is sent whole.
            put("hour", filter.packageHours.split(" ")[0])
            // Coordinates use Double.toString, so -6.2 is sent as "-6.2".
            put("pickup_latitude", filter.pickupLatLng.latitude.toString())
            put("pickup_longitude", filter.pickupLatLng.longitude.toString())
            put("pickup_time", filter.pickupTime)
            put("pickup_address", filter.pickupAddress)
            // The optional keys car_id, transmission and zone_id appear only when set.
            filter.carId?.let { put("car_id", it) }
            // Needs both a transmission and its value to be non-null before the lowercased value
            // is added.
            filter.transmission?.value?.let { put("transmission", it.lowercase()) }
            filter.zoneId?.let { put("zone_id", it) }
        }
        // The rental id travels as its own argument, not inside the query map.
        return service.getCarDetailV2(token, apiKey, filter.rentalId, params)
    }

    /**
     * A null rental or model id is sent as an empty string.
     */
    suspend fun getRentalPackagesV2(
        token: String,
        rentalId: String?,
        modelId: String?
    ): NetworkResponse<CarPackagesResponseV2, ErrorResponse> =
        service.getCarPackagesV2(token, apiKey, rentalId.orEmpty(), modelId.orEmpty())

    /** Zones of the rental companyId for the rental type given as rentalId. */
    suspend fun getCarZones(
        authToken: String,
        companyId: String,
        rentalId: String
    ): NetworkResponse<CarZoneResponseV2, ErrorResponse> =
        service.getCarRentalZoneV2(authToken, apiKey, companyId, rentalId)

    /** The signed-in user's profile, whose documents decide the car-only verification. */
    suspend fun getProfile(token: String) = profileService.getProfile(token)

    /** The chat channel between the user and the rental, seen as a customer. */
    suspend fun getChatChannel(
        token: String,
        userId: String,
        rentalId: String
    ): NetworkResponse<ChatChannelResponse, ErrorResponse> = chatService.getChannel(token, apiKey, userId, rentalId, "customer")

    /**
     * The page number is passed through as given; no paging state is kept here.
     */
    suspend fun getRentalReviews(
        token: String,
        rentalId: String,
        page: Int
    ): NetworkResponse<RentalReviewResponse, ErrorResponse> = rentalService.getRentalReview(token, apiKey, rentalId, page)
}
