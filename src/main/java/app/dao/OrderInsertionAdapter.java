/*
 * Room insertion adapter for order rows: createQuery supplies the SQL, and bind fills its five
 * placeholders from an OrderDataEnt in the same order as the column list.
 */
package app.dao;

import androidx.room.RoomDatabase;

import id.alderia.gits.cache.entity.OrderDataEnt;

/**
 * Binds an OrderDataEnt to an insert that replaces any existing row with the same id.
 */
public final class OrderInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
  public OrderInsertionAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) writes an id of 0 as NULL instead of 0, so an entity with id 0 stores NULL
    // while id 7 stores 7.
    return "INSERT OR REPLACE INTO `tb_order_data` (`id`,`name`,`title`,`email`,`phone_number`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
    final OrderDataEnt entity = (OrderDataEnt) o;
    statement.bindLong(1, entity.id);
    // Each text column binds an explicit NULL when its field is null, rather than passing null to
    // bindString.
    if (entity.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.name);
    }
    if (entity.title == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.title);
    }
    if (entity.email == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.email);
    }
    if (entity.phoneNumber == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.phoneNumber);
    }
  }
}
