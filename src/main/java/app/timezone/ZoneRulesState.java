/*
 * Process-wide flag that starts false and that threads can read and set atomically without
 * locking.
 */
package app.timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ZoneRulesState {
    public static final AtomicBoolean loaded = new AtomicBoolean();
}
