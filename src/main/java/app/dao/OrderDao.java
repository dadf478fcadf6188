/*
 * Coroutine-style order access: fetch one order, delete all orders, insert one order, each
 * completing through a Kotlin Continuation.
 */
package app.dao;

import kotlin.coroutines.Continuation;

import id.alderia.gits.cache.entity.OrderDataEnt;

public interface OrderDao {

    Object getOrder(Continuation<? super OrderDataEnt> continuation);

    Object deleteAllOrders(Continuation<? super kotlin.Unit> continuation);

    Object insertOrder(OrderDataEnt order, Continuation<? super kotlin.Unit> continuation);
}
