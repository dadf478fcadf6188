package id.alderia.gits.carrental.ui.carlist.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One picture of a car in the cars search. */
@Serializable
data class Image(@SerialName("image_path") val imagePath: String? = null)
