/*
 * Describes one rented car as Gson reads it from JSON, with its images as a list of strings.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the payload leaves that property null.
 */
data class RentalDetailItem(
    @field:SerializedName("car_id")
    val carId: String?,
    @field:SerializedName("car_type")
    val carType: String?,
    @field:SerializedName("plat_no")
    val platNo: String?,
    @field:SerializedName("service_type")
    val serviceType: String?,
    @field:SerializedName("car_images")
    val carImages: List<String>?,
)
