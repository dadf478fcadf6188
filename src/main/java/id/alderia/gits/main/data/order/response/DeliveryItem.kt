/*
 * Holds a delivery location read from JSON: nullable coordinates as Doubles, plus a free-text
 * address and its extra detail.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class DeliveryItem(
    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("address_detail")
    val addressDetail: String?,

    )
