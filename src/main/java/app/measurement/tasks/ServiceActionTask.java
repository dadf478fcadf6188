/*
 * Runs one of five actions on serviceHolder.service for appInfo, chosen by type, and each action
 * first calls Z. Types 0 and 1, and any type above 3, forward appInfo to a single method: T, S or
 * P. Type 2 checks the thread, calls a0, passes appInfo.a to m_2.e and then calls h. Type 3 does
 * the same checks and, when UPLOAD_ON_REQUEST is on, calls y repeatedly until it returns false or
 * a limit is reached. It may then call B.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.measurement.internal.h;
import com.google.android.gms.measurement.internal.zzo;

import util.Clock;

public final class ServiceActionTask implements Runnable {

    public final int type;

    public zzo appInfo;

    public ServiceHolder serviceHolder;

    /**
     * This constructor leaves serviceHolder and appInfo null, so both must be assigned before run.
     */
    public ServiceActionTask(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        ServiceHolder serviceHolder = this.serviceHolder;
        zzo appInfo = this.appInfo;
        switch (type) {
            case 0:
                h core = serviceHolder.service;
                core.Z();
                core.T(appInfo);
                break;
            case 1:
                h core2 = serviceHolder.service;
                core2.Z();
                core2.S(appInfo);
                break;
            case 2:
                h core3 = serviceHolder.service;
                core3.Z();
                core3.zzl().checkThread();
                core3.a0();
                m_2.e(appInfo.a);
                core3.h(appInfo);
                break;
            case 3:
                h core4 = serviceHolder.service;
                core4.Z();
                core4.zzl().checkThread();
                core4.a0();
                m_2.i(appInfo);
                String appId = appInfo.a;
                m_2.e(appId);
                if (core4.O().getBoolean(null, Flags.UPLOAD_ON_REQUEST)) {
                    if (core4.O().getBoolean(null, Flags.TIME_WINDOWED_UPLOAD)) {
                        ((Clock) core4.zzb()).getClass();
                        long now = System.currentTimeMillis();
                        int maxBatches = core4.O().getInt(null, Flags.MAX_UPLOAD_BATCHES);
                        core4.O();
                        // Worked: now 100,000 with a 60,000 window gives a cutoff of 40,000, which
                        // is passed with a null app id, so this mode is not restricted to appId.
                        long cutoff = now - ((Long) Flags.UPLOAD_WINDOW_MILLIS.get(null)).longValue();
                        // Process batches until none is left or the limit is reached.
                        for (int batch = 0; batch < maxBatches && core4.y(null, cutoff); batch++) {
                        }
                    } else {
                        core4.O();
                        // Worked: with a count of 3 and y returning true, true, false, y is called
                        // three times; if y always returns true, it is still called only three
                        // times.
                        for (int remaining = ((Integer) Flags.UPLOAD_BATCH_COUNT.get(null)).intValue(); remaining > 0 && core4.y(appId, 0L); remaining--) {
                        }
                    }
                    // B can run only inside the UPLOAD_ON_REQUEST branch; with that flag off,
                    // neither the upload loop nor B runs.
                    if (core4.O().getBoolean(null, Flags.SCHEDULE_AFTER_UPLOAD)) {
                        core4.B();
                    }
                }
                break;
            default:
                h core5 = serviceHolder.service;
                core5.Z();
                core5.P(appInfo);
                break;
        }
    }

    /**
     * Sets all three fields, so a task built this way can run at once.
     */
    public ServiceActionTask(ServiceHolder serviceHolder, zzo appInfo, int type) {
        this.type = type;
        this.appInfo = appInfo;
        this.serviceHolder = serviceHolder;
    }
}
