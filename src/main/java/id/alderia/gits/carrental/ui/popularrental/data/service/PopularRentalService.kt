/*
 * Declares a suspending Retrofit call that fetches popular rentals, returning a NetworkResponse
 * that holds either the parsed body or an ErrorResponse.
 */
package id.alderia.gits.carrental.ui.popularrental.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.carrental.ui.popularrental.data.response.PopularRentalResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET

interface PopularRentalService {
    /**
     * The relative path is resolved against the Retrofit base URL, and the request sends no
     * parameters.
     */
    @GET("rentals/get-popular")
    suspend fun getPopularRental(

    ): NetworkResponse<PopularRentalResponse, ErrorResponse>

}
