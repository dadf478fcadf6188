package utils

import android.content.Context
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

/** App-wide helpers (only what the callers use). */
object AppUtils {
    /** Keeps the signed-in user's email in the app's preferences, under "email". */
    fun saveEmail(context: Context, email: String) {
        PreferenceStore(EncryptedPreferencesFactory.create(null, context)).save(email, "email")
    }
}
