/*
 * Holds one document option's two string resource ids, saved file name and flag.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

data class VerificationBottomEntity(
    val title: Int,
    val subTitle: Int,
    val filePath: String? = null,
    val fileName: String?,
    val isNeedRecognize: Boolean = false
)
