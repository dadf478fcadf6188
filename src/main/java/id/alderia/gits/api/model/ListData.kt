/*
 * Pairs a list of items of type T with a count read from the total_data key.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListData<T>(
        val data: List<T>,
        @SerialName("total_data") val totalData: Int
)
