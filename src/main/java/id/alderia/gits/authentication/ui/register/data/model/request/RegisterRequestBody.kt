package id.alderia.gits.authentication.ui.register.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST users/register: the new user's fields, the OTP of the phone number and this device. */
@Serializable
data class RegisterRequestBody(
    val email: String,
    @SerialName("is_verified_email") val isVerifiedEmail: Boolean,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("secure_id") val secureId: String,
    @SerialName("is_subscribe_faq") val isSubscribeFaq: Boolean,
    @SerialName("is_subscribe_service") val isSubscribeService: Boolean,
    val role: String,
    val fullname: String,
    val gender: String,
    @SerialName("login_platform") val loginPlatform: String?,
    @SerialName("socmed_id") val socmedId: String?,
    @SerialName("device_manufacture") val deviceManufacture: String?,
    @SerialName("device_model") val deviceModel: String?,
    @SerialName("device_type") val deviceType: String?,
    @SerialName("device_unique_id") val deviceUniqueId: String?,
    @SerialName("token_firebase") val tokenFirebase: String?,
    @SerialName("appsflyer_id") val appsflyerId: String? = null
)
