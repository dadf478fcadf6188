/*
 * Wraps SharedPreferences. Every write alias funnels into putValue, which picks the typed editor
 * call from the value's runtime type, and every removal funnels into removeValue. Reads go through
 * the reified get overloads or the getString-based helpers.
 */
package prefs

import android.annotation.SuppressLint
import android.content.SharedPreferences

class PreferenceStore(val preferences: SharedPreferences) {

    /**
     * Each branch opens its own editor and commits with apply. Null takes the String branch, and
     * SharedPreferences treats putString(key, null) as a removal. A Double such as 1.5 throws
     * UnsupportedOperationException, while 1.5f is stored as a Float.
     */
    @SuppressLint("CommitPrefEdits")
    fun putValue(value: Any?, key: String) {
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
            throw UnsupportedOperationException("Pref factory set not yet implemented")
        }
    }

    @SuppressLint("CommitPrefEdits")
    fun removeValue(key: String) {
        preferences.edit().remove(key).apply()
    }

    /** The preferences this store reads and writes, under the name most callers use. */
    val sharedPreferences: SharedPreferences get() = preferences

    fun put(value: Any?, key: String) = putValue(value, key)

    fun save(value: Any?, key: String) = putValue(value, key)

    fun setPreference(value: Any?, key: String) = putValue(value, key)

    fun setBoolean(value: Boolean, key: String) = putValue(value, key)

    fun putString(value: String?, key: String) = putValue(value, key)

    fun saveString(value: String?, key: String) = putValue(value, key)

    /**
     * Unlike the aliases above, putBoolean and saveBoolean take the key first.
     */
    fun putBoolean(key: String, value: Boolean) = putValue(value, key)

    fun saveBoolean(key: String, value: Boolean) = putValue(value, key)

    fun remove(key: String) = removeValue(key)

    fun removePreference(key: String) = removeValue(key)

    /** The stored value of [key], or null when there is none or it has another type. */
    inline fun <reified T> get(key: String): T? = preferences.all[key] as? T

    /**
     * Because T is reified, the cast checks the stored class exactly. For example, after
     * putValue(5, "n"), get<Long>("n", 0L) returns 0L, because 5 was stored as an Int.
     */
    inline fun <reified T> get(key: String, default: T): T = (preferences.all[key] as? T) ?: default

    /**
     * A literal null default resolves to this overload and returns the nullable lookup.
     */
    inline fun <reified T> get(key: String, @Suppress("UNUSED_PARAMETER") default: Nothing?): T? = get<T>(key)

    /**
     * Unlike get, SharedPreferences.getString throws ClassCastException when the key holds a value
     * that is not a String.
     */
    fun getStringPreferenceNullable(key: String): String? = preferences.getString(key, null)

    fun getToken(): String? = getStringPreferenceNullable("token")

    fun getFCMToken(): String? = getStringPreferenceNullable("firebase_token")

    /**
     * Stores a Boolean flag under is_take_a_look, which is separate from the take_a_look string
     * saved below.
     */
    fun setTakeALook(isTakeALook: Boolean) = putValue(isTakeALook, "is_take_a_look")

    fun saveTakeALook(value: String?) = putValue(value, "take_a_look")

    fun saveTakeALookItems(value: String?) = putValue(value, "take_a_look_items")
}
