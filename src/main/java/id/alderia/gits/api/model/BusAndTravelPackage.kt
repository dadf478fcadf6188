/*
 * Holds a package's id, type, name, day count and open-schedule value, serializable and
 * parcelable.
 */
package id.alderia.gits.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BusAndTravelPackage(
    val id: String,
    val type: String,
    val packageName: String,
    val totalDays: Int,
    val openSchedule: Int
): Parcelable {

    /**
     * Type checks need an exact, case-sensitive match, so any other type value makes both isFlexi
     * and isSingle false.
     */
    fun isFlexi() = type == "flexible"
    fun isSingle() = type == "single"


}
