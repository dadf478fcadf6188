/*
 * A Retrofit interface of suspend calls that return NetworkResponse. Callers branch on success, on
 * a server error with its ErrorResponse body, on a network error or on an unknown error, rather
 * than catching exceptions. Every call sends the Authorization token and the api_key header, and
 * the two list calls also take a page and an optional filter.
 */
package id.alderia.gits.voucher.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.GenericBaseResponse
import id.alderia.gits.api.model.PromoResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.voucher.data.request.VoucherCheckRequest
import id.alderia.gits.voucher.data.response.MyVoucherResponse
import id.alderia.gits.voucher.data.response.VoucherCheckQuotaResponse
import id.alderia.gits.voucher.data.response.VoucherDetailResponseV2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's vouchers (a page at a time, filtered by product type), one voucher's detail, and the
 * promo list that the voucher screen shows in its other tab.
 */
interface VoucherService {
    /**
     * Retrofit leaves a null filter out of the query string, so the server then gets no filter
     * parameter at all.
     */
    @GET("discounts/vouchers")
    suspend fun getMyVoucher(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("page") page: Int,
        @Query("filter") filter: String?,
    ): NetworkResponse<MyVoucherResponse, ErrorResponse>

    /**
     * Retrofit URL-encodes voucherId by default before placing it in the path.
     */
    @GET("discounts/vouchers/{voucherId}/detail")
    suspend fun getVoucherDetail(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("voucherId") voucherId: String,
    ): NetworkResponse<VoucherDetailResponseV2, ErrorResponse>

    @GET("discounts/promos")
    suspend fun getPromo(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("page") page: Int,
        @Query("filter") filter: String?,
    ): NetworkResponse<PromoResponseV2, ErrorResponse>

    /**
     * The request object is the body of the POST, and the quota result comes wrapped in the
     * generic base response.
     */
    @POST("discounts/vouchers/check-quota")
    suspend fun checkVoucherQuota(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body body: VoucherCheckRequest,
    ): NetworkResponse<GenericBaseResponse<VoucherCheckQuotaResponse>, ErrorResponse>
}
