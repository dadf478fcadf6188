/*
 * Describes the JSON of one page of the cars search and maps each car to CarListV2 for the list.
 * Result carries total_data beside the page's items. Each Item keeps the raw values the server
 * sends, and mapToCarListModel turns them into typed values.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import app.carlist.model.CarListV2
import id.alderia.gits.api.model.carrental.PackageModelCarOnly
import id.alderia.gits.api.model.carrental.PackageModelCarWithDriver
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of the cars search (GET cars). */
@Serializable
data class CarListResponseV2(
    val status: Int?,
    val message: String?,
    val result: Result?,
) {
    /**
     * Both fields may be null when the reply leaves them out, so readers must handle a page with
     * no data list.
     */
    @Serializable
    data class Result(
        @SerialName("total_data") val totalData: Int?,
        val data: List<Item>?,
    )

    /** One car of the search, as the tabbed list's rows read it (CarListV2). */
    @Serializable
    data class Item(
        val address: String?,
        @SerialName("average_rating") val averageRating: String?,
        @SerialName("model_transmission") val modelTransmission: String?,
        @SerialName("car_name") val carName: String?,
        val distance: Double?,
        @SerialName("end_year") val endYear: Int?,
        @SerialName("model_id") val modelId: String?,
        @SerialName("model_image") val modelImage: String?,
        @SerialName("is_promo") val isPromo: String?,
        @SerialName("rent_count") val rentCount: String?,
        @SerialName("rental_id") val rentalId: String?,
        @SerialName("rental_name") val rentalName: String?,
        @SerialName("model_seat") val modelSeat: Int?,
        @SerialName("model_suitcase") val modelSuitcase: Int?,
        @SerialName("package_car_driver") val packageCarDriver: PackageModelCarWithDriver?,
        @SerialName("package_car_only") val packageCarOnly: PackageModelCarOnly?,
    ) {
        /**
         * average_rating is parsed to a Double and rent_count to an Int; text that fails to parse,
         * such as "4,5", becomes null. is_promo is true only for the exact string "1", so "true"
         * or null give false. model_transmission becomes a one-item list, or null when it is
         * absent. Every other value passes through unchanged, in this positional order.
         */
        fun mapToCarListModel() = CarListV2(
            address, averageRating?.toDoubleOrNull(), modelTransmission?.let { listOf(it) }, carName, distance,
            endYear, modelId, modelImage, isPromo == "1", rentCount?.toIntOrNull(), rentalId, rentalName,
            modelSeat, modelSuitcase, packageCarDriver, packageCarOnly
        )
    }
}
