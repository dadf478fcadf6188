/*
 * Declares the Retrofit endpoints for damage reasons and for creating, listing, updating,
 * reporting and deleting damages. Each suspend call takes the full Authorization header value from
 * the caller. Each returns an ApiResult that holds either a BaseResponse body or an ErrorResponse,
 * and calls that return no data are typed BaseResponse<Unit>.
 */
package id.alderia.gits.main.data.damage.service

import damagerequest.DamageRequest
import damagerequest.ReportDamageRequest

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.damage.response.GetDamageResponse
import id.alderia.gits.main.data.damage.response.NewDamageResponse
import id.alderia.gits.main.data.reason.response.ReasonResponse
import id.alderia.gits.network.ErrorResponse

import kc.ApiResult

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface DamageService {

	/**
	 * The leading slash makes Retrofit resolve this path from the host root and drop any path part
	 * of the base URL, unlike the relative "damages" paths below.
	 */
	@GET("/reasons")
	suspend fun getReasons(
		@Header("Authorization") token: String,
	): ApiResult<BaseResponse<ReasonResponse>, ErrorResponse>

	@POST("damages")
	suspend fun createNewDamage(
		@Header("Authorization") token: String,
		@Body damageRequest: DamageRequest
	): ApiResult<BaseResponse<NewDamageResponse>, ErrorResponse>

	/**
	 * Each map entry is sent as one query parameter, so the caller decides which filters are sent.
	 */
	@GET("damages")
	suspend fun getDamages(
		@Header("Authorization") token: String,
		@QueryMap params: Map<String, String>
	): ApiResult<BaseResponse<GetDamageResponse>, ErrorResponse>

	@PUT("damages/{damageId}")
	suspend fun updateDamageById(
		@Header("Authorization") token: String,
		@Path("damageId") damageId: String,
		@Body damageRequest: DamageRequest
	): ApiResult<BaseResponse<Unit>, ErrorResponse>

	@PUT("damages/{damageId}/report")
	suspend fun createNewReportDamageById(
		@Header("Authorization") token: String,
		@Path("damageId") damageId: String,
		@Body reportDamageRequest: ReportDamageRequest
	): ApiResult<BaseResponse<Unit>, ErrorResponse>

	@DELETE("damages/{damageId}")
	suspend fun deleteDamageById(
		@Header("Authorization") token: String,
		@Path("damageId") damageId: String
	): ApiResult<BaseResponse<Unit>, ErrorResponse>

}
