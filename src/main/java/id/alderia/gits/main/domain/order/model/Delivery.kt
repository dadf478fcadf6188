/*
 * Holds a delivery location with coordinates and address text. It is parcelable, and Gson fills it
 * from JSON by the given names.
 */
package id.alderia.gits.main.domain.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Delivery(
    val longitude: Double,
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("address")
    private val address: String,
    @SerializedName("address_detail")
    val addressDetail: String
) : Parcelable
