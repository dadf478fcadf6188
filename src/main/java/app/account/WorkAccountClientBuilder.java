/*
 * Client builder for the WorkAccount Api: buildClient creates a zzam from the context, the looper,
 * the client settings and both connection listeners.
 */
package app.account;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

public final class WorkAccountClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options are only cast and never passed on. A non-null value of another type would
        // throw ClassCastException here.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        return new zzam(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
