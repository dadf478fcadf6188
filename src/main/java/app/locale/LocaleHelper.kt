/*
 * Reads a saved language code from the default shared preferences and applies it both as the
 * process default locale and to the activity's resource configuration.
 */
package app.locale

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import java.util.Locale

object LocaleHelper {
    fun getSavedLanguage(context: Context, defaultLanguage: String): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", defaultLanguage)

    fun applyLocale(activity: Activity) {
        val context = activity.baseContext
        val systemLang = Locale.getDefault().language
        // With nothing saved, the system language is the fallback, e.g. a device set to "en"
        // yields Locale("en").
        val selectedLanguage = getSavedLanguage(context, systemLang)
        val locale = Locale(selectedLanguage)
        Locale.setDefault(locale)
        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
