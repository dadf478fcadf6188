// Stand-in for Google Sign-In's account picker (play-services-auth): a plain screen, no Google server.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.util.UUID

/**
 * The user types the account's email (android:id/text1) and name (text2) and taps "Sign in"
 * (button1): the result carries them with a token issued for this sign-in. Back cancels.
 */
class GoogleSignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply { id = android.R.id.text1; hint = "Email" }
        val name = EditText(this).apply { id = android.R.id.text2; hint = "Name" }
        val signIn = Button(this).apply { id = android.R.id.button1; text = "Sign in" }
        signIn.setOnClickListener {
            val address = email.text.toString().trim()
            if (address.isEmpty()) {
                email.error = "Email"
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent()
                .putExtra(GoogleSignIn.EXTRA_EMAIL, address)
                .putExtra(GoogleSignIn.EXTRA_NAME, name.text.toString().trim())
                .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, UUID.randomUUID().toString()))
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@GoogleSignInActivity).apply { text = "Sign in with Google" })
            addView(email)
            addView(name)
            addView(signIn)
        })
    }
}
