/*
 * Declares a four-argument Kotlin function type whose invoke method returns R.
 */
package app.functions;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
