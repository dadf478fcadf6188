/*
 * Four suspending network calls; each takes a trailing Continuation and returns Object, the form
 * Kotlin uses for suspend functions, so Kotlin callers await the results.
 */
package net.eltaria;

import kotlin.coroutines.Continuation;

/**
 * All inputs are given as String.
 */
public interface NetworkCallApi {

    Object loadPair(String code, String body, Continuation continuation);

    Object submitTriple(String code, String body, String extra, Continuation continuation);

    Object updateTriple(String code, String body, String extra, Continuation continuation);

    Object deletePair(String code, String extra, Continuation continuation);

}
