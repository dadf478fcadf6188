/*
 * Measures how long a screen stays engaged and reports it as an "_e" event that carries the
 * duration in "_et" along with the current screen info. The constructor takes both timestamps from
 * SystemClock.elapsedRealtime(), so callers of endEngagement must pass now on that same clock.
 * Each accepted call cancels the EngagementTask and starts it again with Flags.engagementInterval,
 * so reports repeat on that interval.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.SystemClock;

public final class ActivityTimer {
    public final EngagementTask timer;
    public long startTime;
    public final ActivityMeasurement host;
    public long lastEngagementTime;

    public ActivityTimer(ActivityMeasurement host) {
        this.host = host;
        this.timer = new EngagementTask(this, (MeasurementApp) host.target, 0);
        ((MeasurementApp) host.target).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.startTime = elapsedRealtime;
        this.lastEngagementTime = elapsedRealtime;
    }

    /**
     * Returns false and leaves both timestamps unchanged when force is false and the span since
     * startTime is under 1000 ms; for example, startTime 5000 and now 5600 give 600, and no event
     * is sent.
     */
    public final boolean endEngagement(boolean force, boolean suppress, long now) {
        this.host.assertState();
        this.host.assertReady();
        if (((MeasurementApp) this.host.target).isActive()) {
            PreferenceStore preferences = this.host.preferences();
            ((MeasurementApp) this.host.target).clock.getClass();
            preferences.engagementTime.set(System.currentTimeMillis());
        }
        long elapsed = now - this.startTime;

        boolean checkDuration;
        if (!force) {
            checkDuration = true;
        } else {
            checkDuration = false;
        }
        if (checkDuration && elapsed < 1000) {
            this.host.zzj().verbose.log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsed));
            return false;
        } else {

            // Unless suppressed, the reported span runs from the previous report rather than from
            // startTime: with lastEngagementTime 2000, startTime 5000 and now 7000, "_et" is 5000,
            // not 2000.
            if (!suppress) {
                elapsed = now - this.lastEngagementTime;
                this.lastEngagementTime = now;
            }

            this.host.zzj().verbose.log("Recording user engagement, ms", Long.valueOf(elapsed));

            Bundle bundle = new Bundle();
            bundle.putLong("_et", elapsed);
            boolean unrestricted = !((MeasurementApp) this.host.target).settings.isRestricted();
            MeasurementUtils.copyScreenInfo(this.host.screens().currentScreen(unrestricted), bundle, true);
            if (!suppress) {

                this.host.events().logEvent("auto", "_e", bundle);
            }

            // startTime advances on every accepted call, while lastEngagementTime advances only on
            // unsuppressed ones.
            this.startTime = now;
            ScheduledTask timer = this.timer;
            timer.cancel();
            timer.schedule(Flags.engagementInterval.get(null).longValue());
            return true;
        }
    }
}
