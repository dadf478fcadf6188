/*
 * One car model decoded from JSON and parcelable for passing between components; every field
 * defaults to null when its key is absent.
 */
package id.alderia.master.selectcarmodel.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CarModel(
    @SerialName("id") val id: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("brand_id") val brandId: String? = null,
): Parcelable
