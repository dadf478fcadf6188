package id.alderia.gits.main.data.car.response

import bb.b_2
import id.alderia.gits.main.data.station.response.StationItem

/**
 * Car listing entry. Every field is nullable except oneWay, which is a non-null Int, so callers
 * must expect it whenever an item is built. Price fields are kept as strings, not numbers. The car
 * carries both station and carLocation, each of which may be null.
 */
data class CarItem(

        @b_2("brand_id") val brandId: String?,
        @b_2("brand_name") val brandName: String?,
        @b_2("car_id") val carId: String?,
        @b_2("station") val station: StationItem?,
        @b_2("car_location") val carLocation: CarLocationItem?,
        @b_2("car_no") val carNo: String?,
        @b_2("car_status") val carStatus: String?,
        @b_2("delivery_service") val deliveryService: Boolean?,
        @b_2("distance") val distance: Double?,
        @b_2("fuel_remaining") val fuelRemaining: String?,
        @b_2("fuel_type") val fuelType: String?,
        @b_2("image") val image: String?,
        @b_2("images") val images: List<String>?,
        @b_2("model_id") val modelId: String?,
        @b_2("model_name") val modelName: String?,
        @b_2("plate_type") val plateType: String?,
        @b_2("price") val price: String?,
        @b_2("price_detail") val priceDetail: String?,
        @b_2("price_discount") val priceDiscount: String?,
        @b_2("seat") val seat: Int?,
        @b_2("transmission_type") val transmissionType: String?,
        @b_2("year") val year: Int?,
        @b_2("share_link") val shareLink: String?,
        @b_2("one_way") val oneWay: Int
)
