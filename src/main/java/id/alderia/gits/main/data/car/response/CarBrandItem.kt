package id.alderia.gits.main.data.car.response

import bb.b_2

/**
 * Brand entry; both fields are nullable, so a response missing either key still maps.
 */
data class CarBrandItem(

        @b_2("id") val id: String?,
        @b_2("name") val name: String?
)
