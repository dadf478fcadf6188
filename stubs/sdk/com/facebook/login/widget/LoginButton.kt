// Stand-in for Facebook Login's button (com.facebook:facebook-login): a plain button that starts the stand-in's log-in.
package com.facebook.login.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.Button
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/** A click logs in with the set permissions; the result goes to [setFragment]'s fragment, else to the activity. */
class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    private var permissions: List<String> = listOf("public_profile")
    private var fragment: Fragment? = null

    init {
        if (text.isNullOrEmpty()) text = "Continue with Facebook"
        setOnClickListener {
            val host = fragment
            if (host != null) LoginManager.getInstance().logInWithReadPermissions(host, permissions)
            else activity()?.let { LoginManager.getInstance().logInWithReadPermissions(it, permissions) }
        }
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) =
        LoginManager.getInstance().registerCallback(callbackManager, callback)

    fun setPermissions(vararg permissions: String) {
        this.permissions = permissions.toList()
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    private fun activity(): Activity? = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
}
