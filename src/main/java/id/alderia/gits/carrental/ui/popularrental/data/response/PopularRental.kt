/*
 * Models one popular rental entry that kotlinx.serialization decodes from JSON.
 */
package id.alderia.gits.carrental.ui.popularrental.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null, and SerialName maps each
 * snake_case key to its property.
 */
@Serializable
data class PopularRental(
    val recommendation: String? = null,
    @SerialName("rental_description")
    val rentalDescription: String? = null,
    @SerialName("rental_id")
    val rentalId: String? = null,
    @SerialName("rental_image")
    val rentalImage: String? = null,
    @SerialName("rental_name")
    val rentalName: String? = null
)
