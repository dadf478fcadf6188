/*
 * Binder callback interface through which a service hands back either an Account or a boolean
 * result.
 */
package app.account;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountCallback extends IInterface {
    void onAccount(Account account) throws RemoteException;

    void onResult(boolean result) throws RemoteException;
}
