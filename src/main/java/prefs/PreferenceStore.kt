package prefs

import android.annotation.SuppressLint
import android.content.SharedPreferences

class PreferenceStore(val preferences: SharedPreferences) {

    /**
     * Each branch ends with apply(), so writes are asynchronous and nothing signals when they
     * reach disk.
     */
    @SuppressLint("CommitPrefEdits")
    fun putValue(value: Any?, key: String) {
        // A null value is stored through putString, which the platform treats as removing the key.
        if (value == null || value is String) {
            with(preferences.edit()) {
                putString(
                    key,
                    value as String?
                )
                apply()
            }
        } else if (value is Int) {
            with(preferences.edit()) {
                putInt(
                    key,
                    value
                )
                apply()
            }

        } else if (value is Boolean) {
            with(preferences.edit()) {
                putBoolean(key, value)
                apply()
            }
        } else if (value is Float) {
            with(preferences.edit()) {
                putFloat(
                    key,
                    value
                )
                apply()
            }
        } else if (value is Long) {
            with(preferences.edit()) {
                putLong(
                    key,
                    value
                )
                apply()
            }

        } else
        {
            // Doubles, sets and any other type throw here and are not stored.
            throw UnsupportedOperationException("Pref factory set not yet implemented")
        }
    }

    /**
     * Removal is asynchronous like the writes; a read on the same instance afterwards already sees
     * the key gone.
     */
    @SuppressLint("CommitPrefEdits")
    fun removeValue(key: String) {
        preferences.edit().remove(key).apply()
    }
}
