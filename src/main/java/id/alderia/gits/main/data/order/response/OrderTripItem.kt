/*
 * Holds trip figures for an order, with price, mileage and fuel as nullable doubles.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

/**
 * duration reads the "start_hour" key, and status defaults to null when built in code.
 */
data class OrderTripItem(
    @SerializedName("price")
    val price: Double?,
    @SerializedName("mileage")
    val mileage: Double?,
    @SerializedName("fuel")
    val fuel: Double?,
    @SerializedName("start_hour")
    val duration: String?,
    @SerializedName("status")
    val status: String? = null
)
