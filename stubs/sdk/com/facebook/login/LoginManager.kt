// Stand-in for Facebook Login (com.facebook:facebook-login): a plain log-in screen of its own, no Facebook server.
package com.facebook.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import org.json.JSONObject
import java.util.UUID

class LoginResult(val accessToken: AccessToken, val recentlyGrantedPermissions: Set<String>)

/**
 * Log-in starts [FacebookLoginActivity] for a result under [REQUEST_CODE]; the screen that started
 * it hands the result to its CallbackManager, which calls the registered callback with a new token.
 */
class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
        (callbackManager as? CallbackManagerImpl)?.registerCallback(REQUEST_CODE) { resultCode, data ->
            onResult(resultCode, data, callback)
        }
    }

    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) =
        fragment.startActivityForResult(intent(fragment.requireContext(), permissions), REQUEST_CODE)

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) =
        activity.startActivityForResult(intent(activity, permissions), REQUEST_CODE)

    fun logOut() = AccessToken.setCurrentAccessToken(null)

    private fun intent(context: Context, permissions: Collection<String>) =
        Intent(context, FacebookLoginActivity::class.java).putExtra(EXTRA_PERMISSIONS, permissions.toTypedArray())

    private fun onResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>): Boolean {
        val email = data?.getStringExtra(EXTRA_EMAIL)
        if (resultCode != Activity.RESULT_OK || email == null) {
            callback.onCancel()
            return true
        }
        val permissions = data.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty().toSet()
        // The same email always gets the same numeric user id, as one Facebook account keeps its id.
        val userId = (email.lowercase().hashCode().toLong() and 0xffffffffL).toString()
        val token = AccessToken(UUID.randomUUID().toString(), userId, permissions)
        accounts[token.token] = JSONObject().put("id", userId).put("name", data.getStringExtra(EXTRA_NAME).orEmpty()).put("email", email)
        AccessToken.setCurrentAccessToken(token)
        callback.onSuccess(LoginResult(token, permissions))
        return true
    }

    companion object {
        const val REQUEST_CODE = 64206
        internal const val EXTRA_EMAIL = "facebookLogin.email"
        internal const val EXTRA_NAME = "facebookLogin.name"
        internal const val EXTRA_PERMISSIONS = "facebookLogin.permissions"
        private val accounts = HashMap<String, JSONObject>()
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance

        /** The account that [token] was issued to, or null for a token this log-in didn't issue. */
        fun accountOf(token: AccessToken): JSONObject? = accounts[token.token]
    }
}

/**
 * The user types the account's email (android:id/text1) and name (text2) and taps "Log in"
 * (button1). Back cancels.
 */
class FacebookLoginActivity : Activity() {
    private val fields by lazy {
        listOf(android.R.id.text1 to "Email", android.R.id.text2 to "Name").map { (field, label) ->
            EditText(this).also { it.id = field; it.hint = label }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = LinearLayout(this)
        screen.orientation = LinearLayout.VERTICAL
        screen.addView(TextView(this).also { it.text = "Log in with Facebook" })
        fields.forEach(screen::addView)
        screen.addView(Button(this).also { it.id = android.R.id.button1; it.text = "Log in"; it.setOnClickListener { logIn() } })
        setContentView(screen)
    }

    private fun logIn() {
        val (email, name) = fields
        if (email.text.isBlank()) return run { email.error = "Email" }
        val account = Intent().putExtra(LoginManager.EXTRA_EMAIL, email.text.toString().trim()).putExtra(LoginManager.EXTRA_NAME, name.text.toString().trim())
        setResult(RESULT_OK, account.putExtra(LoginManager.EXTRA_PERMISSIONS, intent.getStringArrayExtra(LoginManager.EXTRA_PERMISSIONS)))
        finish()
    }
}
