/*
 * Callbacks reporting sign-in progress: loading, success with AuthData, or failure message.
 */
package id.alderia.gits.firebase

interface AuthListener {
    fun onSuccessAuth(authData: AuthData)
    fun onLoadingAuthData()
    fun onFailedAuth(message: String)
}
