package id.alderia.gits.location.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The place that the location picker hands back to its caller under the "result" extra: a picked
 * address (LOCATION), airport (AIRPORT, with its id) or city / point of interest (PRITADEX, with
 * its city).
 */
@Parcelize
data class LocationPickerResult(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val name: String? = null,
    val address: String? = null,
    val compoundAddress: String? = null,
    val category: String? = null,
    val id: String? = null,
    val cityName: String? = null,
    val cityId: String? = null
) : Parcelable {
    /** The place's name, as the instant car list reads it. */
    val addressName: String? get() = name
}
