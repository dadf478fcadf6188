package paymentrequest

import com.google.gson.annotations.SerializedName

/** Registering a card (the server answers with the card gateway's page). */
class AddNewCardRequest

/** Paying what an order still owes with the chosen method. */
data class PayOrderAdditionalRequest(@SerializedName("payment_method_id") val paymentMethodId: String)
