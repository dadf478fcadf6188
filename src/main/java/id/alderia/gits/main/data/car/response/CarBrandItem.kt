/*
 * Holds a car brand's id and name, as Gson parses them from JSON.
 */
package id.alderia.gits.main.data.car.response

import com.google.gson.annotations.SerializedName

data class CarBrandItem(

        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?
)
