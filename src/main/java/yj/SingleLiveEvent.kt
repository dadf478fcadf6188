/*
 * Exposes the core helper's SingleLiveEvent under this package's name.
 */
package yj

typealias SingleLiveEvent<T> = id.gits.core.helper.other.SingleLiveEvent<T>
