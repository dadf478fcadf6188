package id.alderia.gits.payment.ui.transaction.data.model.response

import kotlinx.serialization.Serializable

/** A trip's departure or arrival point. */
@Serializable
data class From(
    val poi: String? = null,
    val address: String? = null
)
