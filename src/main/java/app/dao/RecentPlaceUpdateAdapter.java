/*
 * Update adapter for both recent-place tables. kind picks the UPDATE OR REPLACE statement and the
 * matching bind, which together rewrite every column of the row whose id equals the entity's id.
 */
package app.dao;

import androidx.room.RoomDatabase;

import id.alderia.gits.cache.entity.RecentAddressEnt;

import id.alderia.gits.cache.entity.RecentAirportEnt;

public final class RecentPlaceUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
  // 0: recent addresses, otherwise recent airports
  public final int kind;

  public RecentPlaceUpdateAdapter(final RoomDatabase __db, final int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        // The id is bound in both SET and WHERE, so the row keeps its key. OR REPLACE removes any
        // other row that would conflict with the new values, so the update does not fail.
        return "UPDATE OR REPLACE `tb_recent_address` SET `id` = ?,`address_id` = ?,`address` = ?,`name` = ?,`longitude` = ?,`latitude` = ? WHERE `id` = ?";
      default:
        return "UPDATE OR REPLACE `tb_recent_airport` SET `id` = ?,`name` = ?,`address` = ?,`longitude` = ?,`latitude` = ? WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
    switch (kind) {
      case 0: {
        final RecentAddressEnt entity = (RecentAddressEnt) o;
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.addressId);
        statement.bindString(3, entity.address);
        statement.bindString(4, entity.name);
        statement.bindDouble(5, entity.longitude);
        statement.bindDouble(6, entity.latitude);
        // Position 7 is the WHERE id. For example, entity id 3 binds 3 at positions 1 and 7 and
        // updates row 3 in place.
        statement.bindLong(7, entity.id);
        return;
      }
      default: {
        final RecentAirportEnt entity = (RecentAirportEnt) o;
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.name);
        statement.bindString(3, entity.address);
        statement.bindDouble(4, entity.longitude);
        statement.bindDouble(5, entity.latitude);
        statement.bindString(6, entity.id);
        return;
      }
    }
  }
}
