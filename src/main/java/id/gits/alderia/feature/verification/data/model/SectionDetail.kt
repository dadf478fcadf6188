/*
 * Serializable state for one document section: optional view binding, picked file, upload flags
 * and server image URL. isInfo, alreadyInServer and uploadToProfile have no defaults, so every
 * caller must supply them.
 */
package id.gits.alderia.feature.verification.data.model

import id.alderia.gits.verification.databinding.SectionVerificationPhotoBinding
import java.io.File
import java.io.Serializable

data class SectionDetail(
    val viewBinding: SectionVerificationPhotoBinding? = null,
    var file: File? = null,
    var strType: String? = null,
    var isUploaded: Boolean = false,
    var isInfo: Boolean,
    val text: String? = null,
    val alreadyInServer: Boolean,
    val uploadToProfile: Boolean,
    var imageUrl: String? = null,
    val type: String? = null,
    val uploadType: String? = null
) : Serializable
