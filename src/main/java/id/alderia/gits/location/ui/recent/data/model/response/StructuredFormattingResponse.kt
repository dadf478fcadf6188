/*
 * Serializable pair of display texts, read from the snake_case JSON keys main_text and
 * secondary_text.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StructuredFormattingResponse(
    @SerialName("main_text")
    val mainText: String?,
    @SerialName("secondary_text")
    val secondaryText: String?
)
