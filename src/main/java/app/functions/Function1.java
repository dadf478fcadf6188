/*
 * Declares a one-argument Kotlin function type: invoke takes P1 and returns R.
 */
package app.functions;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
