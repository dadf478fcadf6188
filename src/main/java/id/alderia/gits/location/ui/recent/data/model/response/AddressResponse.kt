/*
 * Autocomplete reply whose JSON "predictions" array is read into results; the list may be null.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressResponse(
    @SerialName("predictions")
    val results: List<PredictionResponse>?
)
