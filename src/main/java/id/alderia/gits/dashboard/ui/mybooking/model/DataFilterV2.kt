/*
 * Nullable name and type pair that can travel in Android parcels and be encoded with
 * kotlinx.serialization.
 */
package id.alderia.gits.dashboard.ui.mybooking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DataFilterV2(
    var name: String?,
    var type: String?
) : Parcelable
