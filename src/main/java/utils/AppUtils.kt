package utils

import android.content.Context
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

object AppUtils {

    /** Stores the signed-in user's email under "email" in the app's encrypted preferences. */
    @JvmStatic
    fun saveEmail(context: Context, email: String) {
        PreferenceStore(EncryptedPreferencesFactory.create(null, context)).save(email, "email")
    }
}
