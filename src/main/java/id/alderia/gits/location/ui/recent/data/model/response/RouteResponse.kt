/*
 * Serializable wrapper around a nullable list of Route entries.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class  RouteResponse(
    val routes : List<Route>?
)
