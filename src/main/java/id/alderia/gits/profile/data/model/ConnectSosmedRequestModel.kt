/*
 * Serializable request body linking a social media account; id and token map to snake_case JSON
 * keys.
 */
package id.alderia.gits.profile.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectSosmedRequestModel(
    @SerialName("socmed_id")
    val socmedId: String,
    @SerialName("socmed_token")
    val socmedToken: String,
    val type: String
)
