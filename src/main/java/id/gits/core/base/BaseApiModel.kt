/*
 * Serializable response envelope holding numeric code and status, a nullable message, and a
 * payload that defaults to null.
 */
package id.gits.core.base

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BaseApiModel<T>(
    @Keep
    val code: Int,
    @Keep
    val status: Int,
    @Keep
    val message: String?,
    @Keep
    val data: T? = null,
)
