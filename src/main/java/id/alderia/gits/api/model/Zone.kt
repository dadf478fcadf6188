/*
 * Describes a zone by an optional id and name, which can be serialized and parcelled.
 */
package id.alderia.gits.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Zone(
    val id: String? = null,

    val name: String? = null
) : Parcelable {

    /**
     * Builds text such as Zone(id=3, name=North), and a null field shows as null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Zone(id=").append(id).append(", name=").append(name).append(")")
        return sb.toString()
    }
}
