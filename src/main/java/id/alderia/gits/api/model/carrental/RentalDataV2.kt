/*
 * Describes one car rental provider (identity, rating, pickup and delivery options, even-odd
 * pricing, address with coordinates, chat token and phone) as decoded from JSON by
 * kotlinx.serialization, and makes it passable between Android components as a Parcelable.
 */
package id.alderia.gits.api.model.carrental

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property reads the snake_case JSON key in its SerialName. Every property is nullable with
 * no default, so a key sent as JSON null decodes to null, but a key left out fails decoding under
 * default settings.
 */
@Serializable
@Parcelize
data class RentalDataV2(
    @SerialName("rental_id")
    val rentalId: String?,
    @SerialName("rental_name")
    val rentalName: String?,
    @SerialName("rental_logo")
    val rentalLogo: String?,
    @SerialName("rental_rating")
    val rentalRating: Double?,
    @SerialName("rental_success_rent")
    val rentalSuccessRent: String?,
    @SerialName("rental_self_pickup")
    val rentalSelfPickup: Boolean?,
    @SerialName("rental_delivery")
    val rentalDelivery: Boolean?,
    @SerialName("rental_even_odd")
    val rentalEvenOdd: Boolean?,
    @SerialName("rental_even_odd_price")
    val rentalEvenOddPrice: Double?,
    @SerialName("rental_address")
    val rentalAddress: String?,
    @SerialName("rental_address_latitude")
    val rentalAddressLatitude: Double?,
    @SerialName("rental_address_longitude")
    val rentalAddressLongitude: Double?,
    @SerialName("chat_access_token")
    val chatAccessToken: String?,
    @SerialName("rental_phone")
    val rentalPhone: String?
) : Parcelable
