/*
 * Implements the airport DAO over RoomDatabase with the same shared helper classes as
 * RecentAddressDao, passing 1 where that DAO passes 0. insert and findById go through shared
 * callables, while update and getAll are written out here. There is no clear statement, so the
 * constructor builds only three helpers.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.TransferEntityWriter;
import id.alderia.gits.cache.entity.RecentAirportEnt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link AirportDao} on tb_recent_airport, built by DbConfig_Impl.
 */
public final class RecentAirportDao implements AirportDao, TransferEntityWriter {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Object> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Object> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<Object> updateAdapter;

  public RecentAirportDao(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new RecentPlaceInsertAdapter(__db, 1);
    this.deletionAdapter = new RecentPlaceDeleteAdapter(__db, 1);
    this.updateAdapter = new RecentPlaceUpdateAdapter(__db, 1);
  }

  @Override
  public Object insert(final RecentAirportEnt airport, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new RecentPlaceInsertCallable(this, airport, 1), continuation);
  }

  @Override
  public Object update(final RecentAirportEnt airport, final Continuation<? super Unit> continuation) {
    // The callable manages its own transaction. If handle throws, setTransactionSuccessful is
    // never reached, so endTransaction in finally rolls the update back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          updateAdapter.handle(airport);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findById(final String id, final Continuation<? super RecentAirportEnt> continuation) {
    final String _sql = "SELECT * FROM tb_recent_airport WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id column is bound as a String, so looking up a code and looking up an id run the same
    // query.
    _statement.bindString(1, id);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new RecentPlaceCallable(this, _statement, 1), continuation);
  }

  @Override
  public Object getAirportByCode(final String code, final Continuation<? super RecentAirportEnt> continuation) {
    // Looks the code up in the id column through findById.
    return findById(code, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<RecentAirportEnt>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_recent_airport", 0);
    // An inline callable reads the cursor into entities. It runs outside a transaction and can be
    // cancelled through the signal.
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable<List<RecentAirportEnt>>) () -> {
      final List<RecentAirportEnt> _result = new ArrayList<>();
      final Cursor _cursor = database.query(_statement, null);
      try {
        while (_cursor.moveToNext()) {
          // Columns are found by name, so the table's column order does not matter;
          // getColumnIndexOrThrow throws if a column is missing.
          _result.add(new RecentAirportEnt(_cursor.getDouble(_cursor.getColumnIndexOrThrow("longitude")),
              _cursor.getDouble(_cursor.getColumnIndexOrThrow("latitude")), _cursor.getString(_cursor.getColumnIndexOrThrow("id")),
              _cursor.getString(_cursor.getColumnIndexOrThrow("name")), _cursor.getString(_cursor.getColumnIndexOrThrow("address"))));
        }
        // An empty table gives an empty list, not null.
        return _result;
      } finally {
        // Both run even if reading throws. The released statement goes back to Room's pool and
        // must not be reused.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }
}
