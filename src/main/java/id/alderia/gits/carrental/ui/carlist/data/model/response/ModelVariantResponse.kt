/*
 * Holds one car listing entry as decoded from JSON and converts it into the domain ModelVariant.
 * Snake_case keys map to camelCase properties through @SerialName, and keys such as id, name and
 * distance use their property names directly. The mapper is the only logic here, and the nested
 * package responses supply their own conversions.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import id.alderia.gits.carrental.ui.carlist.domain.model.ModelVariant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization requires every key to be present
 * unless the Json instance is configured otherwise. A key sent as null decodes to null.
 */
@Serializable
data class ModelVariantResponse(
    val id: String?,
    val name: String?,
    @SerialName("brand_id")
    val brandId: String?,
    @SerialName("model_id")
    val modelId: String?,
    @SerialName("model_name")
    val modelName: String?,
    @SerialName("variant_id")
    val variantId: String?,
    @SerialName("variant_name")
    val variantName: String?,
    @SerialName("booking_duration")
    val bookingDuration: Int?,
    @SerialName("car_address")
    val carAddress: String?,
    @SerialName("car_id")
    val carId: String?,
    @SerialName("car_image")
    val carImage: List<String>?,
    @SerialName("car_latitude")
    val carLatitude: Double?,
    @SerialName("car_longitude")
    val carLongitude: Double?,
    @SerialName("car_name")
    val carName: String?,
    @SerialName("car_success_rent")
    val carSuccessRent: Int?,
    @SerialName("car_transmission")
    val carTransmission: String?,
    @SerialName("car_year")
    val carYear: Int?,
    @SerialName("delivery_fee")
    val deliveryFee: Double?,
    val distance: Double?,
    @SerialName("package_car_driver")
    val packageCarDriver: PackageCarDriverResponse?,
    @SerialName("package_car_only")
    val packageCarOnly: PackageCarOnlyResponse?
) {
    fun toDomain(): ModelVariant {
        return ModelVariant(
            id = this.id,
            name = this.name,
            brandId = this.brandId,
            modelId = this.modelId,
            modelName = this.modelName,
            variantId = this.variantId,
            variantName = this.variantName,
            bookingDuration = this.bookingDuration,
            carAddress = this.carAddress,
            carId = this.carId,
            carImage = this.carImage,
            carLatitude = this.carLatitude,
            carLongitude = this.carLongitude,
            carName = this.carName,
            carSuccessRent = this.carSuccessRent,
            carTransmission = this.carTransmission,
            carYear = this.carYear,
            deliveryFee = this.deliveryFee,
            distance = this.distance,
            packageCarDriver = this.packageCarDriver?.toDomain(),
            packageCarOnly = this.packageCarOnly?.toDomain()
        )
    }
}
