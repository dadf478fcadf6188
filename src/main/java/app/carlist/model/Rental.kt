/*
 * Models one rental offer for a car variant, joining brand, model, variant and rental-company
 * fields with the domain-layer package types.
 */
package app.carlist.model

import id.alderia.gits.carrental.ui.carlist.domain.model.PackageCarDriver
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageCarOnly

/**
 * Every field is nullable and has no default, so all of them must be passed. Here rentalDistance
 * is an Int and rentalRating a Float.
 */
data class Rental(
    val brandId: String?,
    val brandName: String?,
    val carIds: List<String>?,
    val isPromoAlderia: Boolean?,
    val modelId: String?,
    val modelImage: String?,
    val modelName: String?,
    val modelTransmission: String?,
    val modelYear: Int?,
    val packageCarDriver: PackageCarDriver?,
    val packageCarOnly: PackageCarOnly?,
    val rentalCity: String?,
    val rentalAddress: String?,
    val rentalAddressLatitude: Double?,
    val rentalAddressLongitude: Double?,
    val rentalDistance: Int?,
    val rentalId: String?,
    val rentalName: String?,
    val rentalOnline: String?,
    val rentalOnlineUnit: String?,
    val rentalRating: Float?,
    val rentalSuccessRent: Int?,
    val rentalImage: String?,
    val rentalLogo: String?,
    val variantId: String?,
    val variantName: String?
)
