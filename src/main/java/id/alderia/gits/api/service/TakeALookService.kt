package id.alderia.gits.api.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The user's recent searches ("take a look"), narrowed by service type ("all" for every type). */
interface TakeALookService {
    @GET("users/recent-searchs")
    suspend fun getTakeALook(
        @Header("Authorization") token: String,
        @Query("filter") type: String
    ): NetworkResponse<TakeALookResponseV2, ErrorResponse>
}
