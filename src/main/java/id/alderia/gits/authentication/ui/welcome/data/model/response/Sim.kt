/*
 * Has the same shape as SelfieWithKtp: a serializable record of nullable id, image and status
 * strings.
 */
package id.alderia.gits.authentication.ui.welcome.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Sim(
    val id: String?,
    val image: String?,
    val status: String?
)
