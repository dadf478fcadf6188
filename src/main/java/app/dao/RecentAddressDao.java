/*
 * Implements the address DAO over RoomDatabase. The constructor builds shared insert, delete,
 * update and clear helpers, and the suspend methods hand their work to CoroutinesRoom.execute with
 * helper callables. remove alone runs blocking in its own transaction. The same helper classes
 * serve RecentAirportDao, which passes 1 as their last argument where this class passes 0.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.List;

import app.cache.TransferEntityWriter;
import id.alderia.gits.cache.entity.RecentAddressEnt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link AddressDao} on tb_recent_address, built by DbConfig_Impl.
 */
public final class RecentAddressDao implements AddressDao, TransferEntityWriter {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Object> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Object> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<Object> updateAdapter;

  public final SharedSQLiteStatement clearQuery;

  /**
   * Each helper is bound to this database and built once, so every call reuses it.
   */
  public RecentAddressDao(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new RecentPlaceInsertAdapter(__db, 0);
    this.deletionAdapter = new RecentPlaceDeleteAdapter(__db, 0);
    this.updateAdapter = new RecentPlaceUpdateAdapter(__db, 0);
    this.clearQuery = new RecentPlaceDeleteAllQuery(__db, 0);
  }

  @Override
  public Object insert(final RecentAddressEnt address, final Continuation<? super Unit> continuation) {
    // true asks CoroutinesRoom to run the write inside a transaction.
    return CoroutinesRoom.execute(database, true, new RecentPlaceInsertCallable(this, address, 0), continuation);
  }

  @Override
  public Object update(final RecentAddressEnt address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new RecentPlaceCallable(this, address, 0), continuation);
  }

  @Override
  public void remove(final RecentAddressEnt address) {
    // remove is not suspend, so it throws rather than block inside a suspending transaction on
    // this database.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(address);
      // The transaction is marked successful only if handle returns; otherwise endTransaction
      // rolls the delete back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object findById(final int id, final Continuation<? super RecentAddressEnt> continuation) {
    final String _sql = "SELECT * FROM tb_recent_address WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Reads run outside a transaction, with a cancellation signal so a cancelled coroutine can
    // stop the query. getAll passes the same fetcher class with 1 instead of 0.
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new RecentPlaceFetcher(this, _statement, 0), continuation);
  }

  @Override
  public Object getAddressById(final int id, final Continuation<? super RecentAddressEnt> continuation) {
    // Same query as findById, under the name callers use.
    return findById(id, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<RecentAddressEnt>> continuation) {
    final String _sql = "SELECT * FROM tb_recent_address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new RecentPlaceFetcher(this, _statement, 1), continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    // Runs in a transaction through a callable that takes this DAO, which owns clearQuery.
    return CoroutinesRoom.execute(database, true, new ClearDatabaseCallable(this), continuation);
  }
}
