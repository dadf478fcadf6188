// Stand-in for GoogleAuthUtil (play-services-auth-base, which app/account still needs): the served one asks Play services.
package com.google.android.gms.auth

import android.accounts.Account
import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn

/** Tokens come from the stand-in Google sign-in: the one issued to the signed-in account. */
object GoogleAuthUtil {
    @JvmStatic
    @Throws(GoogleAuthException::class)
    fun getToken(context: Context, account: Account, scope: String, extras: Bundle): String =
        GoogleSignIn.tokenFor(account) ?: throw GoogleAuthException("${account.name} is not signed in")

    /** Nothing is cached beside the sign-in itself. */
    @JvmStatic
    fun clearToken(context: Context, token: String) = Unit
}
