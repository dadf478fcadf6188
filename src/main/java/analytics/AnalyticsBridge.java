/*
 * Adapts the MeasurementProxy interface onto a zzdy instance: each overridden method forwards its
 * arguments unchanged to one zzdy method and returns that method's result as is. The class keeps
 * no state besides the wrapped object, so ordering, threading and null handling are whatever zzdy
 * applies. Several zzdy methods share the names zza, zzb and zzc, so the argument types pick the
 * overload.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;

import java.util.List;
import java.util.Map;

import app.measurement.tasks.MeasurementProxy;

public final class AnalyticsBridge implements MeasurementProxy {
    /**
     * Delegate set once in the constructor; every proxy call goes through it.
     */
    public final zzdy analytics;
    public AnalyticsBridge(zzdy analytics){
        this.analytics = analytics;
    }
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        analytics.zza(origin, name, params);
    }

    @Override
    public Map<String, Object> getUserProperties(String origin, String name, boolean onlyAuthorizeValues) {
        // The boolean argument selects the three-argument zza overload rather than the Bundle one
        // used by logEvent.
        return analytics.zza(origin, name, onlyAuthorizeValues);
    }

    @Override
    public void setUserProperty(String origin, String name, Bundle bystander) {
        analytics.zzb(origin, name, bystander);
    }

    @Override
    public List<Bundle> getConditionalUserProperties(String origin, String name) {
        return analytics.zza(origin, name);
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return analytics.zza(origin);
    }

    @Override
    public void endSession(String packageName) {
        analytics.zzb(packageName);
    }

    @Override
    public void beginSession(String packageName) {
        analytics.zzc(packageName);
    }

    @Override
    public long getCurrentTime() {
        return analytics.zza();
    }

    @Override
    public String getGmpAppId() {
        return analytics.zzf();
    }

    @Override
    public String getAppInstanceId() {
        return analytics.zzg();
    }

    @Override
    public String getCurrentScreenName() {
        return analytics.zzh();
    }

    @Override
    public String getCurrentScreenClass() {
        return analytics.zzi();
    }

    @Override
    public void setConsent(final Bundle consentSettings) {
        analytics.zza(consentSettings);
    }

}
