/*
 * Models the JSON of a brand list reply and maps each brand to the domain Brand. Status and
 * message sit beside the result, and the result's data holds the brands.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import id.alderia.gits.carrental.ui.carlist.domain.model.Brand
import kotlinx.serialization.Serializable

/** One page of car brands (GET cars/get-brand). */
@Serializable
data class BrandListResponse(
    val status: Int?,
    val message: String?,
    val result: Result?,
) {
    @Serializable
    data class Result(val data: List<BrandResponse>?)

    @Serializable
    data class BrandResponse(
        val id: String?,
        val name: String?,
        val image: String? = null,
        val description: String? = null,
    ) {
        /**
         * A null field becomes an empty string, so a Brand never holds null. Arguments go by
         * position, in the order description, id, image, name.
         */
        fun toDomain() = Brand(description.orEmpty(), id.orEmpty(), image.orEmpty(), name.orEmpty())
    }
}
