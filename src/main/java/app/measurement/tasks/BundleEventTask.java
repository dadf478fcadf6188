/*
 * Saves or clears an app's default event parameters in the event store reached through
 * serviceHolder.service. Type 0 clears the parameters when the bundle is empty; otherwise it saves
 * them and then backfills them. Any other type reads two flags: it clears only for an empty bundle
 * with both flags on, and otherwise saves. When backfill is enabled, it backfills only if an '_f'
 * row exists, that row is under 15 seconds old, and no event without a leading underscore is
 * stored for the app. serviceHolder and params are assigned after construction and are
 * dereferenced in run.
 */
package app.measurement.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.h;

public final class BundleEventTask implements Runnable {

    public final int type;

    /**
     * Left null by the constructor, so the caller must assign it, together with params, before the
     * task runs.
     */
    public ServiceHolder serviceHolder;

    public String appId;

    public Bundle params;

    public BundleEventTask(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        ServiceHolder serviceHolder = this.serviceHolder;
        switch (type) {
            case 0:
                Bundle bundle = this.params;
                boolean isEmpty = bundle.isEmpty();
                String appId = this.appId;
                com.google.android.gms.measurement.internal.h core = serviceHolder.service;
                if (isEmpty) {
                    EventStore eventStore = core.c;
                    h.v(eventStore);
                    eventStore.clearEventParams(appId);
                    break;
                } else {
                    EventStore eventStore2 = core.c;
                    h.v(eventStore2);
                    eventStore2.saveEventParams(appId, bundle);
                    EventStore eventStore3 = core.c;
                    h.v(eventStore3);
                    eventStore3.backfillEventParams(appId, bundle);
                    break;
                }
            default:
                com.google.android.gms.measurement.internal.h core2 = serviceHolder.service;
                boolean clearOnEmpty = core2.O().getBoolean(null, Flags.CLEAR_EMPTY_EVENT_PARAMS);
                boolean backfillEnabled = core2.O().getBoolean(null, Flags.BACKFILL_EVENT_PARAMS);
                Bundle bundle2 = this.params;
                boolean isEmpty2 = bundle2.isEmpty();
                String appId2 = this.appId;
                // For example, an empty bundle with clearOnEmpty on but backfill off goes to the
                // else branch, so the empty bundle is saved instead of cleared.
                if (isEmpty2 && clearOnEmpty && backfillEnabled) {
                    EventStore eventStore4 = core2.c;
                    h.v(eventStore4);
                    eventStore4.clearEventParams(appId2);
                } else {
                    EventStore eventStore5 = core2.c;
                    h.v(eventStore5);
                    eventStore5.saveEventParams(appId2, bundle2);
                    if (backfillEnabled) {
                        EventStore eventStore6 = core2.c;
                        h.v(eventStore6);
                        Cursor cursor = null;
                        boolean recentFirstOpen = false;
                        boolean hasEvents = false;
                        try {
                            // The query reads the timestamp of one '_f' row for the app. If there
                            // is none, run returns at once; the finally block still closes the
                            // cursor, and no backfill happens.
                            cursor = eventStore6.getDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;", new String[]{appId2});
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            long firstOpenTime = cursor.getLong(0);
                            ((MeasurementApp) eventStore6.app).clock.getClass();
                            // Worked: first open at 1,000,000 ms and now 1,010,000 gives 1,010,000
                            // < 1,015,000, which is true; at 1,020,000 it is false.
                            recentFirstOpen = System.currentTimeMillis() < firstOpenTime + 15000L;
                            // The '!' escape makes '_' match literally, so the count covers only
                            // names that do not begin with an underscore; any count above zero
                            // sets hasEvents.
                            if (eventStore6.queryLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;", new String[]{appId2}, 0L) > 0L) {
                                hasEvents = true;
                            }
                        } catch (SQLiteException e) {
                            // After an SQL error, both booleans keep whatever values they held
                            // when the exception was thrown, and the check below still runs on
                            // them.
                            eventStore6.zzj().error.logValue("Error checking backfill conditions", e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // Backfill only right after the first open, while no other events are stored yet.
                        if (recentFirstOpen && !hasEvents) {
                            EventStore eventStore7 = core2.c;
                            h.v(eventStore7);
                            eventStore7.backfillEventParams(appId2, bundle2);
                        }
                    }
                }
                break;
        }
    }
}
