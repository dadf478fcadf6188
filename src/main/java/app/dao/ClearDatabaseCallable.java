package app.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Deletes all recent addresses in a transaction, using a pooled statement.
 */
public final class ClearDatabaseCallable implements Callable {

  public ClearDatabaseCallable(RecentAddressDao dao){
    this.dao = dao;
  }

  public final RecentAddressDao dao;

  @Override
  public final Object call() throws Exception {
    final androidx.room.o_2 clearQuery = dao.clearQuery;
    final RoomDatabase database = dao.database;
    // Acquires the shared statement. The outer finally always hands it back, even if the
    // transaction throws.
    final B0.f_2 _stmt = clearQuery.a();
    Mb.o_2 result;
    try {
      // The transaction is nested inside the statement acquisition so that release happens after
      // the transaction ends.
      database.c();
      try {
        _stmt.l();
        database.m();
        result = Mb.o_2.a;
      } finally {
        database.j();
      }
    } finally {
      clearQuery.d(_stmt);
    }
    return result;
  }
}
