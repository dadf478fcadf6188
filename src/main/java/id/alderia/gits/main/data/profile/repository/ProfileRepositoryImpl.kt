/*
 * Implements the profile repository and the ProfileService2 contract on top of the ProfileService
 * Retrofit interface. Most methods forward to one endpoint, adding the lazily built Bearer token
 * from shared preferences and a fixed api_key value. The phone, email and token-taking profile
 * calls use the token the caller passes instead. connectSosmed alone converts its NetworkResponse
 * into an ApiResult, while sign-out, the user id and the name go through the preference store
 * directly.
 */
package id.alderia.gits.main.data.profile.repository

import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.ChangeEmailRequestBody
import id.alderia.gits.api.model.ChangePhoneNumberBodyV2
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.profile.response.ProfileItem
import id.alderia.gits.main.data.profile.service.ProfileService
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.profile.data.ProfileImageBodyParam
import id.alderia.gits.profile.data.model.ConnectSosmedRequestModel
import id.alderia.gits.profile.data.model.DeleteAccountPost
import id.alderia.gits.profile.data.model.TermsAndConditionsDeleteAccount
import id.alderia.gits.profile.data.model.ValidateDeleteAccount
import id.alderia.gits.profile.domain.ProfileService2

import com.haroldadmin.cnradapter.NetworkResponse

import kc.ApiResult
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

import repository.ProfileRepository

import prefs.PreferenceStore as AppPreferences

class ProfileRepositoryImpl(
    private val profileService : ProfileService,
    private val preferences : AppPreferences,
) : ProfileRepository, ProfileService2 {

    /**
     * Built on first use and then kept for the life of this instance, so a token saved or removed
     * later, including by clearLocalData, does not change the header these calls send.
     */
    private val token by lazy { "Bearer ${preferences.sharedPreferences.getString("token", "")}" }

    /**
     * Held for the ProfileService2 accessors; getAccessToken prefers it over the stored token.
     */
    private var accessToken: String? = null

    /**
     * Uses the stored token and decodes the ProfileItem shape, while the overloads below hit the
     * same profiles endpoint with a caller-given token and the V2 shape.
     */
    override suspend fun getProfile(): NetworkResponse<BaseResponse<ProfileItem>, ErrorResponse> {
        return profileService.getProfile(token, "Basic YOUR_API_KEY")
    }

    override suspend fun getProfile(token: String) = profileService.getProfileV2(token, "Basic YOUR_API_KEY")

    override suspend fun getProfileV2(token: String) = profileService.getProfileV2(token, "Basic YOUR_API_KEY")

    /**
     * Sends the four fields as a JSON object with keys fixed here; every value goes out as a JSON
     * string, birthday included.
     */
    override suspend fun updateProfile(name: String, address: String, gender: String, birthday: String) =
        profileService.updateProfile(token, "Basic YOUR_API_KEY", buildJsonObject {
            put("name", JsonPrimitive(name))
            put("address", JsonPrimitive(address))
            put("gender", JsonPrimitive(gender))
            put("birthday", JsonPrimitive(birthday))
        })

    /**
     * Maps each NetworkResponse variant to its ApiResult counterpart; a missing status code
     * becomes 200 on success and 0 on a server error, while the unknown case passes its nullable
     * code on unchanged.
     */
    override suspend fun connectSosmed(request: ConnectSosmedRequestModel): ApiResult<BaseResponseV2, ErrorResponse> =
        when (val response = profileService.connectSosmed(token, "Basic YOUR_API_KEY", request)) {
            is NetworkResponse.Success -> ApiResult.Success(response.body, response.code ?: 200)
            is NetworkResponse.ServerError -> ApiResult.ApiError(response.body, response.code ?: 0)
            is NetworkResponse.NetworkError -> ApiResult.NetworkError(response.error)
            is NetworkResponse.UnknownError -> ApiResult.UnknownError(response.error, response.code)
        }

    override suspend fun uploadFile(file: File, type: String) = profileService.uploadFile(
        token, "Basic YOUR_API_KEY", type,
        MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType())),
    )

    override suspend fun getReasonList() = profileService.getDeleteAccountReasons(token, "Basic YOUR_API_KEY")

    override suspend fun getTermsAndConditions() = profileService.getTermsAndConditions(token, "Basic YOUR_API_KEY")

    override suspend fun validateDeleteAccount() = profileService.validateDeleteAccount(token, "Basic YOUR_API_KEY")

    override suspend fun deleteAccount(post: DeleteAccountPost) = profileService.requestDeleteAccount(token, "Basic YOUR_API_KEY", post)

    /**
     * Like changeEmail, this sends the token the caller passes, not the stored one.
     */
    override suspend fun changePhoneNumber(token: String, phone: String, otp: String) =
        profileService.changePhoneNumberV2(token, "Basic YOUR_API_KEY", ChangePhoneNumberBodyV2(phone, otp))

    override suspend fun changeEmail(token: String, body: ChangeEmailRequestBody) =
        profileService.changeEmailV2(token, "Basic YOUR_API_KEY", body)

    override fun getUserId(): String = preferences.sharedPreferences.getString("user_id", "").orEmpty()

    override fun updateName(name: String) = preferences.putString(name, "name")

    /**
     * Signs the session out on this device: the tokens go (the name and phone stay for the smart login screen), and
     * the logout flag is set (as the other sign-outs set it), so pushes stop showing (MessagingService).
     */
    override fun clearLocalData() {
        listOf("token", "refresh_token", "user_id", "email", "user").forEach(preferences::remove)
        preferences.put(true, "logout")
    }

    // ProfileService2: the same calls as the Java interface (suspend in Kotlin) names them.
    override fun setAccessToken(token: String?) {
        accessToken = token
    }

    /**
     * Returns the value given to setAccessToken when one is set, otherwise the Bearer string built
     * from preferences, so the result is never null despite the nullable type.
     */
    override fun getAccessToken(): String? = accessToken ?: token

    override fun getClient() = Unit

    // Its updateProfile, uploadFile, getTermsAndConditions and validateDeleteAccount are the ones above.
    override suspend fun uploadProfileImage(param: ProfileImageBodyParam, id: String) =
        profileService.uploadProfileImage(token, "Basic YOUR_API_KEY", id, param)

    /**
     * Returns the ApiResult from connectSosmed, widened to Any?.
     */
    override suspend fun connectSocialMedia(request: ConnectSosmedRequestModel): Any? = connectSosmed(request)

    override suspend fun getDeleteAccountReasons() = getReasonList()

    override suspend fun requestDeleteAccount(post: DeleteAccountPost) = deleteAccount(post)
}
