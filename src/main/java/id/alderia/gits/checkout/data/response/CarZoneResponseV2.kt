/*
 * Holds a decoded reply: status and message around a list of places, each with its city, zones and
 * optional price.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarZoneResponseV2(
    val status: Int,
    val message: String,
    val result: List<DataZoneResponseV2>
) {
    /**
     * Omitted price and isSelected decode as null and false; only isSelected can change
     * afterwards.
     */
    @Serializable
    data class DataZoneResponseV2(
        val id: String,
        val name: String,
        val city: String,
        @SerialName("id_city")
        val idCity: String,
        val zone: List<ZoneV2>,
        val price: Long? = null,
        var isSelected: Boolean = false
    ) {
        /**
         * Decoding fails unless each zone has both name and id.
         */
        @Serializable
        data class ZoneV2(
            val name: String,
            val id: String,
        )
    }
}
