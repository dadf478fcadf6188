/*
 * Runs one of two actions on serviceHolder.service for appInfo, chosen by type, and both actions
 * start with Z. Type 0 then calls N. Any other type checks the thread, calls a0, passes appInfo.a
 * to m_2.e, and then calls T followed by S.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.measurement.internal.h;
import com.google.android.gms.measurement.internal.zzo;

public final class ServiceCommandTask implements Runnable {

    public final int type;

    public final ServiceHolder serviceHolder;

    public final zzo appInfo;

    public ServiceCommandTask(ServiceHolder serviceHolder, zzo appInfo, int type) {
        this.type = type;
        this.appInfo = appInfo;
        this.serviceHolder = serviceHolder;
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
                core.N(appInfo);
                break;
            default:
                h core2 = serviceHolder.service;
                core2.Z();
                core2.zzl().checkThread();
                core2.a0();
                // appInfo.a is read here, so appInfo must not be null on this path.
                m_2.e(appInfo.a);
                // T and S run back to back in this order, in the same run.
                core2.T(appInfo);
                core2.S(appInfo);
                break;
        }
    }
}
