package id.alderia.gits.main.domain.car.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a chosen location can travel through an Intent or Bundle between screens.
 */
@Parcelize
data class CarLocation(
    // Location address
    val address: String,

    // Latitude of the location
    val latitude: Double,

    // Longitude of the location
    val longitude: Double,

    // Name of the location
    val name: String,

    // Operational hour of the location
    val operationalHour: String
) : Parcelable
