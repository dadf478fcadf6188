package app.model

/**
 * One consent text and its version.
 */
data class ConsentValue(
    val consentValue: String = "",
    val consentVersion: Double = 0.0,
)
