package id.alderia.gits.main.data.car.response

import bb.b_2

/**
 * Model entry; brandId links it to a CarBrandItem id.
 */
data class CarModelItem(

        @b_2("id") val id: String?,
        @b_2("name") val name: String?,
        @b_2("brand_id") val brandId: String?
)
