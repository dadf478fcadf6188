package id.gits.alderia.feature.verification.ui.verificationsheet

import java.io.File

/**
 * [VerificationBottomSheetOnClickSectionClosure1x1] handles the file picked for a document section.
 * It marks the section as uploaded and stores the file data in [VerificationBottomSheet.sections].
 */
internal class VerificationBottomSheetOnClickSectionClosure1x1(
    private val sheet: VerificationBottomSheet,
    private val intType: Int,
    private val verificationTypeDoc: String
) : (File) -> Unit {

    /**
     * The file and type are applied only when a section exists for intType. Otherwise the pick is
     * ignored.
     */
    override fun invoke(file: File) {
        // Retrieve detail from 'sections' map, update it, and put it back
        val detail = sheet.sections[intType]
        if (detail != null) {
            sheet.showUploadedState(detail)
            detail.strType = verificationTypeDoc
            detail.file = file
            // The same object is put back under the same key, so the map keeps a single entry per
            // section.
            sheet.sections[intType] = detail
            // Required sections are rechecked after every pick so the sheet can react to the
            // updated state.
            sheet.checkRequiredSections()
        }
    }
}
