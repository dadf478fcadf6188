/*
 * Booking packages for a car with driver, each with its string value.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

enum class CarWithDriverPackage(val value: String) {
    PACKAGE_CAR_DRIVER_ALL_IN("car_with_driver_all_in"),
    PACKAGE_CAR_DRIVER_BASIC("car_with_driver_basic");

    companion object
}
