package id.gits.core.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A page of data with the server's total count; Moshi reads it through ResultJsonAdapter. */
@JsonClass(generateAdapter = true)
data class Result<T>(
    @Json(name = "total_data") val totalData: Int,
    @Json(name = "data") val data: T?,
)
