/*
 * Wrapper for a car model reply; its fields are nullable but, lacking defaults, their keys must be
 * present when decoded.
 */
package id.alderia.master.selectcarmodel.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarModelResponseV2(
    @SerialName("status") val status: Int?,
    @SerialName("message") val message: String?,
    @SerialName("result") val result: CarModelResult?,
)
