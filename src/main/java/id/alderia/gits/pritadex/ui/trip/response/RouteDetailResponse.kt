/*
 * Models a route detail payload for kotlinx.serialization: an outer envelope holds a status code,
 * a message and one nested RouteDetail. RouteDetail maps the payload's snake_case keys onto Kotlin
 * properties through @SerialName, covering pricing, departure and arrival points with coordinates,
 * seats, facilities, term lists and package data.
 */
package id.alderia.gits.pritadex.ui.trip.response

import id.alderia.gits.pritadex.ui.buslist.model.Facility
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable but none has a default value, so with the default Json configuration
 * each key must still appear in the input, even if its value is null; a missing key throws rather
 * than yielding null.
 */
@Serializable
data class RouteDetailResponse(
	val status: Int?,
	val message: String?,
	val result: RouteDetail?
) {
	@Serializable
	data class RouteDetail(
		val id: String?,

		@SerialName("route_images")
		val routeImages: List<String>?,

		@SerialName("po_name")
		val poName: String?,

		val rating: Double?,

		@SerialName("vehicle_type")
		val vehicleType: String?,

		@SerialName("seat_type")
		val seatType: String?,

		@SerialName("vehicle_specification_description")
		val vehicleSpecificationDescription: String?,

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

		@SerialName("from_city_id")
		val fromCityId: String?,

		@SerialName("from_city")
		val fromCity: String?,

		@SerialName("from_poi_id")
		val fromPoiId: String?,

		@SerialName("from_poi")
		val fromPoi: String?,

		@SerialName("from_poi_address")
		val fromPoiAddress: String?,

		@SerialName("from_poi_latitude")
		val fromPoiLatitude: Double?,

		@SerialName("from_poi_longitude")
		val fromPoiLongitude: Double?,

		@SerialName("to_city_id")
		val toCityId: String?,

		@SerialName("to_city")
		val toCity: String?,

		@SerialName("to_poi_id")
		val toPoiId: String?,

		@SerialName("to_poi")
		val toPoi: String?,

		@SerialName("to_poi_address")
		val toPoiAddress: String?,

		@SerialName("to_poi_latitude")
		val toPoiLatitude: Double?,

		@SerialName("to_poi_longitude")
		val toPoiLongitude: Double?,

		@SerialName("seat_left")
		val seatLeft: Int?,

		@SerialName("seat_map_available")
		val seatMapAvailable: Boolean?,

		val facility: List<Facility>?,

		@SerialName("term-condition")
		val termCondition: List<String>?,

		@SerialName("refund_term_condition")
		val refundTermCondition: List<String>?,

		@SerialName("change_schedule_term_conditon")
		val changeScheduleTermCondition: List<String>?,

		@SerialName("package_id")
		val packageId: String?,

		@SerialName("package_name")
		val packageName: String?,

		@SerialName("package_type")
		val packageType: String?
	)
}
