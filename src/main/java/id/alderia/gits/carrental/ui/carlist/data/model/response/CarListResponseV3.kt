package id.alderia.gits.carrental.ui.carlist.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of cars-ut: the cars that match the search, each with its car-only and with-driver
 * package.
 */
@Serializable
data class CarListResponseV3(
    val status: Int?,
    val message: String?,
    val result: Result?,
) {
    @Serializable
    data class Result(
        @SerialName("total_data") val totalData: Int?,
        val data: List<CarResponse>?,
    )
}
