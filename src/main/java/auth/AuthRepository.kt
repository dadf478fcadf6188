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

    private companion object {
        const val API_KEY = "Basic YOUR_API_KEY"
    }
}
