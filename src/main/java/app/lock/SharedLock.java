/*
 * Holds a single static monitor object for separate pieces of code to synchronize on.
 */
package app.lock;

public final class SharedLock {

    public static final Object LOCK = new Object();
}
