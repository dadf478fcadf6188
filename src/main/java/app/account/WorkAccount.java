/*
 * Holds the WorkAccount Api entry, named "WorkAccount.API", built with WorkAccountClientBuilder
 * and a fresh client key.
 */
package app.account;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;

public final class WorkAccount {
    public static final Api<Api.ApiOptions.NoOptions> workAccountApi = new Api<>("WorkAccount.API", new WorkAccountClientBuilder(), new Api.ClientKey());

    static {
        new zzal();
    }
}
