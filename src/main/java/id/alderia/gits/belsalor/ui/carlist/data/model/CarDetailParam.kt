/*
 * Holds a car id, the pickup date and time, coordinates, airport, type, distance, address and an
 * optional second trip search result as one Serializable value.
 */
package id.alderia.gits.belsalor.ui.carlist.data.model

import id.alderia.gits.api.model.CarListDataSearch
import java.io.Serializable

data class CarDetailParam(
    val carId: String,
    val date: String,
    val time: String,
    val latitude: Double,
    val longitude: Double,
    val airportId: String,
    val airportName: String,
    val type: String,
    val distance: Double,
    val address: String,
    val secondTripData: CarListDataSearch? = null
) : Serializable
