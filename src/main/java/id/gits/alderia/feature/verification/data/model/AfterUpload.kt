/*
 * Upload outcome; image URL and id default to null.
 */
package id.gits.alderia.feature.verification.data.model

data class AfterUpload(
        var success: Boolean,
        var imageUrl: String? = null,
        var imageId: String? = null
)
