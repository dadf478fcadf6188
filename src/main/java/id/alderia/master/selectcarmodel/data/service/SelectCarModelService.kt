/*
 * Declares a Retrofit endpoint that fetches one page of car models for a brand, optionally
 * filtered by keyword, with the token and key sent as headers; the suspending call yields a
 * NetworkResponse holding either a CarModelResponseV2 or an ErrorResponse.
 */
package id.alderia.master.selectcarmodel.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.master.selectcarmodel.data.model.response.CarModelResponseV2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface SelectCarModelService {

    /**
     * Retrofit leaves a null keyword out of the query string.
     */
    @GET("cars/get-model-by-brand/{brandId}")
    suspend fun getCarModels(
        @Path("brandId") brandId: String,
        @Header("Authorization") token: String,
        @Header("Android") apiKey: String,
        @Query("page") page: Int,
        @Query("keyword") keyword: String?
    ) : NetworkResponse<CarModelResponseV2, ErrorResponse>
}
