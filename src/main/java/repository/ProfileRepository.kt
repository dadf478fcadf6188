/*
 * Declares the profile contract that screens use: suspend calls to the server and plain functions
 * for the locally kept session. Most server calls return a NetworkResponse with a typed body or an
 * ErrorResponse, while connectSosmed returns a kc.ApiResult instead. Some calls take the token as
 * an argument and others take none.
 */
package repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.ChangeEmailRequestBody
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.profile.response.ProfileItem
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.profile.data.model.ConnectSosmedRequestModel
import id.alderia.gits.profile.data.model.DeleteAccountPost
import id.alderia.gits.profile.data.model.TermsAndConditionsDeleteAccount
import id.alderia.gits.profile.data.model.ValidateDeleteAccount
import id.gits.alderia.feature.verification.data.model.UploadFileResponseModelV2
import kc.ApiResult
import java.io.File

/**
 * The signed-in user's profile: the server calls (profile, update, social accounts, photo, account
 * deletion) and the session data kept in preferences. Its one implementation is
 * main.data.profile.repository.ProfileRepositoryImpl.
 */
interface ProfileRepository {

    /**
     * This overload takes no token and answers with a BaseResponse of ProfileItem. The overload
     * with a token answers with UserProfileResponseV2, the same type getProfileV2 returns.
     */
    suspend fun getProfile(): NetworkResponse<BaseResponse<ProfileItem>, ErrorResponse>

    suspend fun getProfile(token: String): NetworkResponse<UserProfileResponseV2, ErrorResponse>

    suspend fun getProfileV2(token: String): NetworkResponse<UserProfileResponseV2, ErrorResponse>

    suspend fun updateProfile(name: String, address: String, gender: String, birthday: String): NetworkResponse<BaseResponseV2, ErrorResponse>

    suspend fun connectSosmed(request: ConnectSosmedRequestModel): ApiResult<BaseResponseV2, ErrorResponse>

    /**
     * Sends a local File together with a type string and answers with an
     * UploadFileResponseModelV2.
     */
    suspend fun uploadFile(file: File, type: String): NetworkResponse<UploadFileResponseModelV2, ErrorResponse>

    suspend fun getReasonList(): NetworkResponse<BaseResponse<List<String>>, ErrorResponse>

    suspend fun getTermsAndConditions(): NetworkResponse<BaseResponse<TermsAndConditionsDeleteAccount>, ErrorResponse>

    suspend fun validateDeleteAccount(): NetworkResponse<BaseResponse<ValidateDeleteAccount>, ErrorResponse>

    /**
     * This is the last of the delete-account steps, after the reasons, terms and validation calls;
     * its answer wraps a Boolean in BaseResponse.
     */
    suspend fun deleteAccount(post: DeleteAccountPost): NetworkResponse<BaseResponse<Boolean>, ErrorResponse>

    // The signed-in user's new phone number or email, each with the OTP that verified it.
    suspend fun changePhoneNumber(token: String, phone: String, otp: String): NetworkResponse<BaseResponseV2, ErrorResponse>

    suspend fun changeEmail(token: String, body: ChangeEmailRequestBody): NetworkResponse<BaseResponseV2, ErrorResponse>

    /**
     * Unlike the server calls, these are not suspend functions. They read or change the locally
     * kept session, so they can be called outside a coroutine.
     */
    fun getUserId(): String

    fun updateName(name: String)

    fun clearLocalData()
}
