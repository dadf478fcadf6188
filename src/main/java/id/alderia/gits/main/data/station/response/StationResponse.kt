/*
 * Wraps the station list carried under the JSON "result" key.
 */
package id.alderia.gits.main.data.station.response

import com.google.gson.annotations.SerializedName

data class StationResponse(
    @SerializedName("result")
    val stationItems: List<StationItem?>?
)
