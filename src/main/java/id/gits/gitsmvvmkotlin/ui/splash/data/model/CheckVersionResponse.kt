/*
 * Wraps a check-version reply; status, message and version payload may each be null.
 */
package id.gits.gitsmvvmkotlin.ui.splash.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckVersionResponse(
    val status: Int?,
    val message: String?,
    val result: CheckVersionAndroid?
)
