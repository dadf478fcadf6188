/*
 * Declares the Retrofit calls that list bank accounts, make one primary, and delete one. Each
 * suspend call sends Authorization and api_key headers and returns a NetworkResponse, which holds
 * either the decoded body or an ErrorResponse.
 */
package id.alderia.gits.bankaccount.accountlist.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.bankaccount.accountlist.data.response.BankAccountResponseV2
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface BankAccountService {
    @GET("banks/account")
    suspend fun getMyBankAccountV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<BankAccountResponseV2, ErrorResponse>

    /**
     * The account id is placed into the URL path, and the reply is the generic BaseResponseV2.
     */
    @POST("banks/account/{id}/primary")
    suspend fun makePrimaryAccountV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("id") id: String,
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    /**
     * Deletion sends the phone and an OTP as query parameters, along with the id in the path.
     */
    @DELETE("banks/account/{id}/delete")
    suspend fun requestDeleteAccountV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("id") id: String,
        @Query("phone") phone: String,
        @Query("otp") otp: String
    ): NetworkResponse<BaseResponseV2, ErrorResponse>
}
