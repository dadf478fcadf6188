/*
 * Immutable car rental search input in which every field is required, and which is
 * Java-serializable.
 */
package id.alderia.gits.api.model

import java.io.Serializable

data class CarListDataSearchCarRental(
    val address: String,
    val addressLongitude: Double,
    val addressLatitude: Double,
    val startDate: String,
    val endDate: String,
    val pickupTime: String,
    val packageType: String
): Serializable
