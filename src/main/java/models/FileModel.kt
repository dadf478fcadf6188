package models

/** An uploaded document or photo: its id, where the camera kept it, and its address on the server. */
data class FileModel(
    val id: String = "",
    val path: String = "",
    val url: String = ""
)

/** The payment method that verification accepted, as the screens read it. */
data class PaymentVerificationData(
    val id: String,
    val name: String,
    val type: String,
    val amount: String,
    val currency: String,
    val subscriptionId: Int,
    val description: String,
    val url: String,
    val bankCode: String,
    val accountNumber: String,
    val accountName: String
)
