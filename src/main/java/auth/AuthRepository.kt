package auth

import id.alderia.gits.api.service.mybooking.MyBookingService

/**
 * The user's bookings over [service]: the list page (status, page, dates, booking number) and one
 * booking's detail. The key header is the one the app's other requests send.
 */
class AuthRepository(val service: MyBookingService) {

    suspend fun getMyBookingList(token: String, params: Map<String, String>) =
        service.getMyBookingList(token, API_KEY, params)

    suspend fun getMyBookingDetail(token: String, bookingNo: String) =
        service.getTransactionDetailV2(token, bookingNo)

    /** The booking's status steps (GET bookings/{booking_no}/timeline). */
    suspend fun getBookingTimelineV2(token: String, bookingNo: String, orderId: String) =
        service.getMyBookingTimeline(token, API_KEY, bookingNo, orderId)

    suspend fun getMyBookingDetailAirportV2(token: String, bookingNo: String, params: Map<String, String>) =
        service.getMyBookingDetailAirportV2(token, bookingNo, params)

    /** Marks the booking finished (POST bookings/{booking_no}/finish-order); a null order id is sent empty. */
    suspend fun finishOrderV2(token: String, bookingNo: String, orderId: String?) =
        service.finishOrderV2(token, API_KEY, bookingNo, orderId.orEmpty())

    suspend fun finishOrderAirport(token: String, transactionId: String, input: String) =
        finishOrderV2(token, transactionId, input)

    private companion object {
        const val API_KEY = "Basic YOUR_API_KEY"
    }
}
