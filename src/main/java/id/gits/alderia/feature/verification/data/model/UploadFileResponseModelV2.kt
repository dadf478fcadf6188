/*
 * Serializable upload reply with a status, a message and a nested result holding an id and a url.
 */
package id.gits.alderia.feature.verification.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys decode to their null defaults.
 */
@Serializable
data class UploadFileResponseModelV2(
    val status: String? = null,
    val message: String? = null,
    val result: Result? = null
) {
    @Serializable
    data class Result(
        @SerialName("id")
        val id: String? = null,
        val url: String? = null
    )
}
