/*
 * A kotlinx-serializable response record holding three nullable strings: id, image and status.
 */
package id.alderia.gits.authentication.ui.welcome.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SelfieWithKtp(
    val id: String?,
    val image: String?,
    val status: String?
)
