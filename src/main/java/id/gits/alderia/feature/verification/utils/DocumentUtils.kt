package id.gits.alderia.feature.verification.utils

import android.content.Context
import id.astra.adp.alderia.R
import id.gits.alderia.feature.verification.data.model.SectionDetail
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.document.VerificationAlertData
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.TreeMap

object DocumentUtils {

    /**
     * The lookups below pick constants by section id in a when and never read this type value;
     * TYPE_KPKIK and TYPE_TICKET both hold 5.
     */
    enum class VerificationType(val type: Int) {
        TYPE_KTP(0),
        TYPE_SIM(2),
        TYPE_SELFIE(1),
        TYPE_KK(4),
        TYPE_KPKIK(5),
        TYPE_TICKET(5),
        TYPE_OTHER(3)
    }

    /**
     * Builds the section map and one alert from a profile response; anything other than a Success
     * result, or a null result, gives a hidden alert with no sections.
     */
    fun toVerificationData(
        data: NetworkResponse<*, *>,
        activityContext: Context
    ): DocumentVerificationData {
        if (data is NetworkResponse.Success<*>) {
            // Unchecked cast; a Success holding any other payload throws ClassCastException.
            val response = data.body as UserProfileResponseV2
            // This lambda parameter shadows the outer response and is the non-null result object;
            // every field read below comes from it.
            response.result?.let { response ->
                val details = TreeMap<Int, SectionDetail>()

                // Each document that is present adds a section under its id, and the TreeMap keeps
                // them in ascending order: KTP 0, selfie 1, SIM 2, family card 3, student card 4.
                // isUploaded and alreadyInServer are both true only for a non-empty image string,
                // so a null or empty image marks the section as not uploaded.
                response.ktp?.let { ktp ->
                    details[0] = SectionDetail(
                        isUploaded = ktp.image?.isNotEmpty() ?: false,
                        isInfo = false,
                        alreadyInServer = ktp.image?.isNotEmpty() ?: false,
                        uploadToProfile = true,
                        imageUrl = ktp.image
                    )
                }
                response.sim?.let { sim ->
                    details[2] = SectionDetail(
                        isUploaded = sim.image?.isNotEmpty() ?: false,
                        isInfo = false,
                        alreadyInServer = sim.image?.isNotEmpty() ?: false,
                        uploadToProfile = true,
                        imageUrl = sim.image
                    )
                }
                response.selfieWithKtp?.let { selfieWithKtp ->
                    details[1] = SectionDetail(
                        isUploaded = selfieWithKtp.image?.isNotEmpty() ?: false,
                        isInfo = false,
                        alreadyInServer = selfieWithKtp.image?.isNotEmpty() ?: false,
                        uploadToProfile = true,
                        imageUrl = selfieWithKtp.image
                    )
                }
                response.studentCard?.let { studentCard ->
                    details[4] = SectionDetail(
                        isUploaded = studentCard.isNotEmpty(),
                        isInfo = false,
                        alreadyInServer = studentCard.isNotEmpty(),
                        uploadToProfile = true,
                        imageUrl = studentCard
                    )
                }
                response.familyCard?.let { familyCard ->
                    details[3] = SectionDetail(
                        isUploaded = familyCard.isNotEmpty(),
                        isInfo = false,
                        alreadyInServer = familyCard.isNotEmpty(),
                        uploadToProfile = true,
                        imageUrl = familyCard
                    )
                }

                // warning
                if ((response.selfieWithKtp == null) || (response.ktp == null)
                    || (response.sim == null)
                ) {
                    // Any null KTP, selfie or SIM takes priority over every status check below and
                    // gives a red banner with navTo 2. For example, KTP WAITING with SIM null
                    // yields this banner, not the waiting one. The two cards never affect the
                    // alert.
                    val message: VerificationAlertData = VerificationAlertData(
                        isVisible = true,
                        gradientColor = R.color.uiRedBackground2,
                        alertText = activityContext.resources.getString(
                            R.string.text_verification_upload_document_null),
                            textStringRes = R.string.text_verification_upload_document_null,
                            textColor = R.color.uiRedText3,
                            navTo = 2
                    )
                    // The sections built so far are returned with the alert, so the screen can
                    // still show the documents that did arrive.
                    return DocumentVerificationData(message, details)
                }

                // reject
                if (((response.selfieWithKtp?.status == "REJECT") ||
                            (response.ktp?.status == "REJECT") ||
                            (response.sim?.status == "REJECT"))
                ) {
                    // This is reached only when all three documents are present. One REJECT among
                    // them gives a red banner with navTo 1, even if another is WAITING.
                    val message: VerificationAlertData = VerificationAlertData(
                        isVisible = true,
                        gradientColor = R.color.uiRedBackground2,
                        alertText = activityContext.resources.getString(
                            R.string.text_verification_upload_document_reject),
                            textStringRes = R.string.text_verification_upload_document_reject,
                            textColor = R.color.uiRedText3,
                            navTo = 1
                    )
                    return DocumentVerificationData(message, details)
                }
                // pending
                if ((response.selfieWithKtp?.status == "WAITING") ||
                    (response.ktp?.status == "WAITING") ||
                    (response.sim?.status == "WAITING")
                ) {
                    // This is reached only when none of the three is REJECT; a single WAITING
                    // gives this banner, with its own colour pair and navTo 0.
                    val message: VerificationAlertData = VerificationAlertData(
                        isVisible = true,
                        gradientColor = R.color.uiCornSilk,
                        alertText = activityContext.resources.getString(
                            R.string.text_verification_upload_document_waiting),
                            textStringRes = R.string.text_verification_upload_document_waiting,
                            textColor = R.color.uiDarkBrownText,
                            navTo = 0
                    )
                    return DocumentVerificationData(message, details)
                }

                // Any other combination, including statuses other than REJECT and WAITING, hides
                // the banner but still returns the sections.
                return DocumentVerificationData(
                    VerificationAlertData(
                        isVisible = false,
                        navTo = 2
                    ),
                    details
                )
            }
        }
        // This runs for any non-Success response and for a Success whose result is null; no
        // section map is passed here.
        return DocumentVerificationData(
            VerificationAlertData(
                isVisible = false,
                navTo = 2
            )
        )
    }


    /** The document type of a profile section (0..4); null for the other sections. */
    fun getVerificationType(sectionId: Int): VerificationType? = if (sectionId in 0..4) toVerificationType(sectionId) else null

    /** The upload type name of a profile section (0..4); null for the other sections. */
    fun getNumberField(sectionId: Int): String? = if (sectionId in 0..4) toDocumentTypeName(sectionId) else null

    /**
     * Maps a section id to its constant by position in this when; any id outside 0..5, including
     * negatives, gives TYPE_OTHER.
     */
    fun toVerificationType(type: Int): VerificationType {
        return when (type) {
            0 -> VerificationType.TYPE_KTP
            1 -> VerificationType.TYPE_SELFIE
            2 -> VerificationType.TYPE_SIM
            3 -> VerificationType.TYPE_KK
            4 -> VerificationType.TYPE_KPKIK
            5 -> VerificationType.TYPE_TICKET
            else -> VerificationType.TYPE_OTHER
        }
    }

    /**
     * Gives the local type name for a section id, the same names that toApiDocumentType and
     * isKnownDocumentType take. For example, 3 gives "kk", which toApiDocumentType turns into
     * "family-card". Unknown ids give "doc-lainnya".
     */
    fun toDocumentTypeName(type: Int): String {
        return when (type) {
            0 -> "ktp"
            1 -> "selfie-ktp"
            2 -> "sim"
            3 -> "kk"
            4 -> "kartu-pelajar"
            5 -> "tiket"
            else -> "doc-lainnya"
        }
    }

    fun toApiDocumentType(type: String): String? = when (type) {
        "ktp" -> "ktp"
        "selfie-ktp" -> "selfie-with-ktp"
        "sim" -> "sim"
        "profile" -> "photo-profile"
        "kk" -> "family-card"
        "kartu-pelajar" -> "student-card"
        "tiket" -> "tiket"
        else -> null
    }
    //Determine if the document type is known to the system
    fun isKnownDocumentType(type: String?): Boolean {
        // A null type counts as unknown rather than being matched below.
        if (type == null) {
            return false
        }
        // Only the five section names for ids 0..4 count; "tiket" and "profile" are mapped by
        // toApiDocumentType yet return false here.
        return when (type) {
            "ktp" -> true
            "selfie-ktp" -> true
            "sim" -> true
            "kk" -> true
            "kartu-pelajar" -> true
            else -> false
        }
    }
}
