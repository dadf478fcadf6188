/*
 * call runs the held query against the DAO's database and builds RecentAddressEnt objects from the
 * id, address_id, address, name, longitude and latitude columns. Kind 0 returns the first row's
 * entity or null. Any other kind returns an ArrayList of every row, which is empty when nothing
 * matches. Either branch closes the cursor and releases the query, so an instance serves a single
 * call.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import id.alderia.gits.cache.entity.RecentAddressEnt;

/**
 * Runs a prepared recent-address query and maps the cursor rows to RecentAddressEnt objects.
 */
public final class RecentPlaceFetcher implements Callable {
  // 0: a single recent address, otherwise all recent addresses
  public final int kind;
  public final RecentAddressDao dao;
  public final androidx.room.RoomSQLiteQuery query;

  public RecentPlaceFetcher(final RecentAddressDao dao, final androidx.room.RoomSQLiteQuery dbQuery, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = dbQuery;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final RoomDatabase __db = dao.database;
        final androidx.room.RoomSQLiteQuery _statement = this.query;
        // Starts as null, so an empty result returns null instead of throwing.
        RecentAddressEnt _result = null;
        // A null cancellation signal means the query runs to completion once started.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indexes are resolved by column name, so the query may list columns in any order, but a
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          // Rows past the first are ignored; with no rows, _result stays null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddressId;
            _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            // The constructor argument order differs from the column order, so keep it matched to
            // RecentAddressEnt's constructor.
            _result = new RecentAddressEnt(_tmpAddressId,_tmpLongitude,_tmpLatitude,_tmpId,_tmpAddress,_tmpName);
          }
        } finally {
          // Releasing in finally returns the RoomSQLiteQuery to Room's shared pool even if mapping
          // throws, so this instance should be called only once.
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
      default: {
        final RoomDatabase __db = dao.database;
        final androidx.room.RoomSQLiteQuery _statement = this.query;
        final Cursor _cursor = __db.query(_statement, null);
        final ArrayList<RecentAddressEnt> _result;
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          // Presizing to the row count avoids regrowth; for example, 3 rows give an initial
          // capacity of 3.
          _result = new ArrayList<>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row and the loop
          // adds nothing for an empty cursor.
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddressId;
            _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.add(new RecentAddressEnt(_tmpAddressId,_tmpLongitude,_tmpLatitude,_tmpId,_tmpAddress,_tmpName));
          }
        } finally {
          // The cursor is closed and the query released before the list is returned, whether or
          // not mapping succeeded.
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }
  }
}
