/*
 * Maps KadouShuttleStatus ordinals to switch case numbers: NOT_READY to 1, MAINTENANCE to 2 and
 * READY to 3; ordinals left unset read as 0.
 */
package shuttle.status;

import id.gits.core.helper.kadou.KadouShuttleStatus;

public final class ShuttleStatusMapping {
    public static final int[] $SwitchMap$id$gits$core$helper$kadou$KadouShuttleStatus;

    // A constant missing at runtime leaves its slot unmapped
    static {
        // Sized from the runtime values(), so every ordinal is a valid index.
        int[] map = new int[KadouShuttleStatus.values().length];
        try {
            map[KadouShuttleStatus.NOT_READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KadouShuttleStatus.MAINTENANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KadouShuttleStatus.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$id$gits$core$helper$kadou$KadouShuttleStatus = map;
    }
}
