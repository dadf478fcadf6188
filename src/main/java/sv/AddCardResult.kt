package sv

/** Where a new card is entered (the card gateway's page) and the address that page returns to. */
data class AddCardResult(val paymentUrl: String, val callbackUrl: String)
