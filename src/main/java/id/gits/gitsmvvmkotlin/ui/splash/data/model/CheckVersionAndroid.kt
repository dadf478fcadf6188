/*
 * Carries the version string that the check-version call returns, possibly null.
 */
package id.gits.gitsmvvmkotlin.ui.splash.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckVersionAndroid(
    @SerialName("android_version")
    val androidVersion: String?
)
