/*
 * Gson wrapper holding the protection entries from the JSON data array.
 */
package id.alderia.gits.main.data.protection.response

import com.google.gson.annotations.SerializedName

data class ProtectionResponse(
    @SerializedName("data")
    val data: List<ProtectionItem>,
)
