/*
 * A shared statement that, acquired and released through Room, deletes every row of tb_order_data.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class OrderDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
  public OrderDeleteAllQuery(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM tb_order_data";
    return _query;
  }
}
