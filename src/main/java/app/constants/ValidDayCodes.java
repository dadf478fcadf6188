/*
 * Publishes one fixed two-element set of day codes, 7 and 20; Companion is empty.
 */
package app.constants;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ValidDayCodes {
    public static final Companion Companion = new Companion();
    public static final Set<Integer> VALID_DAYS = SetsKt.setOf(new Integer[]{7, 20});

    public static final class Companion {
    }
}
