package id.alderia.gits.pritadex.ui.tripdetail.response

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so JSON null values decode without failing.
 */
@Serializable
data class AddOnServiceResponse(
    val id: String?,
    val type: String?,
    val name: String?,
    val info: String?,
    val price: Double?
)
