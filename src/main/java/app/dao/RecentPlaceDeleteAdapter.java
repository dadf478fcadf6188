/*
 * Deletion adapter shared by both recent-place tables: createQuery and bind pick the table and key
 * type by kind, deleting the row whose id equals the entity's id.
 */
package app.dao;

import androidx.room.RoomDatabase;

import id.alderia.gits.cache.entity.RecentAddressEnt;

import id.alderia.gits.cache.entity.RecentAirportEnt;

public final class RecentPlaceDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
  // 0: recent addresses, otherwise recent airports
  public final int kind;

  public RecentPlaceDeleteAdapter(final RoomDatabase __db, final int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "DELETE FROM `tb_recent_address` WHERE `id` = ?";
      default:
        return "DELETE FROM `tb_recent_airport` WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
    switch (kind) {
      case 0:
        // Address ids are bound with bindLong and airport ids with bindString; an entity whose
        // type disagrees with kind throws ClassCastException.
        statement.bindLong(1, ((RecentAddressEnt) o).id);
        return;
      default:
        statement.bindString(1, ((RecentAirportEnt) o).id);
        return;
    }
  }
}
