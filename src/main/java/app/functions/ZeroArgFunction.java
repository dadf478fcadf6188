/*
 * Declares a no-argument Kotlin function type whose invoke method returns R.
 */
package app.functions;

import kotlin.Function;

public interface ZeroArgFunction<R> extends Function<R> {
    R invoke();
}
