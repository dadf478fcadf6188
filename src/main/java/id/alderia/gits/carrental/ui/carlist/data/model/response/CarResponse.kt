/*
 * Holds one car entry decoded from JSON by kotlinx.serialization and turns it into the domain Car.
 * Every property is nullable, so a JSON null in any field decodes without error and carries
 * through to Car.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import app.carlist.model.Car
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarResponse(
    @SerialName("car_id")
    val carId: String?,
    @SerialName("brand_id")
    val brandId: String?,
    @SerialName("brand_name")
    val brandName: String?,
    @SerialName("model_id")
    val modelId: String?,
    @SerialName("model_image")
    val modelImage: String?,
    @SerialName("model_name")
    val modelName: String?,
    @SerialName("model_seat")
    val modelSeat: Int?,
    @SerialName("model_suitcase")
    val modelSuitcase: Int?,
    @SerialName("model_transmission")
    val modelTransmission: String?,
    @SerialName("package_car_driver")
    val packageCarDriver: PackageCarDriverResponse?,
    @SerialName("package_car_only")
    val packageCarOnly: PackageCarOnlyResponse?,
    @SerialName("variant_id")
    val variantId: String?,
    @SerialName("variant_name")
    val variantName: String?
) {
    fun toDomain(): Car {
        return Car(
            carId = carId,
            brandId = brandId,
            brandName = brandName,
            modelId = modelId,
            modelImage = modelImage,
            modelName = modelName,
            modelSeat = modelSeat,
            modelSuitcase = modelSuitcase,
            modelTransmission = modelTransmission,
            packageCarDriver = packageCarDriver?.toDomain(),
            packageCarOnly = packageCarOnly?.toDomain(),
            variantId = variantId,
            variantName = variantName
        )
    }
}
