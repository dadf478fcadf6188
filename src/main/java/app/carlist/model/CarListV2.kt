/*
 * Describes one car-list entry that joins rental details, model specs and both package options,
 * with every field nullable. It extends CarBase so it can share collections with the filter types.
 */
package app.carlist.model

import id.alderia.gits.api.model.carrental.PackageModelCarOnly
import id.alderia.gits.api.model.carrental.PackageModelCarWithDriver

data class CarListV2(
    val rentalAddress: String?,
    val rentalRating: Double?,
    val modelTransmission: List<String>?,
    val carName: String?,
    val distance: Double?,
    val modelYear: Int?,
    val modelId: String?,
    val modelImage: String?,
    val isPromoAlderia: Boolean?,
    val rentCount: Int?,
    val rentalId: String?,
    val rentalName: String?,
    val modelSeat: Int?,
    val modelSuitcase: Int?,
    val packageCarWithDriver: PackageModelCarWithDriver?,
    val packageCarOnly: PackageModelCarOnly?
) : CarBase()
