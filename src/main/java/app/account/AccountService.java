/*
 * Binder interface with three calls: add an Account, fetch one by name (both passing an
 * AccountCallback), and switch syncing on or off.
 */
package app.account;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountService extends IInterface {
    void addAccount(AccountCallback accountCallback, Account account) throws RemoteException;

    void fetchAccount(AccountCallback accountCallback, String name) throws RemoteException;

    void setSyncEnabled(boolean enabled) throws RemoteException;
}
