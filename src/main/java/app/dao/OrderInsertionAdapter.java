package app.dao;

import id.alderia.gits.cache.config.DbConfig_Impl;

import model.OrderDataResponse;

/**
 * Binds an OrderDataResponse to an insert that replaces any existing row with the same id.
 */
public final class OrderInsertionAdapter extends androidx.room.e_2 {
  public OrderInsertionAdapter(final DbConfig_Impl __db) {
    super(__db);
  }

  @Override
  public final String c() {
    // nullif(?, 0) turns id 0 into NULL, so SQLite assigns a new rowid instead of storing 0.
    return "INSERT OR REPLACE INTO `tb_order_data` (`id`,`name`,`title`,`email`,`phone_number`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void e(final B0.f_2 statement, final Object o) {
    final OrderDataResponse entity = (OrderDataResponse) o;
    // Placeholder indexes start at 1 and must follow the column order in the SQL above.
    statement.x(1, entity.id);
    // Null fields are bound as SQL NULL rather than passed to the string binder.
    if (entity.name == null) {
      statement.O(2);
    } else {
      statement.k(2, entity.name);
    }
    if (entity.title == null) {
      statement.O(3);
    } else {
      statement.k(3, entity.title);
    }
    if (entity.email == null) {
      statement.O(4);
    } else {
      statement.k(4, entity.email);
    }
    if (entity.phoneNumber == null) {
      statement.O(5);
    } else {
      statement.k(5, entity.phoneNumber);
    }
  }
}
