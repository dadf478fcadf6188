/*
 * Holds a decoded list of country code entries alongside the JSON total_data count.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryCodeResult(
    val data: List<CountryCodeData>,
    @SerialName("total_data")
    val totalData: Int
)
