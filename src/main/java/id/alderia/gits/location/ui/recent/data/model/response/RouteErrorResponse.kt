package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

/**
 * The error body of the directions call: its status.
 */
@Serializable
data class RouteErrorResponse(
    val status: String? = null
)
