/*
 * Serializable shape of a document verification reply; every field defaults to null, so missing
 * JSON keys still decode.
 */
package id.gits.alderia.feature.verification.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyDocumentResponseModelV2(
    val status: String? = null,
    val message: String? = null,
    val result: Result? = null
) {
    /**
     * Nested result whose Boolean status is separate from the outer String status.
     */
    @Serializable
    data class Result(
        val status: Boolean? = null,
        val name: String? = null,
        val nik: String? = null
    )
}
