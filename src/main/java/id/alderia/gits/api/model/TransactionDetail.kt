/*
 * Holds one booking transaction's details in one immutable-by-default record: contact and orderer
 * data, pickup place and time, rental dates, car and package choices, a price breakdown with
 * discount, promo and insurance amounts, and display names and images. Its Serializable type
 * allows Java serialization of a whole instance.
 */
package id.alderia.gits.api.model

import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy use every constructor property, including the six
 * var fields such as status and bookingNo, so changing one after the object is stored in a
 * hash-based collection changes its hash. Java serialization of an instance with a non-null
 * packages list only succeeds if each Packages element is itself serializable.
 */
data class TransactionDetail (
    val id: String,
    val baseTransactionId: String,
    val contactDetailTitle: String,
    val contactDetailName: String,
    val contactDetailPhone: String,
    val contactDetailEmail: String,
    val ordererName: String,
    val ordererEmail: String,
    val ordererPhoneNumber: String?,
    val rentalZoneId: String?,
    val specialRequest: String,
    val journeyRoute: String?,
    val address: String?,
    val addressLatitude: Double?,
    val addressLangitude: Double?,
    val pickupDate: String?,
    val pickupTime: String,
    val pickupAddress: String?,
    val pickupNotes: String?,
    val pickupLatitude: Double?,
    val pickupLongitude: Double?,
    val startDate: String?,
    val endDate: String?,
    val carVariantId: String?,
    val flightNumber: String?,
    val tripType: String?,
    var bookingNo: String,
    val quantity: Int?,
    var status: String,
    val carId: String?,
    val createdAt: String,
    val updatedAt: String,
    val discountPercentage: Float,
    val distance: Double,
    val subtotalPrice: Double,
    val subtotalPriceAfterDiscount: Double,
    val zonePrice: Double?,
    val pickupPrice: Double?,
    val promoDeduction: Double,
    val totalPriceBeforePromo: Double,
    val totalPrice: Double,
    val lifeInsuranceFreeCount: Int,
    val lifeInsuranceSubtotalPrice: Double,
    val lifeInsuranceSubtotalPriceAfterDiscount: Double,
    val oddEvenPrice: Double?,
    val hour: Int?,
    val packageType: String?,
    val airlineId: String?,
    var rentalName: String,
    var rentalLogo: String,
    var logo: String,
    val cityName: String,
    val airportName: String?,
    var carName: String,
    val packages: List<Packages>?,
    val type: String?,
    val mainImage: String
) : Serializable
