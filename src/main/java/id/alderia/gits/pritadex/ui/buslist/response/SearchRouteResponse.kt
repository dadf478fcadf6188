/*
 * Describes the JSON reply to a route search as kotlinx.serialization classes. An envelope with
 * status and message wraps a result, and that result holds a list of SearchRoute trips plus a
 * total count. Decoding goes from the outer class through SearchRouteResult into each SearchRoute,
 * including its nested Facility list.
 */
package id.alderia.gits.pritadex.ui.buslist.response

import id.alderia.gits.pritadex.ui.buslist.model.Facility
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable but has no default, so with default Json settings each key must be
 * present in the payload, even when its value is null.
 */
@Serializable
data class SearchRouteResponse(
    val status: Int?,
    val message: String?,
    val result: SearchRouteResult?
) {

    /**
     * totalData is decoded from total_data on its own, and nothing here ties it to the size of
     * data.
     */
    @Serializable
    data class SearchRouteResult(
        val data: List<SearchRoute>?,

        @SerialName("total_data")
        val totalData: Int?
    )

    @Serializable
    data class SearchRoute(
        @SerialName("id")
        val id: String?,

        @SerialName("po_id")
        val poId: String?,

        @SerialName("po_name")
        val poName: String?,

        val duration: String?,

        @SerialName("vehicle_type")
        val vehicleType: String?,

        @SerialName("seat_type")
        val seatType: String?,

        val rating: Double?,

        val distance: Double?,

        @SerialName("price_before_discount")
        val priceBeforeDiscount: Double?,

        @SerialName("price_after_discount")
        val priceAfterDiscount: Double?,

        @SerialName("discount_percentage")
        val discountPercentage: Double?,

        @SerialName("departure_datetime")
        val departureDatetime: String?,

        @SerialName("arrived_datetime")
        val arrivedDatetime: String?,

        @SerialName("from_city")
        val fromCity: String?,

        @SerialName("from_city_id")
        val fromCityId: String?,

        @SerialName("from_poi_id")
        val fromPoiId: String?,

        @SerialName("from_poi_name")
        val fromPoiName: String?,

        @SerialName("from_poi_latitude")
        val fromPoiLatitude: Double?,

        @SerialName("from_poi_longitude")
        val fromPoiLongitude: Double?,

        @SerialName("to_city")
        val toCity: String?,

        @SerialName("to_city_id")
        val toCityId: String?,

        @SerialName("to_poi_id")
        val toPoiId: String?,

        @SerialName("to_poi_name")
        val toPoiName: String?,

        @SerialName("to_poi_latitude")
        val toPoiLatitude: Double?,

        @SerialName("to_poi_longitude")
        val toPoiLongitude: Double?,

        @SerialName("seat_left")
        val seatLeft: Int?,

        val facility: List<Facility>?
    )
}
