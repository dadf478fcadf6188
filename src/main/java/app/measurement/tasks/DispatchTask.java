/*
 * Runs one of eleven measurement jobs, chosen by the kind code, on whatever thread executes it.
 * The jobs cover an install referrer query, session info and session id requests, conditional user
 * properties, DMA consent, the current screen, and service connect and disconnect events, plus a
 * default branch that appends a runnable to the engine's queue. Each kind reads its inputs from
 * the untyped target and payload fields and casts them to the types that branch expects. The
 * constructor used therefore fixes both the branch and the types the two fields must hold.
 */
package app.measurement.tasks;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import app.analytics.MultiCallbackHandler;
import tasks.ServiceTask;
import util.StringJoiner;

import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzje;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable whose work is selected by {@code kind}.
 */
public final class DispatchTask implements Runnable
{
    /**
     * Chosen at construction and never changed, so a task always runs the same branch; values 0 to
     * 9 have their own cases and any other value, such as the 10 set by the engine constructor,
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Holds the branch's main object; its runtime type must match what the kind's case casts to,
     * or run throws ClassCastException.
     */
    public Object target;
    public Object payload;

    public DispatchTask()
    {
        // The no-argument form selects the timestamp-filter branch but leaves target and payload
        // null, so both must be assigned before run, or that branch fails on the null payload.
        this.kind = 3;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0: // install referrer query
            {
                // The request supplies both the package name sent to the referrer service and the
                // app whose loggers this branch uses.
                final ReferrerRequest trigger = (ReferrerRequest) this.target;
                final MeasurementApp app = trigger.checker.context;
                ServiceLogger serviceLogger2 = app.serviceLogger;
                MeasurementApp.checkInitialized(serviceLogger2);
                serviceLogger2.flush();

                final zzbz service = (zzbz) this.payload;
                Logger2 task = app.logger;

                final Bundle bundle = new Bundle();
                bundle.putString("package_name", trigger.packageName);

                try
                {
                    // Only a null response is logged; a non-null result is not read here.
                    if (service.zza(bundle) == null)
                    {
                        MeasurementApp.checkInitialized(task);
                        task.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception exception)
                {
                    MeasurementApp.checkInitialized(task);
                    String eventContent = exception.getMessage();
                    task.error.log("Exception occurred while retrieving the Install Referrer",
                        eventContent);
                }

                ServiceLogger serviceLogger1 = trigger.checker.context.serviceLogger;
                MeasurementApp.checkInitialized(serviceLogger1);
                serviceLogger1.flush();
                // Every path through this branch ends here, so a kind 0 task never returns
                // normally from run.
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 1: // session info request
            {
                // The connector is obtained from the dynamite service's field, and a session-info
                // snapshot without forced refresh is paired with the caller's callback in a kind 6
                // service task run on that same connector.
                ServiceConnector impl5 = StringJoiner.connect(((AppMeasurementDynamiteService) this.target).a);
                zzo result = impl5.getSessionInfo(false);
                ServiceTask executor1 = new ServiceTask(impl5, 6, result,
                    (zzdo) this.payload);
                impl5.runTask(executor1);

                return;
            }
            case 2: // conditional property on the service side
            {
                MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) this.target;
                measurementServiceImpl.measurement.Z();

                zzae entry = (zzae) this.payload;
                // A null value from the entry's nested object picks the first handler, m;
                // otherwise the entry goes to F.
                boolean isEmpty = entry.c.a0() == null;

                com.google.android.gms.measurement.internal.h impl1 = measurementServiceImpl.measurement;
                if (isEmpty)
                {
                    impl1.getClass();
                    String eventType = entry.a;
                    com.google.android.gms.common.internal.m_2.i(eventType);
                    // Both branches look up the app's record by the entry's first field and
                    // quietly drop the entry when the lookup returns null.
                    zzo result = impl1.K(eventType);
                    if (result != null)
                    {
                        impl1.m(entry, result);
                    }
                } else
                {
                    impl1.getClass();
                    String appId = entry.a;
                    com.google.android.gms.common.internal.m_2.i(appId);
                    zzo zzo = impl1.K(appId);
                    if (zzo != null)
                    {
                        impl1.F(entry, zzo);
                    }
                }

                return;
            }
            case 3: // queue entries newer than the stored timestamps
            {
                final com.google.android.gms.measurement.internal.e_2 impl3 = (com.google.android.gms.measurement.internal.e_2) this.payload;
                impl3.flush();
                // On SDK levels below 30 this branch only flushes and queues nothing.
                if (Build.VERSION.SDK_INT >= 30)
                {
                    final SparseArray<Long> storageMap = impl3.getPreferenceStore().getSourceTimestamps();
                    final List<zzno> list = (List<zzno>) this.target;
                    for (zzno ctx : list)
                    {
                        final int key = ctx.c;
                        // An entry is queued when its source key has no stored timestamp or its
                        // time is newer. Example: with stored {5: 100}, an entry with c=5 and
                        // b=120 is added, one with c=5 and b=90 is skipped, and one with c=7 is
                        // added.
                        if (!storageMap.contains(key) || storageMap.get(key).longValue() < ctx.b)
                        {
                            impl3.i1().add(ctx);
                        }
                    }

                    // Called once after the whole list has been scanned, not once per added entry.
                    impl3.n1();
                }

                return;
            }
            case 4: // conditional user property
            {
                final com.google.android.gms.measurement.internal.e_2 eService2 = (com.google.android.gms.measurement.internal.e_2) this.target;
                final Bundle bundle4 = (Bundle) this.payload;
                eService2.flush();
                eService2.R0();
                final String oobname = bundle4.getString("name");
                final String oobsrc = bundle4.getString("origin");
                com.google.android.gms.common.internal.m_2.e(oobname);
                com.google.android.gms.common.internal.m_2.e(oobsrc);
                com.google.android.gms.common.internal.m_2.i(bundle4.get("value"));

                final MeasurementApp dispatcher = (MeasurementApp) eService2.app;
                // When measurement is disabled the bundle is dropped after one verbose log line,
                // before any events are built.
                if (!dispatcher.isEnabled())
                {
                    eService2.zzj().verbose.log("Conditional property not set since app measurement is disabled");
                    return;
                }

                // The property carries the triggered timestamp, the value, the name and the origin
                // read above.
                final zzon property = new zzon(bundle4.getLong("triggered_timestamp"), bundle4.get("value"), oobname, oobsrc);

                zzbf triggerEvent = null;
                zzbf timeoutEvent = null;
                zzbf expiredEvent = null;

                // The triggered, timed-out and expired events are all built with the origin, a
                // zero timestamp and a true flag.
                try
                {
                    final EventManager serviceProvider = eService2.getEventManager();
                    bundle4.getString("app_id");
                    triggerEvent = serviceProvider.createEvent(
                        bundle4.getString("triggered_event_name"), bundle4.getBundle("triggered_event_params"), oobsrc,
                        0L, true);

                    final EventManager serviceProvider1 = eService2.getEventManager();
                    bundle4.getString("app_id");
                    timeoutEvent = serviceProvider1.createEvent(
                        bundle4.getString("timed_out_event_name"),
                        bundle4.getBundle("timed_out_event_params"), oobsrc, 0L, true);

                    final EventManager serviceProvider2 = eService2.getEventManager();
                    bundle4.getString("app_id");
                    expiredEvent = serviceProvider2.createEvent(bundle4.getString("expired_event_name"),
                        bundle4.getBundle("expired_event_params"), oobsrc, 0L, true);
                } catch (IllegalArgumentException ex)
                {
                    return;
                }

                // The eleven constructor arguments are positional, so any change to their order
                // must match the entry type's constructor exactly.
                final zzae ef = new zzae(bundle4.getString("app_id"), oobsrc,
                    property, bundle4.getLong("creation_timestamp"),
                    false, bundle4.getString("trigger_event_name"), timeoutEvent, bundle4.getLong("trigger_timeout"),
                    triggerEvent, bundle4.getLong("time_to_live"), expiredEvent);

                dispatcher.getDispatcher().queue(ef);
                return;
            }
            case 5: // session id request
            {
                final com.google.android.gms.measurement.internal.e_2 service3 = (com.google.android.gms.measurement.internal.e_2) this.target;
                final MultiCallbackHandler helper = service3.Q0();

                Long webSessionId;
                // Without analytics storage consent the caller always receives null, whatever
                // session is stored.
                if (!helper.getPreferenceStore().getConsent().i(zzje.zza.ANALYTICS_STORAGE))
                {
                    helper.zzj().debug.log("Analytics storage consent denied; will not get session id");
                    webSessionId = null;
                } else
                {
                    final PreferenceStore pref = helper.getPreferenceStore();
                    // A stored id is returned only while the session has not expired at the
                    // current time and the id is nonzero; an expired session or an id of 0 also
                    // gives null.
                    if (!pref.isSessionExpired(System.currentTimeMillis()) && helper.getPreferenceStore().sessionId.get() != 0L)
                    {
                        webSessionId = helper.getPreferenceStore().sessionId.get();
                    } else
                    {
                        webSessionId = null;
                    }
                }

                final zzdo service5 = (zzdo) this.payload;
                final MeasurementApp app1 = (MeasurementApp) service3.app;
                if (webSessionId != null)
                {
                    final EventManager e5 = app1.eventManager;
                    MeasurementApp.checkCreated(e5);
                    e5.dispatchSession(service5, webSessionId);
                } else
                {
                    try
                    {
                        // A null id is reported straight to the callback, and a RemoteException
                        // from that call is only logged.
                        service5.zza(null);
                    } catch (RemoteException ex)
                    {
                        Logger2 logger = app1.logger;
                        MeasurementApp.checkInitialized(logger);
                        logger.error.log("getSessionId failed with exception",
                            ex);
                    }
                }

                return;
            }
            case 6: // DMA consent settings
            {
                final MultiCallbackHandler service1 = (com.google.android.gms.measurement.internal.e_2) this.target;
                final PreferenceStore storage2 = service1.getPreferenceStore();
                storage2.flush();
                storage2.flush();
                // The stored settings string, null when no key is present, is parsed so that its
                // source field can be compared with the proposed settings.
                final String victim = storage2.getPreferences().getString("dma_consent_settings", null);
                final com.google.android.gms.measurement.internal.b_2 dma2 = com.google.android.gms.measurement.internal.b_2.b(victim);
                final com.google.android.gms.measurement.internal.b_2 dma1 = (com.google.android.gms.measurement.internal.b_2) this.payload;
                final int out = dma2.a;
                final int in = dma1.a;
                // Argument order matters: the proposed source comes first and the stored source
                // second, and only an accepted comparison persists and applies the new settings.
                if (zzje.h(in, out))
                {
                    final SharedPreferences.Editor editor = storage2.getPreferences().edit();
                    editor.putString("dma_consent_settings", dma1.b);
                    editor.apply();

                    final Logger2 n3 = service1.zzj();
                    final Logger2 o = n3;
                    o.verbose.log("Setting DMA consent(FE)", dma1);
                    final MeasurementApp b = (MeasurementApp) service1.app;
                    final ServiceConnector impl6 = StringJoiner.connect(b);
                    // A connector with the remote service disabled, or a service version of at
                    // least 241200, gets a kind 1 connector task; otherwise the dispatcher
                    // receives the consent update with a false flag.
                    if (!impl6.isRemoteServiceEnabled() || impl6.getEventManager().getServiceVersion() >= 241200)
                    {
                        final ServiceConnector impl7 = StringJoiner.connect(b);
                        ConnectorTask p4 = new ConnectorTask(1);
                        p4.connector = impl7;
                        impl7.runTask(p4);
                    } else
                    {
                        b.getDispatcher().updateConsent(false);
                    }
                } else
                {
                    final Logger2 n2 = service1.zzj();
                    final Integer arg2 = Integer.valueOf(in);
                    // On rejection nothing is stored; only the proposed source is logged.
                    n2.info.log("Lower precedence consent source ignored, proposed source", arg2);
                }

                return;
            }
            case 7: // current screen
            {
                final ServiceConnector service6 = (ServiceConnector) this.target;
                final MeasurementService schedulable = service6.service;
                // With no bound service the screen is only logged as failed and nothing is retried
                // here.
                if (schedulable == null)
                {
                    service6.zzj().error.log("Failed to send current screen to service");
                } else
                {
                    try
                    {
                        final EventData s = (EventData) this.payload;
                        // A null payload still sends a record: a zero timestamp and null screen
                        // name and class, together with the package name.
                        if (s == null)
                        {
                            long longParam = 0L;
                            String stringParam2 = null;
                            String stringParam3 = null;
                            String stringParam4 = ((MeasurementApp) service6.app).context.getPackageName();

                            schedulable.recordEvent(longParam, stringParam3, stringParam2, stringParam4);
                        } else
                        {
                            schedulable.recordEvent(s.timestamp, s.screenName, s.screenClass, ((MeasurementApp) service6.app).context.getPackageName());
                        }

                        // Pending work is flushed only after the send succeeds; on a
                        // RemoteException this step is skipped and the error is logged.
                        service6.flushPending();
                    } catch (RemoteException ex)
                    {
                        service6.zzj().error.log("Failed to send current screen to the service", ex);
                    }
                }

                return;
            }
            case 8: // service connected
                // Locking the shared state object keeps the connecting flag and the service
                // assignment consistent with other code that locks on it.
                synchronized ((ConnectionState) this.target)
                {
                    ((ConnectionState) this.target).connecting = false;
                    final ServiceConnector current = ((ConnectionState) this.target).connector;
                    // When the connector already reports a connection, only the connecting flag is
                    // cleared and the new service object is ignored.
                    if (!current.isConnected())
                    {
                        ((ConnectionState) this.target).connector.zzj().verbose.log("Connected to service");
                        final ServiceConnector c = ((ConnectionState) this.target).connector;
                        MeasurementService service = (MeasurementService) this.payload;

                        ServiceConnector svc2 = c;
                        svc2.flush();
                        MeasurementService svc5 = service;
                        // The service is assigned before pending work is flushed and an upload is
                        // scheduled, so that both steps find a bound service.
                        svc2.service = svc5;
                        svc2.flushPending();
                        svc2.scheduleUpload();
                    }
                }

                return;
            case 9: // service disconnected
            {
                final ServiceConnector connector = ((ConnectionState) this.target).connector;
                connector.flush();
                // A second disconnect, or one received before any connect, finds the service
                // already null and does nothing.
                if (connector.service != null)
                {
                    connector.service = null;
                    final Logger2 b = connector.zzj();
                    final ComponentName caption = (ComponentName) this.payload;
                    b.verbose.log("Disconnected from device MeasurementService", caption);
                    connector.flush();
                    connector.disconnect();
                }

                return;
            }
            default: // queue a runnable on the engine
            {
                final com.google.android.gms.measurement.internal.h engine = (com.google.android.gms.measurement.internal.h) this.payload;
                engine.Z();
                engine.zzl().flush();
                // The engine's runnable list is created on first use, so the first task queued on
                // an engine allocates it.
                if (engine.w == null)
                {
                    engine.w = new ArrayList<>();
                }

                engine.w.add((Runnable) this.target);
                // Called after each append, with the newly added runnable already in the list.
                engine.b0();
            }
        }
    }

    /**
     * Creates a task of the given kind.
     */
    public DispatchTask(int type, Object target, Object payload)
    {
        // The caller must pair the kind with target and payload objects of the types that kind's
        // branch casts to.
        this.kind = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Creates a task that queues {@code task} on the engine.
     */
    public DispatchTask(com.google.android.gms.measurement.internal.h engine, Runnable task)
    {
        // Kind 10 has no case of its own, so these tasks run the default branch, which appends the
        // runnable to the engine's list.
        this.kind = 10;
        this.payload = engine;
        this.target = task;
    }

    /**
     * Creates a task that queries the install referrer service.
     */
    public DispatchTask(ReferrerRequest trigger, zzbz executor, ReferrerRequest technicalDelaysSimulator)
    {
        // The service stub goes into payload and the request into target, matching the casts in
        // branch 0.
        this.kind = 0;
        this.payload = executor;
        this.target = trigger;
    }
}
