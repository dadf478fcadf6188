/*
 * Serializable holder for a name, title and birthday, kept as strings.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.Serializable

@Serializable
data class LifeInsurance(
    val birthday: String,
    val name: String,
    val title: String
)
