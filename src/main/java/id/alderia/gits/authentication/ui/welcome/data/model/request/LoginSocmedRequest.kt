/*
 * Holds the phone, device, push-token and social-account fields for a social-media login,
 * serialized with kotlinx.serialization under the snake_case keys in each SerialName.
 */
package id.alderia.gits.authentication.ui.welcome.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, but only appsflyerId has a default, so callers must pass all the
 * others, even if only as null; whether that default null gets encoded depends on the Json
 * instance's encodeDefaults setting.
 */
@Serializable
data class LoginSocmedRequest(
  @SerialName("phone_number")
  val phoneNumber: String?,

  @SerialName("device_id")
  val deviceId: String?,

  @SerialName("device_name")
  val deviceName: String?,

  @SerialName("device_type")
  val deviceType: String?,

  @SerialName("unique_device_id")
  val uniqueDeviceId: String?,

  @SerialName("firebase_token")
  val firebaseToken: String?,

  @SerialName("socmed_type")
  val socmedType: String?,

  @SerialName("socmed_id")
  val socmedId: String?,

  @SerialName("socmed_token")
  val socmedToken: String?,

  @SerialName("user_type")
  val userType: String?,

  @SerialName("appsflyer_id")
  val appsflyerId: String? = null
)
