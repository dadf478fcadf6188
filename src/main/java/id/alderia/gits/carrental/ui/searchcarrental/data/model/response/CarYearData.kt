/*
 * Carries a year range as two required integers, decodable with kotlinx.serialization and
 * Parcelable for passing between Android components.
 */
package id.alderia.gits.carrental.ui.searchcarrental.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CarYearData(
    val start: Int,
    val end: Int,
) : Parcelable
