/*
 * Holds one car's brand, model, variant and package details as plain data. Every field is
 * nullable, so readers must handle missing values.
 */
package app.carlist.model

import id.alderia.gits.carrental.ui.carlist.domain.model.PackageCarDriver
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageCarOnly

data class Car(

	val carId: String?,

	val brandId: String?,

	val brandName: String?,

	val modelId: String?,

	val modelImage: String?,

	val modelName: String?,

	val modelSeat: Int?,

	val modelSuitcase: Int?,

	val modelTransmission: String?,

	val packageCarDriver: PackageCarDriver?,

	val packageCarOnly: PackageCarOnly?,

	val variantId: String?,

	val variantName: String?
)
