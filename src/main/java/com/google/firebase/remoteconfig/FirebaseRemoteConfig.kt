// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Keeps defaults and fetched values in memory. There is no Firebase project to fetch from, so a
 * fetch takes the values that [setFetchedValues] gave (none unless a test sets them) and records
 * its time; activate makes the fetched values the active ones.
 */
class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private val active = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var pending: Map<String, String> = emptyMap()

    val info: FirebaseRemoteConfigInfo = FirebaseRemoteConfigInfo()

    fun getString(key: String): String = active[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(this) { values.forEach { (k, v) -> defaults[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches unless the last fetch is younger than [minimumFetchIntervalInSeconds]. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        val now = System.currentTimeMillis()
        val last = info.fetchTimeMillis
        if (last <= 0L || now - last >= minimumFetchIntervalInSeconds * 1000L) {
            synchronized(this) { fetched = HashMap(pending) }
            info.fetchTimeMillis = now
        }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> = fetch(settings.minimumFetchIntervalInSeconds)

    /** True when fetched values were made active, false when there was nothing new. */
    fun activate(): Task<Boolean> {
        val values = synchronized(this) { fetched.also { fetched = null } }
        if (values != null) synchronized(this) { active.clear(); active.putAll(values) }
        return Tasks.forResult(values != null)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().continueWithTask { activate() }

    /** What the server would answer to the next fetch. */
    fun setFetchedValues(values: Map<String, String>) {
        pending = HashMap(values)
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        private val instance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigInfo internal constructor() {
    @Volatile
    var fetchTimeMillis: Long = -1L
        internal set
}
