/*
 * Models a response with a numeric status, a message and one nested requirement result, all
 * nullable. kotlinx.serialization reads each property from the key in its SerialName.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalRequirementResponse(
    @SerialName("status")
    val status: Int?,
    @SerialName("message")
    val message: String?,
    @SerialName("result")
    val result: AdditionalRequirement?
) {
   @Serializable
   data class AdditionalRequirement(
       @SerialName("id")
       val id: String?,
       @SerialName("name")
       val name: String?,
       @SerialName("type")
       val type: String?
   )}
