/*
 * Wraps one of two deferred calls as a Runnable. The constructor used fixes taskType, and run
 * dispatches on it, casting the shared Object fields back to the types that constructor stored.
 * Type 0 drives an e_2 through three calls in a fixed order, and type 1 forwards two events to an
 * EventSender.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.zzje;

public final class ConditionalTask implements Runnable {
    public final int taskType;
    public final Object first;
    public final long timestamp;
    public final boolean flag;
    public final Object second;
    public final MeasurementComponent component;

    public ConditionalTask(e_2 component, zzje first, long timestamp, boolean flag, zzje second) {
        this.taskType = 0;
        this.first = first;
        this.timestamp = timestamp;
        this.flag = flag;
        this.second = second;
        this.component = component;
    }

    @Override
    public final void run() {
        // Any taskType other than 0 takes the EventSender branch; only the second constructor sets
        // it to 1.
        switch (this.taskType) {
            case 0: {
                e_2 component = (e_2) this.component;
                zzje first = (zzje) this.first;
                component.Y0(first);
                boolean flag = this.flag;
                // Runs after Y0 on the same first value and before b1, which also receives second;
                // the fixed false sits beside the stored flag.
                e_2.a1((e_2) this.component, (zzje) this.first, this.timestamp, false, flag);
                e_2.b1(component, first, (zzje) this.second);
                return;
            }
            default: {
                EventData first = (EventData) this.first;
                long timestamp = this.timestamp;
                boolean flag = this.flag;
                ((EventSender) this.component).handleEvents(first, (EventData) this.second, timestamp, flag, null);
                return;
            }
        }
    }

    public ConditionalTask(EventSender component, EventData first, EventData second, long timestamp, boolean flag) {
        this.taskType = 1;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.flag = flag;
        this.component = component;
    }
}
