package id.alderia.gits.utils

/** Bundle keys of the older car rental search's brand and map pickers. */
object AppConstants {
    const val CAR_BRAND = "car_brand"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val ADDRESS_NAME = "address_name"
    const val ADDRESS_DETAIL = "address_detail"
    const val LOCATION_FROM = "location_from"
    const val LOCATION_DROP_OFF = "location_drop_off"
}
