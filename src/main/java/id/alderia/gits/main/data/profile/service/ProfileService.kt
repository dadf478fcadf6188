/*
 * Declares the Retrofit endpoints behind the profile repository: reading and updating the profile,
 * linking social accounts, uploading files, deleting the account and changing phone or email.
 * Every call is a suspend function that takes an Authorization header and an api_key header. Each
 * returns a NetworkResponse whose success side is the decoded body type and whose error side is
 * ErrorResponse. Some paths are shared by two methods that differ only in how the request or
 * response is encoded, so picking the method picks the wire format.
 */
package id.alderia.gits.main.data.profile.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.profile.response.ProfileItem
import id.alderia.gits.network.ErrorResponse

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.ChangeEmailRequestBody
import id.alderia.gits.api.model.ChangePhoneNumberBodyV2
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.profile.data.ProfileImageBodyParam
import id.alderia.gits.profile.data.model.ConnectSosmedRequestModel
import id.alderia.gits.profile.data.model.DeleteAccountPost
import id.alderia.gits.profile.data.model.TermsAndConditionsDeleteAccount
import id.alderia.gits.profile.data.model.ValidateDeleteAccount
import id.gits.alderia.feature.verification.data.model.UploadFileResponseModelV2
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileService {

    @GET("profiles")
    suspend fun getProfile(
        @Header("Authorization") token : String,
        @Header("api_key") apiKey : String,
    ) : NetworkResponse<BaseResponse<ProfileItem>, ErrorResponse>

    /**
     * Same profiles endpoint as getProfile, decoded into UserProfileResponseV2 instead of a
     * BaseResponse of ProfileItem.
     */
    @GET("profiles")
    suspend fun getProfileV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
    ): NetworkResponse<UserProfileResponseV2, ErrorResponse>

    // Name, address, gender and birthday of the signed-in user.
    @POST("profiles/update")
    suspend fun updateProfile(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body body: JsonObject,
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    @POST("profiles/connect-socmed")
    suspend fun connectSosmed(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body body: ConnectSosmedRequestModel,
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    /**
     * Multipart form upload; the type argument fills the {type} path segment, so one method serves
     * every upload kind.
     */
    @Multipart
    @POST("profiles/upload/{type}")
    suspend fun uploadFile(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("type") type: String,
        @Part file: MultipartBody.Part,
    ): NetworkResponse<UploadFileResponseModelV2, ErrorResponse>

    /**
     * Posts to the same upload path as uploadFile but without Multipart, so the body is a
     * ProfileImageBodyParam encoded by the converter rather than a file part.
     */
    @POST("profiles/upload/{type}")
    suspend fun uploadProfileImage(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("type") type: String,
        @Body body: ProfileImageBodyParam,
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    @GET("profiles/delete-account/reasons")
    suspend fun getDeleteAccountReasons(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
    ): NetworkResponse<BaseResponse<List<String>>, ErrorResponse>

    @GET("profiles/delete-account/terms")
    suspend fun getTermsAndConditions(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
    ): NetworkResponse<BaseResponse<TermsAndConditionsDeleteAccount>, ErrorResponse>

    @GET("profiles/delete-account/validate")
    suspend fun validateDeleteAccount(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
    ): NetworkResponse<BaseResponse<ValidateDeleteAccount>, ErrorResponse>

    /**
     * The payload is a single Boolean inside BaseResponse.
     */
    @POST("profiles/delete-account")
    suspend fun requestDeleteAccount(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body body: DeleteAccountPost,
    ): NetworkResponse<BaseResponse<Boolean>, ErrorResponse>

    /**
     * The body carries the new phone number together with an OTP.
     */
    @POST("profiles/change-phone")
    suspend fun changePhoneNumberV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body body: ChangePhoneNumberBodyV2,
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    @POST("profiles/change-email")
    suspend fun changeEmailV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body body: ChangeEmailRequestBody,
    ): NetworkResponse<BaseResponseV2, ErrorResponse>
}
