/*
 * Runs the DAO's shared clear statement inside a database transaction and returns kotlin.Unit.
 * endTransaction in the inner finally commits only if setTransactionSuccessful was reached, so a
 * failed update rolls back and the exception propagates.
 */
package app.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class ClearDatabaseCallable implements Callable {

  public ClearDatabaseCallable(RecentAddressDao dao){
    this.dao = dao;
  }

  public final RecentAddressDao dao;

  @Override
  public final Object call() throws Exception {
    final androidx.room.SharedSQLiteStatement clearQuery = dao.clearQuery;
    final RoomDatabase database = dao.database;
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearQuery.acquire();
    kotlin.Unit result;
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        result = kotlin.Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    } finally {
      // The outer finally hands the acquired statement back to the shared statement even when the
      // update or transaction throws.
      clearQuery.release(_stmt);
    }
    return result;
  }
}
