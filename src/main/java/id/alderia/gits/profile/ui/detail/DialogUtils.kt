package id.alderia.gits.profile.ui.detail

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.FirebaseMessaging
import id.alderia.gits.profile.R

/** Dialogs of the profile screen. */
object DialogUtils {

    /**
     * Asks before logging out; on yes it reads this device's push id and hands it to [onLogout],
     * or the failure's message to [onError].
     */
    fun buildLogoutAlert(context: Context, onLogout: (String) -> Unit, onError: (String) -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.logout_title)
            .setMessage(R.string.logout_message)
            .setNegativeButton(R.string.text_later, null)
            .setPositiveButton(R.string.logout_title) { _, _ ->
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { onLogout(it) }
                    .addOnFailureListener { onError(it.message.orEmpty()) }
            }
            .create()
}
