/*
 * Client half of a Binder interface under the descriptor string passed to the super constructor.
 * Each method gets a Parcel from a_(), writes its arguments in a fixed order and sends them under
 * a numeric transaction code that MeasurementServiceStub dispatches on. Methods with no result
 * send through zzb and read nothing back. Methods with a result send through zza, read the typed
 * payload from the returned reply, and then recycle it. No method here catches RemoteException, so
 * any transport failure reaches the caller unchanged.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbu implements MeasurementService {

    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void insertConditionalEvent(zzae conditionalUserProperty, zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, conditionalUserProperty);
        zzbw.zza(data, appInfo);
        // Code 12 maps to the stub case that reads the conditional property first and the app info
        // second, so this write order must stay as it is.
        zzb(12, data);
    }

    @Override
    public final void recordEvent(long value, String first, String second, String third) throws RemoteException {
        Parcel data = a_();
        data.writeLong(value);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        // The long goes before the three strings because the stub's case 10 calls readLong and
        // then readString three times, in that sequence.
        zzb(10, data);
    }

    @Override
    public final void ensureRegistered(zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, appInfo);
        zzb(27, data);
    }

    @Override
    public final List<zzae> getConditionalEvents(String first, String second, String third) throws RemoteException {
        Parcel data = a_();
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        // The reply must be read before recycle, because a recycled Parcel goes back to the pool;
        // the list returned is the one createTypedArrayList built, not the parcel.
        Parcel reply = zza(17, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzae.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void onDisconnect(zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, appInfo);
        zzb(25, data);
    }

    @Override
    public final zzaj getAppInstanceIdResult(zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, appInfo);
        Parcel reply = zza(21, data);
        // Unlike the list results, the single zzaj is read through zzbw.zza with its CREATOR,
        // matching the stub's zzbw.zzb write on the reply.
        zzaj result = zzbw.zza(reply, zzaj.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<zzon> getUserProperties(String first, String second, boolean flag, zzo appInfo) throws RemoteException {
        Parcel data = a_();
        data.writeString(first);
        data.writeString(second);
        // The boolean sits between the strings and the app info, because the stub's case 14 reads
        // both strings, then the flag, then the app info.
        zzbw.zza(data, flag);
        zzbw.zza(data, appInfo);
        Parcel reply = zza(14, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzon.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void startSession(zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, appInfo);
        zzb(26, data);
    }

    @Override
    public final byte[] getEventBytes(zzbf event, String first) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, event);
        data.writeString(first);
        Parcel reply = zza(9, data);
        // Whatever the stub wrote with writeByteArray comes back as it is, and a null array is
        // read back as null.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void endSession(zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, appInfo);
        zzb(6, data);
    }

    @Override
    public final void logEventRecord(zzbf event, zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, event);
        zzbw.zza(data, appInfo);
        zzb(1, data);
    }

    @Override
    public final List parseBundleEvents(Bundle bundle, zzo appInfo) throws RemoteException {
        Parcel data = a_();
        // Code 24 writes the app info before the bundle, the reverse of code 19 in handleBundle;
        // each order matches its own stub case, so the two must not be swapped.
        zzbw.zza(data, appInfo);
        zzbw.zza(data, bundle);
        Parcel reply = zza(24, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzno.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<zzae> getConditionalEventsForApp(String first, String second, zzo appInfo) throws RemoteException {
        Parcel data = a_();
        data.writeString(first);
        data.writeString(second);
        zzbw.zza(data, appInfo);
        Parcel reply = zza(16, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzae.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void clearData(zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, appInfo);
        zzb(4, data);
    }

    @Override
    public final List<zzon> getUserPropertiesForOrigin(String first, String second, String third, boolean flag) throws RemoteException {
        Parcel data = a_();
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        zzbw.zza(data, flag);
        Parcel reply = zza(15, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzon.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void resetData(zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, appInfo);
        zzb(18, data);
    }

    @Override
    public final void initialize(zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, appInfo);
        zzb(20, data);
    }

    @Override
    public final void setUserProperty(zzon userAttribute, zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, userAttribute);
        zzbw.zza(data, appInfo);
        zzb(2, data);
    }

    @Override
    public final String getAppInstanceId(zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, appInfo);
        Parcel reply = zza(11, data);
        // The instance id is the only plain String result, so it is read directly with readString
        // before the reply is recycled.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void handleBundle(Bundle bundle, zzo appInfo) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, bundle);
        zzbw.zza(data, appInfo);
        zzb(19, data);
    }
}
