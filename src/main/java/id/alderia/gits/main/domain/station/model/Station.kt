/*
 * Parcelable station record with location, free slot count, opening hours text, distance and a
 * return-station flag; only name is mutable.
 */
package id.alderia.gits.main.domain.station.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Station(
    val id: String,
    var name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val availableSlot: Int,
    val operationalHours: String,
    val distance: Double,
    val isReturnStation: Boolean
) : Parcelable
