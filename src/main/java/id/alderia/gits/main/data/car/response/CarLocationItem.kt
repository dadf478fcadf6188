package id.alderia.gits.main.data.car.response

import bb.b_2

/**
 * Car position; latitude and longitude are nullable Doubles, so check both before placing the car
 * on a map.
 */
data class CarLocationItem(

        @b_2("address") val address: String?,
        @b_2("latitude") val latitude: Double?,
        @b_2("longitude") val longitude: Double?,
        @b_2("name") val name: String?,
        @b_2("operational_hour") val operationalHour: String?
)
