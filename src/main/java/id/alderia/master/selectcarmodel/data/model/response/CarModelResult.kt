/*
 * Holds a decoded list of car models, plus a total_data count that may be null.
 */
package id.alderia.master.selectcarmodel.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarModelResult(
    val data: List<CarModel>,
    @SerialName("total_data") val totalData: Int?
)
