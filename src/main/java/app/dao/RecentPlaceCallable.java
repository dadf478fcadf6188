/*
 * Runs one of three recent-place database jobs, chosen by kind: update a RecentAddressEnt through
 * the address DAO's update adapter, run a prepared query mapped to a RecentAirportEnt, or delete a
 * RecentAirportEnt through the airport DAO's deletion adapter. Each branch casts both dao and
 * argument, so they must match the kind or a ClassCastException is thrown. The writes return
 * kotlin.Unit; the query returns the entity or null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import id.alderia.gits.cache.entity.RecentAddressEnt;

import id.alderia.gits.cache.entity.RecentAirportEnt;

import app.cache.TransferEntityWriter;

public final class RecentPlaceCallable implements Callable {
  // 0: update an address, 1: query an airport, otherwise delete an airport
  public final int kind;
  public final TransferEntityWriter dao;
  public final Object argument;

  public RecentPlaceCallable(final TransferEntityWriter dao, final Object argument, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.argument = argument;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final RecentAddressDao addressDao = (RecentAddressDao) dao;
        final RoomDatabase __db = addressDao.database;
        // endTransaction in finally commits only if setTransactionSuccessful ran; if handle
        // throws, the update rolls back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          addressDao.updateAdapter.handle((RecentAddressEnt) argument);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
      case 1: {
        final RoomDatabase __db = ((RecentAirportDao) dao).database;
        final androidx.room.RoomSQLiteQuery _statement = (androidx.room.RoomSQLiteQuery) argument;
        RecentAirportEnt _result = null;
        // Passing null as the cancellation signal means the query cannot be cancelled once
        // started.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indexes are looked up by column name, so the query may list columns in any order, but
          // a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          // Only the first row is read; an empty result leaves _result null, and that null is
          // returned.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            // The argument order does not follow the column order, so keep it matched to
            // RecentAirportEnt's constructor.
            _result = new RecentAirportEnt(_tmpLongitude,_tmpLatitude,_tmpId,_tmpName,_tmpAddress);
          }
        } finally {
          // Releasing in finally returns the RoomSQLiteQuery to Room's pool even when mapping
          // throws, so the same query object must not be passed to another call.
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
      default: {
        final RecentAirportDao airportDao = (RecentAirportDao) dao;
        final RoomDatabase __db = airportDao.database;
        __db.beginTransaction();
        try {
          airportDao.deletionAdapter.handle((RecentAirportEnt) argument);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }
  }
}
