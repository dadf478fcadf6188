/*
 * Gson reads the JSON key coverage_status into the status Boolean.
 */
package id.alderia.gits.main.data.car.response

import com.google.gson.annotations.SerializedName as JsonField

data class CoverageStatusResponse(

    @JsonField("coverage_status")
    val status: Boolean

)
