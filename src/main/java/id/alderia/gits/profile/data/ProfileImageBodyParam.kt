package id.alderia.gits.profile.data

import kotlinx.serialization.Serializable

/** Body of POST profiles/upload/{type} for an image already uploaded: its url. */
@Serializable
data class ProfileImageBodyParam(
    val url: String? = null,
)
