package app.cache;

/**
 * Common type of the recent-address and recent-airport DAO implementations, which the shared
 * callables in app.dao take and cast back by kind.
 */
public interface TransferEntityWriter {
}
