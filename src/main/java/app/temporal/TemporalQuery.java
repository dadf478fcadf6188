/*
 * Function from a TemporalAccessor to a result of type R.
 */
package app.temporal;

public interface TemporalQuery<R> {
    R query(TemporalAccessor temporal);
}
