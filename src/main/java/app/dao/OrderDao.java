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
    Object deleteAllOrders(Continuation<? super Mb.o_2> continuation);

    Object insertOrder(OrderDataResponse order, Continuation<? super Mb.o_2> continuation);
}
