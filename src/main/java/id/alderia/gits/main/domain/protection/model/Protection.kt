/*
 * Parcelable record of one protection option, with a minimum and maximum amount, a preformatted
 * amount label and a description.
 */
package id.alderia.gits.main.domain.protection.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Protection(
    val id: String,
    val title: String,
    val minAmount: Double,
    val maxAmount: Double,
    val formattedAmountText: String,
    val description: String,
) : Parcelable
