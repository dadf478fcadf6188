/*
 * Carries one rental listing's display data, with discount, price, rating and rent count kept as
 * strings rather than numbers.
 */
package app.carlist.model

import id.alderia.gits.carrental.ui.carlist.data.model.response.Package

/**
 * Only isPromo and packages are non-null. Data-class equality compares every field, including the
 * packages list.
 */
data class CarList(

	val address: String?,

	val averageDiscount: String?,

	val averagePriceAfterDiscount: String?,

	val averageRating: String?,

	val transmission: String?,

	val carName: String?,

	val distance: Int?,

	val endYear: Int?,

	val id: String?,

	val images: String?,

	val isPromo: Boolean,

	val mainImage: String?,

	val rentCount: String?,

	val rentalId: String?,

	val rentalName: String?,

	val seat: Int?,

	val startYear: Int?,

	val suitcase: Int?,

	val hour: Int?,

	val packageService: String?,

	val facility: String?,

	val packages: List<Package>
) : CarBase()
