/*
 * Reply decoded with kotlinx.serialization into a status, message and brand list; every field is
 * nullable, so any may be null.
 */
package id.alderia.gits.carrental.ui.searchcarrental.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CarBrandResponseV2(
    val status: Int?,
    val message: String?,
    val result: List<CarBrand>?

) {
    @Serializable
    data class CarBrand(
        val id: String?,
        val name: String?
    )
}
