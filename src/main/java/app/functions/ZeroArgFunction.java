package app.functions;

import app.base.FunctionBase;

/**
 * Function type taking no arguments; invoke() returns a value of type R.
 */
public interface ZeroArgFunction<R> extends FunctionBase<R> {
    R invoke();
}
