/*
 * Models a priced zone record that kotlinx.serialization can decode and Android can parcel; every
 * field except isSelected is nullable, isSelected defaults to false, and the JSON key id_city
 * fills idCity.
 */
package id.alderia.gits.api.model.carrental

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ZoneDataV2(
    val id: String?,
    val name: String?,
    val city: String?,
    val price: Double?,
    @SerialName("id_city") val idCity: String?,
    val zone: List<ZoneV2>?,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Each nested entry holds only a name and an id, read from keys with the same names.
     */
    @Serializable
    @Parcelize
    data class ZoneV2(
        val name: String?,
        val id: String?
    ) : Parcelable
}
