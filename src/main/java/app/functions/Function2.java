package app.functions;

import app.base.FunctionBase;

/**
 * Two-argument function type; invoke combines P1 and P2 into an R.
 */
public interface Function2<P1, P2, R> extends FunctionBase<R> {
    R invoke(P1 p1, P2 p2);
}
