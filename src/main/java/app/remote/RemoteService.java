package app.remote;

import kotlin.coroutines.Continuation;

/**
 * Suspending remote service boundary.
 */
public interface RemoteService {

    /**
     * Suspending call; the continuation receives the result.
     */
    Object fetch(String host, String path, int port, String token, Continuation continuation);
}
