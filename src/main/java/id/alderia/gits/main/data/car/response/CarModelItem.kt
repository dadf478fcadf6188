/*
 * Holds a car model's id, name and brand id, as Gson parses them from JSON.
 */
package id.alderia.gits.main.data.car.response

import com.google.gson.annotations.SerializedName

data class CarModelItem(

        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("brand_id") val brandId: String?
)
