/*
 * Immutable sign-in result; every field is optional, defaults to null, and survives Java
 * serialization.
 */
package id.alderia.gits.firebase

import java.io.Serializable

data class AuthData(
    val googleId: String? = null,
    val facebookId: String? = null,
    val idToken: String? = null,
    val name: String? = null,
    val email: String? = null,
) : Serializable
