/*
 * Serializable upload reply with an optional message and stored path.
 */
package id.gits.alderia.feature.verification.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UploadFileResponseModel (
    val message: String? = null,
    val path: String? = null,
)
