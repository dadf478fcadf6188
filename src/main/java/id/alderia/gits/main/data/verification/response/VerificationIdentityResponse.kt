/*
 * Gson model reading the verification step number the server returns next.
 */
package id.alderia.gits.main.data.verification.response

import com.google.gson.annotations.SerializedName

data class VerificationIdentityResponse(
    @SerializedName("next_step")
    val nextStep: Int?
)
