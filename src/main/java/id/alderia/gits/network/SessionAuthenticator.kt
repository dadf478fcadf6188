/*
 * Answers OkHttp's 401 challenges by opening the authentication screen in a fresh task. It then
 * declines to retry, so the caller receives the failed response.
 */
package id.alderia.gits.network

import android.content.Context
import android.content.Intent
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SessionAuthenticator(private val context: Context) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Intent().apply {
            // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the
            // existing back stack.
            setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    .or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            putExtra("isFromUnauthorizedSession", true)
            setClassName(context, "id.alderia.gits.authentication.ui.main.AuthenticationActivity")
            context.startActivity(this)
        }
        return null
    }
}
