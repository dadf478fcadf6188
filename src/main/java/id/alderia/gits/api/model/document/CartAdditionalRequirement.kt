package id.alderia.gits.api.model.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A rental's additional requirement as the cart receives it: the requirement's name and upload
 * type, and the image the verification sheet uploaded for it (its id and address).
 */
@Serializable
data class CartAdditionalRequirement(
    @SerialName("name")
    val name: String? = null,
    @SerialName("upload_type")
    val uploadType: String? = null,
    @SerialName("image_id")
    val imageId: String? = null,
    @SerialName("image")
    val image: String? = null,
) : java.io.Serializable
