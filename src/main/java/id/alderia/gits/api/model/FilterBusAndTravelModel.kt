/*
 * Carries a bus and travel search filter, with its routes, dates, seat count, user position and
 * trip-change flags, as one value that can be passed between Android components.
 */
package id.alderia.gits.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a property added
 * there travels through a Parcel without more code; every property has a default, so the
 * no-argument constructor gives an empty filter.
 */
@Parcelize
data class FilterBusAndTravelModel(
    val searchDeparture: FilterSearchRoute = FilterSearchRoute(),
    val searchReturn: FilterSearchRoute = FilterSearchRoute(),
    val pickUpDate: String = "",
    var multiplePickupDate: Map<String, String> = mapOf(),
    val pickUpBackDate: String = "",
    var multipleBackDate: Map<String, String> = mapOf(),
    var seat: Int = 0,
    val isRoundTrip: Boolean = false,
    val userLat: Double = 0.0,
    val userLong: Double = 0.0,
    var isChangeTrip: Boolean = false,
    var isReviseDepartureTrip : Boolean = false, //data aktif jika revise departure trip
    var isReviseReturnTrip : Boolean = false, //data aktif jika revise return trip
    var selectedPackage: String = ""
) : Parcelable
