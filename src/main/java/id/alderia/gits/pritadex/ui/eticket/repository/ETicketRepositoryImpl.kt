/*
 * Fetches an e-ticket by booking number through the Retrofit service, adding a bearer token read
 * from shared preferences and an api_key header to each request.
 */
package id.alderia.gits.pritadex.ui.eticket.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse
import id.alderia.gits.pritadex.ui.eticket.service.ETicketService
import id.alderia.gits.network.ErrorResponse
import prefs.PreferenceStore

class ETicketRepositoryImpl(
    val service: ETicketService,
    val preferenceStore: PreferenceStore
) : ETicketRepository {

    /**
     * Read once on first use, so a token stored later is not picked up by this repository
     * instance.
     */
    private val bearerToken by lazy {
        "Bearer " + preferenceStore.sharedPreferences.getString("token", "")
    }

    override suspend fun fetchETicket(bookingNo: String): NetworkResponse<ETicketResponse, ErrorResponse> {
        return service.getETicket(
            token = bearerToken,
            apiKey = "Basic YOUR_API_KEY",
            bookingNo = bookingNo
        )
    }
}
