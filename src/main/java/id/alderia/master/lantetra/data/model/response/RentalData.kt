package id.alderia.master.lantetra.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One rental in the picker's list; Parcelable so the picked rentals go back to the caller in the
 * result intent.
 */
@Serializable
@Parcelize
data class RentalData(
    @SerialName("id") val id: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("image") val image: String? = null,
) : Parcelable
