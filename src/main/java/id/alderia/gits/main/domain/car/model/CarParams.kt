package id.alderia.gits.main.domain.car.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Search filters for the car list; the search is centred on latitude and longitude, and every
 * other filter is null by default.
 */
@Parcelize
data class CarParams(
    // Sort Car parameter
    val sortBy: String? = null,

    // Page List for car, will used for Pagination
    var page: Int = 1,

    // Items per page, indicate how many data will be shown on one page
    val itemsPerPage: Int = 10,

    // One of the coordinate, used for searching car with the nearest distance from this coordinate.
    val latitude: Double,

    // One of the coordinate, used for searching car with the nearest distance from this coordinate.
    val longitude: Double,

    // Max distance of found car from specific coordinate
    val distanceMax: Int = 100,

    // ID of the car
    val carId: String? = null,

    // Plate number of the car
    val carNo: String? = null,

    // Status of the car
    val carStatus: CarStatus? = null,

    // Type of the car plate
    val plateType: PlateType? = null,

    // Minimum price of the car
    val priceMin: Double? = null,

    // Maximum price of the car
    val priceMax: Double? = null,

    // Minimum year of the car
    val yearMin: Int? = null,

    // Maximum year of the car
    val yearMax: Int? = null,

    // Transmission type of the car
    val transmission: TransmissionType? = null,

    // Fuel type of the car
    val fuelType: FuelType? = null,

    // Remaining fuel of the car
    val fuelRemaining: Int? = null,

    // Seat availability of the car
    val seat: Int? = null,

    // ID of the car brand
    val brandId: String? = null,

    // Name of the car brand
    val brandName: String? = null,

    // ID of the car model
    val modelId: String? = null,

    // Name of the car model
    val modelName: String? = null,

    // Delivery service of the car
    val deliveryService: String? = null,

    // Rent duration of the car
    val duration: String? = null,

    // Location address
    val address: String? = null
) : Parcelable
