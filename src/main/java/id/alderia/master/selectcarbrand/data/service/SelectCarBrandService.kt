/*
 * Declares a Retrofit call that fetches one page of car brands filtered by a keyword. The result
 * comes back as a NetworkResponse that holds either the parsed brand response or an ErrorResponse.
 */
package id.alderia.master.selectcarbrand.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.master.selectcarbrand.data.model.response.CarBrandResponseV2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SelectCarBrandService {

    // =================== Select car brand ============================
    @GET("cars/get-brand")
    suspend fun getCarBrandV2(
        @Header("Authorization") token: String,
        @Header("Android") apiKey: String,
        @Query("page") page: Int,
        @Query("keyword") keyword: String
    ): NetworkResponse<CarBrandResponseV2, ErrorResponse>

}
