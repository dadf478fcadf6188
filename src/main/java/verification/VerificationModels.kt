package verification

import com.google.gson.annotations.SerializedName

/** The body of an identity registration step; the step itself goes in the path, and the documents are already uploaded (their ids by kind). */
class VerificationIdentityRequest(
    @SerializedName("address") val address: String = "",
    @SerializedName("documents") val documents: Map<String, String> = emptyMap()
)

/** The body of the job-information step (registration/7). */
class VerificationJobInformationRequest

/** The payment method the user verifies with (registration/6). */
data class VerificationPaymentRequest(
    @SerializedName("payment_method_id")
    val paymentMethodId: String
)

/** The verified payment method: where to register it, and the step that follows. */
data class VerificationPaymentResponse(
    val id: String?,
    val name: String?,
    val type: String?,
    val amount: String?,
    val currency: String?,
    @SerializedName("next_step")
    val nextStep: Int?,
    val description: String?,
    val url: String?,
    @SerializedName("bank_code")
    val bankCode: String?,
    @SerializedName("account_number")
    val accountNumber: String?,
    @SerializedName("holder_name")
    val holderName: String?
)

typealias PaymentResponse = VerificationPaymentResponse
