/*
 * Records an event time against the session state shared in SessionTracker, arms a delayed task
 * that ends the session, logs the time since the last resume, and persists the session. When
 * SessionTracker.activeCount is zero or less, the end task is scheduled on SessionTracker.executor
 * and its handle is stored in SessionTracker.pendingTask under SessionTracker.lock. The delayed
 * task checks the count again before it logs and clears the session, so a session that became
 * active in the meantime is kept. Both runs do nothing while CrashGuard reports them disabled, and
 * any throwable goes to CrashGuard.handle.
 */
package facebook.events;

import com.facebook.LoggingBehavior;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.m_2;

import common.Unit;

import crashguard.CrashGuard;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import settings.AppSettings;
import settings.SdkValidator;

public final class FlushTask implements Runnable {
    public final String eventName;
    /**
     * Same unit as SessionTracker.lastResumeTime; the division by 1000 below turns their
     * difference into seconds.
     */
    public final long timestamp;

    public FlushTask(String eventName, long timestamp) {
        this.timestamp = timestamp;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        if (!CrashGuard.isDisabled(this)) {
            try {
                long j;
                SessionTracker tracker = SessionTracker.INSTANCE;
                // Starts a session at this event's time when none exists, so the update below has
                // one to touch.
                if (SessionTracker.currentSession == null) {
                    SessionTracker.currentSession = new SessionInfo(this.timestamp, null);
                }
                SessionInfo session = SessionTracker.currentSession;
                if (session != null) {
                    session.lastEventTime = this.timestamp;
                }

                if (SessionTracker.activeCount.get() <= 0) {
                    // Ends the session once the timeout passes with nothing active
                    Runnable task = new Runnable() {
                        @Override
                        public final void run() {
                            if (!CrashGuard.isDisabled(this)) {
                                try {
                                    String tag = SessionTracker.TAG;
                                    if (SessionTracker.currentSession == null) {
                                        SessionTracker.currentSession = new SessionInfo(FlushTask.this.timestamp, null);
                                    }

                                    // Checked again when the task fires: if something became
                                    // active during the timeout, the session is neither logged nor
                                    // cleared.
                                    if (SessionTracker.activeCount.get() <= 0) {
                                        SessionLogger.logSession(FlushTask.this.eventName, SessionTracker.currentSession, SessionTracker.sessionSource);
                                        SessionInfo.Companion.clear();
                                        SessionTracker.currentSession = null;
                                    }

                                    // Cleared under the same lock used for scheduling, so the
                                    // stored handle and the scheduled work change together.
                                    synchronized (SessionTracker.lock) {
                                        SessionTracker.pendingTask = null;
                                        Unit unit = Unit.INSTANCE;
                                    }
                                } catch (Throwable th) {
                                    CrashGuard.handle(th, this);
                                }
                            }
                        }
                    };
                    synchronized (SessionTracker.lock) {
                        HashSet<LoggingBehavior> loggingBehaviors = m_2.a;
                        SdkValidator.ensureInitialized();
                        AppSettings settings = FetchedAppSettingsManager.b(m_2.c);
                        if (settings != null) {
                            // The timeout is in seconds: a setting of 30 ends the session 30
                            // seconds after this event unless something becomes active first.
                            j = (long) settings.sessionTimeoutSeconds;
                        } else {
                            j = 60;
                        }

                        SessionTracker.pendingTask = SessionTracker.executor.schedule(task, j, TimeUnit.SECONDS);
                        Unit unit = Unit.INSTANCE;
                    }
                }

                // Seconds since the last resume, or 0 if none was recorded
                if (SessionTracker.lastResumeTime > 0) {
                    // Example: timestamp 125000 with lastResumeTime 120000 gives (125000 - 120000)
                    // / 1000 = 5.
                    j = (this.timestamp - SessionTracker.lastResumeTime) / 1000;
                } else {
                    j = 0;
                }

                DurationLogger.log(this.eventName, j);
                SessionInfo session2 = SessionTracker.currentSession;
                if (session2 != null) {
                    // Saved after every event, so the stored session carries this event's time.
                    session2.persist();
                }
            } catch (Throwable th) {
                CrashGuard.handle(th, this);
            }
        }
    }
}
