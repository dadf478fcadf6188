/*
 * Holds a decoded car-model list response, where status, message, the list and each entry's id and
 * name may all be null.
 */
package id.alderia.gits.carrental.ui.searchcarrental.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CarModelResponseV2
(
    val status: Int?,
    val message: String?,
    val result: List<CarModel>?
) {
    @Serializable
    data class CarModel(
        val id: String?,
        val name: String?
    )
}
