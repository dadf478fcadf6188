package id.alderia.gits.utils

/**
 * Names the document kinds used for verification, each paired with a lowercase type string.
 */
enum class DocumentVerificationType(val type: String) {
    KTP("ktp"),
    SIM_A("sim_a"),
    SELFIE_WITH_KTP("sima")
}
