/*
 * Holds one car variant read from JSON, with SerialName mapping snake_case keys to camelCase
 * properties, and passes between Android components as a Parcelable.
 */
package id.alderia.gits.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isSelected is the only var and the only property with a default, so it can be changed after
 * parsing.
 */
@Parcelize
@Serializable
data class Variant(

    @SerialName("average_discount")
    val averageDiscount: Double?,


    @SerialName("car_id")
    val carId: String?,


    @SerialName("end_year")
    val endYear: Int?,


    val id: String?,


    @SerialName("start_year")
    val startYear: Int?,


    val stock: Int?,


    @SerialName("total_price_after_discount")
    val totalPriceAfterDiscount: Int?,


    val transmission: String?,

    var isSelected: Boolean = false

): Parcelable
