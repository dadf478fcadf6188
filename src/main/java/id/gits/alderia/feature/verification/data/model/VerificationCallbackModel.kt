/*
 * Plain result with a success flag and an optional list of additional cart requirements.
 */
package id.gits.alderia.feature.verification.data.model

import id.alderia.gits.api.model.document.CartAdditionalRequirement

data class VerificationCallbackModel(
    val success: Boolean,
    val listAdditionalRequirement: List<CartAdditionalRequirement>? = null,
)
