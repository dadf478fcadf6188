/*
 * Statement kinds, each tied to a lowercase string key; parcelable so a kind can be passed in a
 * Bundle.
 */
package id.alderia.gits.main.domain.statement.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class StatementType(val type: String) : Parcelable {
    DELIVERY("delivery"),
    RESERVATION("reservation"),
    ACCIDENT("accident"),
    FUEL("fuel"),
    RENT_RULES("rent_rules"),
    USAGE_RULES("usage_rules"),
    /**
     * The key is protections_info, not the constant name lowercased.
     */
    PROTECTION_INFO("protections_info")
}
