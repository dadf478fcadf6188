// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which no registry serves.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Sign-in is not rebuilt: the sign-in intent's result carries the account's fields as extras
 * (EXTRA_*); an intent without an email fails as a cancelled sign-in.
 */
object GoogleSignIn {
    const val EXTRA_ID = "googleSignIn.id"
    const val EXTRA_EMAIL = "googleSignIn.email"
    const val EXTRA_NAME = "googleSignIn.name"
    const val EXTRA_ID_TOKEN = "googleSignIn.idToken"

    @Volatile
    private var lastAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(activity, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
        val account = GoogleSignInAccount(
            data.getStringExtra(EXTRA_ID) ?: email,
            email,
            data.getStringExtra(EXTRA_NAME),
            data.getStringExtra(EXTRA_ID_TOKEN)
        )
        lastAccount = account
        return Tasks.forResult(account)
    }

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastAccount

    internal fun signOut() {
        lastAccount = null
    }

    /** The token that the sign-in issued to [account], or null when it isn't the signed-in one. */
    fun tokenFor(account: Account): String? = lastAccount?.takeIf { it.email == account.name }?.idToken
}

class GoogleSignInAccount(val id: String?, val email: String?, val displayName: String?, val idToken: String?) {
    val account: Account? get() = email?.let { Account(it, "com.google") }
    val isExpired: Boolean get() = false
}

class GoogleSignInOptions private constructor(val requestEmail: Boolean, val requestProfile: Boolean) {
    class Builder(@Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions) {
        private var email = false
        private var profile = false
        private var serverClientId: String? = null
        fun requestIdToken(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }
        fun requestEmail(): Builder = apply { email = true }
        fun requestProfile(): Builder = apply { profile = true }
        fun build(): GoogleSignInOptions = GoogleSignInOptions(email, profile)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false, false)
    }
}

class GoogleSignInClient internal constructor(private val activity: Activity, val options: GoogleSignInOptions) {
    /** The intent that starts sign-in: the stand-in's own screen answers it with the EXTRA_* fields. */
    val signInIntent: Intent get() = Intent(ACTION_SIGN_IN).setClass(activity, GoogleSignInActivity::class.java)

    fun signOut(): Task<Void?> {
        GoogleSignIn.signOut()
        return Tasks.forResult(null)
    }

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}
