/*
 * Runs one of two actions, chosen by type, for a stored timestamp. Type 0 passes the time to a
 * TimedListener. Any other type treats the callback as an ActivityMeasurement and handles a
 * resume. That path resets the session timer when resume tracking is on or the app was in the
 * background. It then removes the resume scheduler's delayed task and clears the background state.
 * After that it may retry trigger URI registration, and it flushes and reschedules trigger URI
 * work. The callback must be of the class that its case casts to, or run throws
 * ClassCastException.
 */
package app.measurement.tasks;

import app.analytics.MultiCallbackHandler;

public final class ActivityResumeTask implements Runnable {

    public final int type;

    public final TimedCallback callback;

    public final long time;

    public ActivityResumeTask(TimedCallback timedCallback, long time, int type) {
        this.type = type;
        this.time = time;
        this.callback = timedCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        long time = this.time;
        TimedCallback timedCallback = this.callback;
        switch (type) {
            case 0:
                ((TimedListener) timedCallback).onTime(time);
                break;
            default:
                ActivityMeasurement activityMeasurement = (ActivityMeasurement) timedCallback;
                activityMeasurement.checkThread();
                activityMeasurement.ensureInitialized();
                activityMeasurement.zzj().verbose.logValue("Activity resumed, time", Long.valueOf(time));
                // This flag picks which background signal gates the timer reset: when it is on,
                // the in-memory inBackground field is checked; when it is off, the persisted
                // backgroundFlag preference is checked.
                boolean timerOnResume = ((MeasurementApp) activityMeasurement.app).config.getBoolean(null, Flags.SESSION_TIMER_ON_RESUME);
                ConfigProvider configProvider = ((MeasurementApp) activityMeasurement.app).config;
                ActivityTimer activityTimer = activityMeasurement.sessionTimer;
                if (timerOnResume) {
                    if (configProvider.isResumeTrackingEnabled() || activityMeasurement.inBackground) {
                        // The pending timer is cancelled, and then start and last engagement both
                        // take the resume time; for example, a resume at 5000 leaves both at 5000.
                        activityTimer.host.checkThread();
                        activityTimer.timer.cancel();
                        activityTimer.startTime = time;
                        activityTimer.lastEngagementTime = time;
                    }
                } else if (configProvider.isResumeTrackingEnabled() || activityMeasurement.getPrefs().backgroundFlag.get()) {
                    activityTimer.host.checkThread();
                    activityTimer.timer.cancel();
                    activityTimer.startTime = time;
                    activityTimer.lastEngagementTime = time;
                }
                ResumeScheduler resumeScheduler = activityMeasurement.resumeScheduler;
                ActivityMeasurement activityMeasurement2 = resumeScheduler.host;
                activityMeasurement2.checkThread();
                DelayedTask delayedTask = resumeScheduler.listener;
                if (delayedTask != null) {
                    // The handler drops any pending post of the scheduler's delayed task; when
                    // none was ever set, nothing is removed.
                    activityMeasurement2.handler.removeCallbacks(delayedTask);
                }
                // Background state is cleared in both the preference and the field only after the
                // timer branch has read them; done earlier, those checks would always see false.
                activityMeasurement2.getPrefs().backgroundFlag.set(false);
                activityMeasurement2.checkThread();
                activityMeasurement2.inBackground = false;
                // Registration is retried only when the flag is on and the registrar still records
                // a pending retry.
                if (((MeasurementApp) activityMeasurement2.app).config.getBoolean(null, Flags.RETRY_TRIGGER_URIS) && activityMeasurement2.getTriggerUriRegistrar().retryPending) {
                    activityMeasurement2.zzj().verbose.log("Retrying trigger URI registration in foreground");
                    activityMeasurement2.getTriggerUriRegistrar().registerTriggerUris();
                }
                TriggerUriHelper triggerUriHelper = activityMeasurement.triggerUriHelper;
                // The queue is flushed whether or not the app is enabled; only the scheduling
                // below depends on isEnabled.
                triggerUriHelper.callbackHandler.flushQueue();
                MultiCallbackHandler multiCallbackHandler = triggerUriHelper.callbackHandler;
                if (((MeasurementApp) multiCallbackHandler.target).isEnabled()) {
                    ((MeasurementApp) multiCallbackHandler.target).clock.getClass();
                    // The clock's getClass call throws if the clock is null, but the time passed
                    // on comes from System.currentTimeMillis.
                    triggerUriHelper.schedule(System.currentTimeMillis(), false);
                }
                break;
        }
    }
}
