/*
 * Client-side AccountService: each method gets a Parcel from the inherited zza(), writes its
 * arguments in a fixed order, then passes the parcel with its own number to the inherited zzc(int,
 * Parcel).
 */
package app.account;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zza;
import com.google.android.gms.internal.auth.zzc;

public final class AccountServiceProxy extends zza implements AccountService {
    @Override
    public final void fetchAccount(AccountCallback accountCallback, String name) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, accountCallback);
        parcel.writeString(name);
        // The number picks the call: 1 for setSyncEnabled, 2 here, 3 for addAccount. The write
        // order (callback, then name) must match the order the receiving side reads in.
        zzc(2, parcel);
    }

    @Override
    public final void setSyncEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, enabled);
        zzc(1, parcel);
    }

    @Override
    public final void addAccount(AccountCallback accountCallback, Account account) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, accountCallback);
        zzc.zzd(parcel, account);
        zzc(3, parcel);
    }

    /**
     * Binds the proxy to the remote binder and its interface descriptor, both of which go to the
     * base class.
     */
    public AccountServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
