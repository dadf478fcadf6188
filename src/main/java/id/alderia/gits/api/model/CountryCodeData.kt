package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One country of CountryCodeResponse: its flag image, ISO code, name and phone prefix. */
@Serializable
data class CountryCodeData(
    @SerialName("country_icon")
    val countryIcon: String? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
    @SerialName("country_name")
    val countryName: String? = null,
    @SerialName("phone_code")
    val phoneCode: String? = null,
    /** The country a phone field starts with (the bus orderer sheet starts with it). */
    @SerialName("is_default")
    val isDefault: Boolean? = null
)
