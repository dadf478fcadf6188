package id.alderia.gits.authentication.ui.welcome.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST auth/login-otp: the contact the OTP was sent to, the OTP and this device. */
@Serializable
data class PostLoginRequest(
  val contact: String?,
  val otp: String?,
  @SerialName("device_model")
  val deviceModel: String?,
  @SerialName("device_name")
  val deviceName: String?,
  @SerialName("device_os")
  val deviceOs: String?,
  @SerialName("device_id")
  val deviceId: String?,
  @SerialName("firebase_id")
  val firebaseId: String?,
  val type: String?,
  @SerialName("appsflyer_id")
  val afId: String? = null
)
