package id.alderia.gits.api.model

/** The package a car is booked with: the car alone, or the car with its driver. */
enum class CarRentalType {
    CAR_ONLY,
    CAR_WITH_DRIVER
}
