/*
 * Describes one car as Gson maps it from a JSON response, nesting a StationItem and a
 * CarLocationItem for where the car is. Each JSON key is bound by @SerializedName, so the Kotlin
 * property names can differ from the keys.
 */
package id.alderia.gits.main.data.car.response

import com.google.gson.annotations.SerializedName
import id.alderia.gits.location.ui.recent.data.model.response.StationItem

/**
 * Every field but oneWay is nullable, so a key missing from the JSON is read as null. The three
 * price fields arrive as strings and need parsing before any arithmetic.
 */
data class CarItem(

        @SerializedName("brand_id") val brandId: String?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("car_id") val carId: String?,
        @SerializedName("station") val station: StationItem?,
        @SerializedName("car_location") val carLocation: CarLocationItem?,
        @SerializedName("car_no") val carNo: String?,
        @SerializedName("car_status") val carStatus: String?,
        @SerializedName("delivery_service") val deliveryService: Boolean?,
        @SerializedName("distance") val distance: Double?,
        @SerializedName("fuel_remaining") val fuelRemaining: String?,
        @SerializedName("fuel_type") val fuelType: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("images") val images: List<String>?,
        @SerializedName("model_id") val modelId: String?,
        @SerializedName("model_name") val modelName: String?,
        @SerializedName("plate_type") val plateType: String?,
        @SerializedName("price") val price: String?,
        @SerializedName("price_detail") val priceDetail: String?,
        @SerializedName("price_discount") val priceDiscount: String?,
        @SerializedName("seat") val seat: Int?,
        @SerializedName("transmission_type") val transmissionType: String?,
        @SerializedName("year") val year: Int?,
        @SerializedName("share_link") val shareLink: String?,
        @SerializedName("one_way") val oneWay: Int
)
