/*
 * Declares two suspend Retrofit GET calls for insurance content, protection coverage and terms and
 * conditions, and each sends the caller's Authorization and api_key headers. Both wrap their
 * payload in BaseResponse and return a NetworkResponse, so failures arrive as an ErrorResponse
 * value.
 */
package id.alderia.gits.checkout.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.checkout.data.response.ContentResponse
import id.alderia.gits.checkout.data.response.TermAndConditionResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface InsuranceService {

    @GET("insurance/get-protection-coverage")
    suspend fun getProtectionCoverage(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<BaseResponse<ContentResponse>, ErrorResponse>

    @GET("insurance/get-terms-conditions")
    suspend fun getTermAndCondition(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<BaseResponse<TermAndConditionResponse>, ErrorResponse>
}
