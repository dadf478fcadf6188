package app.dao;

import id.alderia.gits.cache.config.DbConfig_Impl;

/**
 * Statement that removes every row from the order table.
 */
public final class OrderDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
  public OrderDeleteAllQuery(final DbConfig_Impl __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM tb_order_data";
    return _query;
  }
}
