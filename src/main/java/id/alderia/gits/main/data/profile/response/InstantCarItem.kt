/*
 * Holds one nullable status string read by Gson from the status key.
 */
package id.alderia.gits.main.data.profile.response

import com.google.gson.annotations.SerializedName

data class InstantCarItem(
    @SerializedName("status")
    val status : String?
)
