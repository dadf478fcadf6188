package damagerequest

import com.google.gson.annotations.SerializedName

/** A damage found on the car before the trip: where it is, what it is, and who reported it. */
data class DamageRequest(
    @SerializedName("car_id") val carId: String,
    @SerializedName("report_by_employee_id") val reportByEmployeeId: String,
    @SerializedName("position") val position: String,
    @SerializedName("description") val description: String,
    @SerializedName("reason_id") val reasonId: String,
    @SerializedName("file_id") val fileId: String = ""
)

/** A reported damage disputed by the user, with the reason picked (its text and id). */
data class ReportDamageRequest(@SerializedName("reason") val reason: String, @SerializedName("reason_id") val reasonId: String)
