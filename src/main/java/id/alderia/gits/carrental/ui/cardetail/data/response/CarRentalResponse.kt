/*
 * Serializable pairing of a CarResponseV2 with a RentalResponse, where either value may be null.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

import id.alderia.gits.carrental.ui.carlist.data.model.response.RentalResponse
import kotlinx.serialization.Serializable

@Serializable
data class CarRentalResponse(
    val cars: CarResponseV2?,
    val rental: RentalResponse?,
)
