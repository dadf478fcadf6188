// Stand-in for the Facebook SDK's core (com.facebook:facebook-core): sign-in is a service that can't be had on the host, so no Facebook server.
package com.facebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import org.json.JSONObject

object FacebookSdk {
    @Volatile
    var applicationContext: Context? = null
        private set

    @JvmStatic
    fun sdkInitialize(context: Context) {
        applicationContext = context.applicationContext
    }
}

/** The token that the stand-in's log-in issued to [userId]; it lasts for the run. */
class AccessToken(val token: String, val userId: String, val permissions: Set<String>) {
    val isExpired: Boolean get() = false

    companion object {
        @Volatile
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }
    }
}

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

open class FacebookException(message: String?) : RuntimeException(message)

class GraphResponse(val jsonObject: JSONObject?, val error: FacebookException?)

/**
 * Only the "me" request: it answers, on the main thread, with the asked `fields` of the account
 * that the token was issued to, or an error for a token that the log-in didn't issue.
 */
class GraphRequest private constructor(private val token: AccessToken?, private val callback: GraphJSONObjectCallback?) {
    var parameters: Bundle = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    fun executeAsync() {
        val account = token?.let { LoginManager.accountOf(it) }
        val fields = parameters.getString("fields")?.split(',')?.map { it.trim() } ?: listOf("id", "name")
        val answer = account?.let { a -> JSONObject().apply { fields.filter { a.has(it) }.forEach { put(it, a.get(it)) } } }
        val response = GraphResponse(answer, if (answer == null) FacebookException("Invalid OAuth access token") else null)
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(answer, response) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest = GraphRequest(accessToken, callback)
    }
}
