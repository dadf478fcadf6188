// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry serves.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Sign-in is not rebuilt: signing in with a Google or Facebook credential makes a local user from
 * what the credential carries, with no server check.
 */
class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = FirebaseUser(credential.provider + ":" + credential.token, null, null)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser(val uid: String, val displayName: String?, val email: String?)

class AuthResult(val user: FirebaseUser?)

open class AuthCredential(val provider: String, internal val token: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken ?: accessToken)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
}
