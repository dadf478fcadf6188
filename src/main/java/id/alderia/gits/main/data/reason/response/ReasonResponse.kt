/*
 * Wraps the list of reasons that Gson reads from the response's data key.
 */
package id.alderia.gits.main.data.reason.response

import com.google.gson.annotations.SerializedName

data class ReasonResponse(

    @SerializedName("data")
    val reasons: List<ReasonItem>,

)
