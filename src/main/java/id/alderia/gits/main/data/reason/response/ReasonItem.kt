/*
 * Gson model of one reason entry; absent JSON keys leave either field null.
 */
package id.alderia.gits.main.data.reason.response

import com.google.gson.annotations.SerializedName

data class ReasonItem(

    @SerializedName("reason_id")
    val reasonId: String?,

    @SerializedName("description")
    val description: String?,

)
