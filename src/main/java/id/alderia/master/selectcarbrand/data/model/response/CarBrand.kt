package id.alderia.master.selectcarbrand.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One car brand of the brand picker; Parcelable so the picked brands go back in the result. */
@Serializable
@Parcelize
data class CarBrand(
    @SerialName("id") val id: String? = null,
    @SerialName("name") val name: String? = null,
) : Parcelable
