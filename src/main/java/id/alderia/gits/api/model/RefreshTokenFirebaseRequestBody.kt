/*
 * Wraps a single firebaseToken string in a plain class, so it gets no generated equals or copy.
 */
package id.alderia.gits.api.model

class RefreshTokenFirebaseRequestBody(
    val firebaseToken: String
)
