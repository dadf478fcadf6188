/*
 * Declares a suspending Retrofit call that loads cart detail for one booking, wrapped in a
 * NetworkResponse that holds an ErrorResponse on failure.
 */
package id.alderia.gits.api.service.dorrero

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.network.ErrorResponse

interface CartDetailService {

    /**
     * The booking number is sent under the hyphenated booking-no query key, together with a
     * feature value.
     */
    @GET("carts/detail")
    suspend fun getCartDetailDorreRo(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("booking-no") bookingNo: String,
        @Query("feature") feature: String,
    ): NetworkResponse<CartDetailDorreRoResponse, ErrorResponse>
}
