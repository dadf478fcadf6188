/*
 * Pairs each booking kind with its lowercase snake_case string, read through the type property.
 */
package id.alderia.gits.mybooking.ui.mybooking.utils

enum class MyBookingType(val type: String) {
    CAR_RENTAL(type = "car_rental"),
    AIRPORT_TRANSFER(type = "airport_transfer"),
    BUS_TRAVEL(type = "bus_travel"),
    INSTANT_CAR(type = "instant_car"),
}
