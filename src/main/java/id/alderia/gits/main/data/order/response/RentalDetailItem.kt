package id.alderia.gits.main.data.order.response

import bb.b_2

/**
 * carImages can be null as well as empty, so callers must handle both cases.
 */
data class RentalDetailItem(
    @field:b_2("car_id")
    val carId: String?,
    @field:b_2("car_type")
    val carType: String?,
    @field:b_2("plat_no")
    val platNo: String?,
    @field:b_2("service_type")
    val serviceType: String?,
    @field:b_2("car_images")
    val carImages: List<String>?,
)
