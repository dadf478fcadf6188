/*
 * Wraps one Context, fixed at construction and read by the provider.
 */
package app.profile.di;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
