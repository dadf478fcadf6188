/*
 * A mutable copy of a zzbf event. fromEvent reads the name, origin, params and timestamp out of an
 * event, toEvent builds a fresh zzbf from them, and toString renders the fields as text.
 */
package app.measurement.tasks;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbf;

public final class EventRecord {

    public String name;
    public String origin;
    public Bundle params;
    public long timestamp;

    public static EventRecord fromEvent(zzbf event) {
        String name = event.a;
        // The params come from b0() on the event's parameter holder.
        Bundle bundle = event.b.b0();
        long time = event.d;
        EventRecord record = new EventRecord();
        record.name = name;
        record.origin = event.c;
        record.params = bundle;
        record.timestamp = time;
        return record;
    }

    public final zzbf toEvent() {
        // The Bundle is copied, so changes made to params after this call do not reach the
        // returned event.
        return new zzbf(this.name, new zzbe(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.params);
        String str = this.origin;
        String str2 = this.name;
        StringBuilder sb = new StringBuilder("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        sb.append(",params="+string);
        return sb.toString();
    }
}
