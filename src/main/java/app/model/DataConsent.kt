package app.model

/**
 * The data consent the user is asked to accept: when it was last updated and the privacy policy
 * and terms it covers.
 */
data class DataConsent(
    val latestUpdated: String = "",
    val privacyPolicy: ConsentValue = ConsentValue(),
    val termsCondition: ConsentValue = ConsentValue(),
)
