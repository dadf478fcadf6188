/*
 * Caches one string preference under a fixed key, reading it from the store's SharedPreferences on
 * the first get and writing through on set.
 */
package app.measurement.tasks;

import android.content.SharedPreferences;

public final class StringPreference {
    public boolean loaded;
    public String value;
    public final PreferenceStore store;
    public final String key;

    public StringPreference(PreferenceStore store, String key) {
        this.store = store;
        com.google.android.gms.common.internal.m_2.e(key);
        this.key = key;
    }

    public final String get() {
        // After the first load the cached value is returned even if the preference changes by
        // another path; a missing key caches null.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void set(String value) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putString(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // loaded is left as it was, so a get with no earlier load still reads the new value from
        // preferences.
        edit.apply();
        this.value = value;
    }
}
