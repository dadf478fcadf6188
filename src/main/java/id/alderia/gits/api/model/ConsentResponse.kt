package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One consent text (terms or privacy) of DataConsentResponse and its version; the sign-in screen shows its value. */
@Serializable
data class ConsentResponse(
    val value: String? = null,
    @SerialName("version")
    val consentVersion: Double? = null
)
