/*
 * Holds the terms-and-conditions payload: a list of content entries plus the total count reported
 * by the server.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TermAndConditionResponse(

    @SerialName("data")
    val data: List<ContentResponse>,

    @SerialName("total_data")
    val totalData: Int

)
