/*
 * Decodes one prediction entry with a description, a place id and nested formatting.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PredictionResponse(
    val description: String?,
    @SerialName("place_id")
    val placeId: String?,
    @SerialName("structured_formatting")
    val structuredFormatting: StructuredFormattingResponse?
)
