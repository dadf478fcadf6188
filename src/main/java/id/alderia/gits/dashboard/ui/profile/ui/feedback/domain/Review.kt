/*
 * Holds one review as a Parcelable, so a whole review can travel in an Intent extra. Five integer
 * category scores sit beside an overall Double rating, and only ownerType may be null.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Review(
    val userIdCust: String,
    val nameCustomer: String,
    val booking: String,
    val review: String,
    val cleanliness: Int,
    val service: Int,
    val driver: Int,
    val response: Int,
    val createdAt: String,
    val price: Int,
    val rentalId: String,
    val car: String,
    val variantId: String,
    val variant: String,
    val rating: Double,
    val rentalName: String,
    val rentalImage: String,
    val carImage: String,
    val ownerType: Boolean?,
) : Parcelable
