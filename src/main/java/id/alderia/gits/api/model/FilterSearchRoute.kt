/*
 * Carries origin and destination location and city ids and names between Android components as a
 * Parcelable.
 */
package id.alderia.gits.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so all constructor arguments are optional.
 */
@Parcelize
data class FilterSearchRoute(
    var originLocationId: String = "",
    var originLocationName: String = "",
    var destinationLocationId: String = "",
    var destinationLocationName: String = "",
    var cityOriginId: String = "",
    var cityOrigin: String = "",
    var cityDestinationLocationId: String = "",
    var cityDestinationLocationName: String = ""
) : Parcelable
