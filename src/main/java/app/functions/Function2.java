/*
 * Declares a two-argument Kotlin function type: invoke takes P1, P2 and returns R.
 */
package app.functions;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
