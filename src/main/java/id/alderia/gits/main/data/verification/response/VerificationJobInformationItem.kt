/*
 * Gson model pairing a job id with the next verification step number.
 */
package id.alderia.gits.main.data.verification.response

import com.google.gson.annotations.SerializedName

data class VerificationJobInformationItem(
    @SerializedName("job_id")
    val jobId: String?,
    @SerializedName("next_step")
    val nextStep: Int?
)
