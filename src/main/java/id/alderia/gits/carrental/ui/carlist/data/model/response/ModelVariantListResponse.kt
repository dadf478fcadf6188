package id.alderia.gits.carrental.ui.carlist.data.model.response

import kotlinx.serialization.Serializable

/** One page of a brand's models and variants. */
@Serializable
data class ModelVariantListResponse(
    val status: Int?,
    val message: String?,
    val result: Result?,
) {
    @Serializable
    data class Result(val data: List<ModelVariantResponse>?)
}
