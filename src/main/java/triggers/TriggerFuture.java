/*
 * Future that also accepts a registration task paired with a callback.
 */
package triggers;

import callback.RegistrationCallback;

import java.util.concurrent.Future;

public interface TriggerFuture<V> extends Future<V> {

    void registerTrigger(FutureUtils.TriggerRegistrationTask task, RegistrationCallback callback);
}
