/*
 * Declares suspending Retrofit endpoints for bank accounts: listing banks, checking an account,
 * adding one and updating one by id. Every call takes the same Authorization and api_key header
 * values from the caller. Each returns a NetworkResponse, so callers branch on a success body or
 * an error case, typed as ErrorResponse for server errors, instead of catching exceptions.
 */
package id.alderia.gits.bankaccount.addbank.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.bankaccount.addbank.data.model.param.BankCheckParam
import id.alderia.gits.bankaccount.addbank.data.model.param.CreateBankParamV2
import id.alderia.gits.bankaccount.addbank.data.model.response.BankCheckResponseV2
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankResponseV2
import id.alderia.gits.bankaccount.editbank.data.model.request.EditBankRequest
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AddBankService {
    @GET("banks")
    suspend fun getMasterBankV2(
        @Header("Authorization")token: String,
        @Header("api_key")apiKey: String,
    ): NetworkResponse<MBankResponseV2, ErrorResponse>

    /**
     * A check returns BankCheckResponseV2, while add and update share BaseResponseV2.
     */
    @POST("banks/account/check")
    suspend fun checkBankAccountV2(
        @Header("Authorization")token: String,
        @Header("api_key")apiKey: String,
        @Body param: BankCheckParam
    ): NetworkResponse<BankCheckResponseV2, ErrorResponse>

    @POST("banks/account/add")
    suspend fun makeBankAccountV2(
        @Header("Authorization")token: String,
        @Header("api_key")apiKey: String,
        @Body createBankParam: CreateBankParamV2
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    /**
     * The {id} path segment is filled from the id argument, and EditBankRequest goes in the body.
     */
    @POST("banks/account/{id}/update")
    suspend fun editBankAccountV2(
        @Header("Authorization")token: String,
        @Header("api_key")apiKey: String,
        @Body editBankRequest: EditBankRequest,
        @Path("id")id: String
    ): NetworkResponse<BaseResponseV2, ErrorResponse>
}
