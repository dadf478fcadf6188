/*
 * Server half of the same Binder interface. zza takes each incoming transaction, reads the
 * arguments in the order the proxy wrote them, does the work and writes the reply. Most codes cast
 * this to MeasurementServiceImpl and call the matching method, so on those codes any other
 * concrete subclass fails with ClassCastException. Codes 5, 7, 13 and 28 instead check their
 * inputs and then queue or run tasks inline. Each handled code writes the no-exception marker,
 * then any result, and returns true. An exception thrown while reading, or by the called method,
 * leaves zza before the marker is written.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.internal.measurement.zzbx;
import com.google.android.gms.internal.measurement.zznr;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import tasks.EventTask;

public abstract class MeasurementServiceStub extends zzbx implements MeasurementService {
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Stays null unless case 7 loads the properties successfully, so a failed load still puts
        // a list entry in the reply, as null.
        ArrayList list = null;
        switch (code) {
            case 1:
                {
                    zzbf event = zzbw.zza(data, zzbf.CREATOR);
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    // Each case calls zzbw.zzb(data) after its last read and before any work runs.
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).logEventRecord(event, appInfo);
                    reply.writeNoException();
                    break;
                }
            case 2:
                {
                    zzon property = zzbw.zza(data, zzon.CREATOR);
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).setUserProperty(property, appInfo);
                    reply.writeNoException();
                    break;
                }
            case 4:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).clearData(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 5:
                {
                    zzbf event = zzbw.zza(data, zzbf.CREATOR);
                    String first = data.readString();
                    // The second string is read but dropped; only first is used, both for
                    // checkCaller and inside the queued task.
                    data.readString();
                    zzbw.zzb(data);
                    MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                    com.google.android.gms.common.internal.m_2.i(event);
                    com.google.android.gms.common.internal.m_2.e(first);
                    // The caller check runs on the calling thread before the task is queued, so
                    // any exception it throws ends the transaction before work is scheduled.
                    service.checkCaller(first, true);
                    service.enqueue(new EventTask(service, 4, event, first));
                    reply.writeNoException();
                    break;
                }
            case 6:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).endSession(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 7:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    boolean flag = zzbw.zzc(data);
                    zzbw.zzb(data);
                    MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                    service.checkApp(appInfo);
                    String appId = appInfo.a;
                    com.google.android.gms.common.internal.m_2.i(appId);
                    com.google.android.gms.measurement.internal.h core = service.core;
                    // Unlike the other cases, code 7 waits here: the loader runs on the executor
                    // returned by core.zzl(), and task.get() blocks this thread until the loader
                    // finishes or fails.
                    FutureTask task = core.zzl().submit(new UserPropertiesLoader(service, appId));
                    try {
                        List loaded = (List) task.get();
                        // The initial capacity is the loaded size, which is the most the filtered
                        // list can hold.
                        ArrayList properties = new ArrayList<>(loaded.size());
                        for (UserPropertyRecord record : (List<UserPropertyRecord>) loaded) {
                            // With flag false, records whose name MeasurementUtils.isFiltered
                            // accepts are skipped; for example, three loaded records with one
                            // filtered name give a list of two, while flag true keeps all three.
                            if (!flag && MeasurementUtils.isFiltered(record.name)) {
                                continue;
                            }
                            properties.add(new zzon(record));
                        }
                        list = properties;
                    } catch (InterruptedException | ExecutionException e) {
                        Logger logger = core.zzj();
                        LogValue value = Logger.wrapAppId(appId);
                        logger.error.logWithDetail("Failed to get user properties. appId", value, e);
                    }
                    reply.writeNoException();
                    // writeTypedList(null) writes a length of -1, which createTypedArrayList on
                    // the proxy side reads back as null.
                    reply.writeTypedList(list);
                    break;
                }
            case 9:
                {
                    zzbf event = zzbw.zza(data, zzbf.CREATOR);
                    String first = data.readString();
                    zzbw.zzb(data);
                    byte[] bytes = ((MeasurementServiceImpl) this).getEventBytes(event, first);
                    reply.writeNoException();
                    reply.writeByteArray(bytes);
                    break;
                }
            case 10:
                {
                    long value = data.readLong();
                    String first = data.readString();
                    String second = data.readString();
                    String third = data.readString();
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).recordEvent(value, first, second, third);
                    reply.writeNoException();
                    break;
                }
            case 11:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    String id = ((MeasurementServiceImpl) this).getAppInstanceId(appInfo);
                    reply.writeNoException();
                    reply.writeString(id);
                    break;
                }
            case 12:
                {
                    zzae conditionalProperty = zzbw.zza(data, zzae.CREATOR);
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).insertConditionalEvent(conditionalProperty, appInfo);
                    reply.writeNoException();
                    break;
                }
            case 13:
                {
                    zzae conditionalProperty = zzbw.zza(data, zzae.CREATOR);
                    zzbw.zzb(data);
                    MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                    com.google.android.gms.common.internal.m_2.i(conditionalProperty);
                    // The parsed property, its c field and its a field all go through m_2 checks,
                    // and only after those return is a passed to checkCaller.
                    com.google.android.gms.common.internal.m_2.i(conditionalProperty.c);
                    com.google.android.gms.common.internal.m_2.e(conditionalProperty.a);
                    service.checkCaller(conditionalProperty.a, true);
                    // The task receives a new zzae built from the parsed one, not the parsed
                    // instance itself.
                    zzae copy = new zzae(conditionalProperty);
                    service.enqueue(new ConditionalPropertyTask(2, service, copy));
                    reply.writeNoException();
                    break;
                }
            case 14:
                {
                    String first = data.readString();
                    String second = data.readString();
                    // The flag is read between the strings and the app info, mirroring the write
                    // order in the proxy's getUserProperties.
                    boolean flag = zzbw.zzc(data);
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    List result = ((MeasurementServiceImpl) this).getUserProperties(first, second, flag, appInfo);
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    break;
                }
            case 15:
                {
                    String first = data.readString();
                    String second = data.readString();
                    String third = data.readString();
                    boolean flag = zzbw.zzc(data);
                    zzbw.zzb(data);
                    List result = ((MeasurementServiceImpl) this).getUserPropertiesForOrigin(first, second, third, flag);
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    break;
                }
            case 16:
                {
                    String first = data.readString();
                    String second = data.readString();
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    List result = ((MeasurementServiceImpl) this).getConditionalEventsForApp(first, second, appInfo);
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    break;
                }
            case 17:
                {
                    String first = data.readString();
                    String second = data.readString();
                    String third = data.readString();
                    zzbw.zzb(data);
                    List result = ((MeasurementServiceImpl) this).getConditionalEvents(first, second, third);
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    break;
                }
            case 18:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).resetData(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 19:
                {
                    // Here the bundle comes before the app info, while case 24 reads them the
                    // other way round; each order must match what the proxy wrote for that code.
                    Bundle bundle = zzbw.zza(data, Bundle.CREATOR);
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).handleBundle(bundle, appInfo);
                    reply.writeNoException();
                    break;
                }
            case 20:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).initialize(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 21:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    zzaj result = ((MeasurementServiceImpl) this).getAppInstanceIdResult(appInfo);
                    reply.writeNoException();
                    // The single result goes through zzbw.zzb on the reply, and the proxy's
                    // getAppInstanceIdResult reads it back with zzbw.zza and zzaj.CREATOR.
                    zzbw.zzb(reply, result);
                    break;
                }
            case 24:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    Bundle bundle = zzbw.zza(data, Bundle.CREATOR);
                    zzbw.zzb(data);
                    List result = ((MeasurementServiceImpl) this).parseBundleEvents(bundle, appInfo);
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    break;
                }
            case 25:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).onDisconnect(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 26:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).startSession(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 27:
                {
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    ((MeasurementServiceImpl) this).ensureRegistered(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 28:
                {
                    Bundle bundle = zzbw.zza(data, Bundle.CREATOR);
                    zzo appInfo = zzbw.zza(data, zzo.CREATOR);
                    zzbw.zzb(data);
                    MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                    // Work is queued only when zznr.zza() and the bundleProcessing flag both
                    // return true; otherwise the bundle is dropped, but the call still succeeds
                    // with the no-exception marker.
                    if (zznr.zza() && service.core.O().isEnabled(null, Flags.bundleProcessing)) {
                        service.checkApp(appInfo);
                        String appId = appInfo.a;
                        com.google.android.gms.common.internal.m_2.i(appId);
                        // BundleTask is filled field by field after construction, so the service,
                        // bundle and app id are all set before enqueue receives it.
                        BundleTask bundleTask = new BundleTask(0);
                        bundleTask.service = service;
                        bundleTask.bundle = bundle;
                        bundleTask.appId = appId;
                        service.enqueue(bundleTask);
                    }
                    reply.writeNoException();
                    break;
                }
            default:
                // Unhandled codes, including 3, 8, 22 and 23 between the handled ones, return
                // false with nothing written to the reply.
                return false;
        }
        return true;
    }

    public MeasurementServiceStub(String str) {
        super(str);
    }
}
