/*
 * Restores the saved session into SessionTracker.currentSession only when none is current, so a
 * session already in memory is never replaced; it does nothing while CrashGuard reports it
 * disabled.
 */
package facebook.events;

import crashguard.CrashGuard;

public final class SettingsInitializer implements Runnable {
    public static final SettingsInitializer INSTANCE = new SettingsInitializer();

    @Override
    public final void run() {
        if (!CrashGuard.isDisabled(this)) {
            try {
                String tag = SessionTracker.TAG;
                if (SessionTracker.currentSession == null) {
                    SessionTracker.currentSession = SessionInfo.Companion.restore();
                }
            } catch (Throwable th) {
                CrashGuard.handle(th, this);
            }
        }
    }
}
