/*
 * Maps a car's brand, model and variant details from snake_case JSON keys to nullable Kotlin
 * properties through kotlinx.serialization.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

import id.alderia.gits.carrental.ui.carlist.data.model.response.ModelVariantResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields have no default values, so under default Json settings every key must be present, though
 * its value may be null.
 */
@Serializable
data class CarResponseV2(
    @SerialName("brand_id")
    val brandId: String?,
    @SerialName("brand_name")
    val brandName: String?,
    @SerialName("model_id")
    val modelId: String?,
    @SerialName("model_name")
    val modelName: String?,
    @SerialName("model_variant")
    val modelVariant: ModelVariantResponse?
)
