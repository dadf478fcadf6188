package app.dao;

import kotlin.coroutines.Continuation;

import model.OrderDataResponse;

/**
 * Room DAO for the single cached order table, written in suspend form.
 */
public interface OrderDao {

    Object getOrder(Continuation<? super OrderDataResponse> continuation);

    /**
     * Completes with the unit value once every row is removed.
     */
    Object deleteAllOrders(Continuation<? super kotlin.Unit> continuation);

    Object insertOrder(OrderDataResponse order, Continuation<? super kotlin.Unit> continuation);
}
