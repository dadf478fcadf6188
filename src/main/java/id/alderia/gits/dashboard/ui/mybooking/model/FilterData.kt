/*
 * Parcelable holder of five nullable string fields, all defaulting to null, so FilterData() needs
 * no arguments.
 */
package id.alderia.gits.dashboard.ui.mybooking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterData(
    var status: String? = null,
    var start: String? = null,
    var end: String? = null,
    var bookingNo: String? = null,
    var orderStatus: String? = null
) : Parcelable
