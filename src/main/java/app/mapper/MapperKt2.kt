/*
 * Extension functions turn API response models into app models and reduce the mapper wrappers to
 * boolean outcomes. toLoginValid builds AuthTokens and hands the nested consent block to
 * toDataConsent, which maps each consent entry through toConsent. Nullable API fields go through
 * StringUtils or orDefault with an explicit fallback. The two predicates return false instead of
 * throwing.
 */
package app.mapper

import app.model.AuthTokens
import app.model.ConsentValue
import app.model.DataConsent
import utils.StringUtils
import id.alderia.gits.api.model.ConsentResponse
import id.alderia.gits.api.model.DataConsentResponse
import id.alderia.gits.api.model.LoginResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.extensions.orDefault

fun UserProfileResponseV2.toProfile() =
    ProfileVerified(
        isEmailVerified = StringUtils.booleanOrDefault(result?.isEmailVerified, false),
        name = StringUtils.stringOrDefault(result?.name, ""),
        email = StringUtils.stringOrDefault(result?.email, "")
    )

/**
 * Returns true only for status 200 with a message of exactly "success". A status of 200 with
 * "Success" gives false. A null registerSuccess gives null == true, which is false.
 */
fun RegisterMapper.isRegisterSuccess(): Boolean {
    return runCatching {
        with(this) {
            registerSuccess?.let { reg ->
                reg.status == 200 && reg.message == "success"
            } == true
        }
    }.getOrDefault(false)
}

fun ProfileMapper.isProfileVerified(): Boolean {
    return runCatching {
        profileVerified?.isEmailVerified == true
    }.getOrDefault(false)
}

fun ConsentResponse.toConsent(): ConsentValue =
    ConsentValue(
        consentValue = StringUtils.stringOrDefault(value, ""),
        consentVersion = StringUtils.doubleOrDefault(0.0, consentVersion)
    )

/**
 * A null receiver yields a default DataConsent, so callers never get null back.
 */
fun DataConsentResponse?.toDataConsent(): DataConsent {
    if (this == null) {
        return DataConsent()
    }
    return DataConsent(
        latestUpdated = StringUtils.stringOrDefault(latestUpdated, ""),
        privacyPolicy = privacyPolicy.toConsent(),
        termsCondition = termsCondition.toConsent()
    )
}

fun LoginResponse.toLoginValid() = AuthTokens(
    accessToken = StringUtils.stringOrDefault(token, ""),
    refreshToken = StringUtils.stringOrDefault(refreshToken, ""),
    isConsent = isShowConsent.orDefault(false),
    dataConsent = dataConsent.toDataConsent()
)
