/*
 * Insertion adapter shared by the recent address and airport tables. kind picks both the INSERT OR
 * REPLACE statement and the matching bind, so a row that conflicts on a unique key is replaced
 * instead of raising a conflict error.
 */
package app.dao;

import androidx.room.RoomDatabase;

import id.alderia.gits.cache.entity.RecentAddressEnt;

import id.alderia.gits.cache.entity.RecentAirportEnt;

public final class RecentPlaceInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
  // 0: recent addresses, otherwise recent airports
  public final int kind;

  public RecentPlaceInsertAdapter(final RoomDatabase __db, final int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        // nullif(?, 0) writes an address id of 0 as NULL, while airport string ids are bound as
        // given; for example, address id 0 stores NULL and id 4 stores 4.
        return "INSERT OR REPLACE INTO `tb_recent_address` (`id`,`address_id`,`address`,`name`,`longitude`,`latitude`) VALUES (nullif(?, 0),?,?,?,?,?)";
      default:
        return "INSERT OR REPLACE INTO `tb_recent_airport` (`id`,`name`,`address`,`longitude`,`latitude`) VALUES (?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
    switch (kind) {
      case 0: {
        final RecentAddressEnt entity = (RecentAddressEnt) o;
        statement.bindLong(1, entity.id);
        // The text fields are bound with no null checks, so every address and airport text field
        // must be non-null here.
        statement.bindString(2, entity.addressId);
        statement.bindString(3, entity.address);
        statement.bindString(4, entity.name);
        statement.bindDouble(5, entity.longitude);
        statement.bindDouble(6, entity.latitude);
        return;
      }
      default: {
        final RecentAirportEnt entity = (RecentAirportEnt) o;
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.name);
        statement.bindString(3, entity.address);
        statement.bindDouble(4, entity.longitude);
        statement.bindDouble(5, entity.latitude);
        return;
      }
    }
  }
}
