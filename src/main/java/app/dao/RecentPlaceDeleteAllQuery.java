/*
 * Shared statement that deletes every row of one recent-place table. kind is fixed at
 * construction, so each instance always issues the same DELETE.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class RecentPlaceDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
  // 0: recent addresses, otherwise recent airports
  public final int kind;

  public RecentPlaceDeleteAllQuery(final RoomDatabase __db, final int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "DELETE FROM tb_recent_address";
      default:
        return "DELETE FROM tb_recent_airport";
    }
  }
}
