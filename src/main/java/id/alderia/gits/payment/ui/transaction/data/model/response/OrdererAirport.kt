package id.alderia.gits.payment.ui.transaction.data.model.response

import kotlinx.serialization.Serializable

/** The orderer of an airport transfer, as the cart preview carries it (no screen reads its fields). */
@Serializable
class OrdererAirport
