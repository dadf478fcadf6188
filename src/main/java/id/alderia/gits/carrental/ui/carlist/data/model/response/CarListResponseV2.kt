package id.alderia.gits.carrental.ui.carlist.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of the cars search (GET cars). */
@Serializable
data class CarListResponseV2(
    val status: Int?,
    val message: String?,
    val result: Result?,
) {
    @Serializable
    data class Result(
        @SerialName("total_data") val totalData: Int?,
        val data: List<CarListDataResponse>?,
    )
}
