/*
 * Lists the outcomes of identity verification, including finishes that still need payment or job
 * info checks, with string keys.
 */
package id.alderia.gits.utils

enum class VerificationIdentityStatusType(
    val type: String,
) {
    FINISH("finish"),
    FINISH_WITH_PAYMENT_VERIFICATION("finish_with_payment_verification"),
    FINISH_WITH_JOB_INFO_VERIFICATION("finish_with_job_info_verification"),
    ON_VERIFICATION("on_verification"),
    FAILED("failed"),
}
