package id.alderia.gits.pritadex.ui.buslist.model

import kotlinx.serialization.Serializable

/**
 * A facility of a bus route (AC, Wi-Fi, ...): the route list shows its image, the filter its name
 * and sends its id.
 */
@Serializable
data class Facility(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null
)
