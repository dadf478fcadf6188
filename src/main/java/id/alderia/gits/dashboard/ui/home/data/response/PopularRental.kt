/*
 * Serializable model of one popular rental; every field is optional and defaults to null, and
 * SerialName maps the snake_case JSON keys.
 */
package id.alderia.gits.dashboard.ui.home.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PopularRental (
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
