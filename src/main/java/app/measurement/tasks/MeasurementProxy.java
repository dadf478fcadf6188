/*
 * Declares what an implementation must supply: event logging with bundles, property lookup,
 * storing and listing bundles, a per-key limit, begin and end by name, id generation, and several
 * identifying strings.
 */
package app.measurement.tasks;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    void logEvent(String str, String str2, Bundle bundle);

    Map<String, Object> getProperties(String str, String str2, boolean z);

    void handleBundle(String str, String str2, Bundle bundle);

    List<Bundle> getBundles(String str, String str2);

    int getLimit(String str);

    void putBundle(Bundle bundle);

    void begin(String str);

    void end(String str);

    long nextId();

    String getName();

    String getClassName();

    String getInstanceId();

    String getAppId();
}
