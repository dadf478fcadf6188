package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import model.AddressEntity;

import model.AirportEntity;

import app.cache.TransferEntityWriter;

/**
 * Runs one operation on a recent place, chosen by kind. The argument type depends on kind.
 */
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
        __db.c();
        try {
          // Applies the update inside a transaction and returns the unit value once it commits.
          addressDao.updateAdapter.f((AddressEntity) argument);
          __db.m();
          return Mb.o_2.a;
        } finally {
          __db.j();
        }
      }
      // The argument is a prepared query here, not an entity. Returns null when no row matches.
      case 1: {
        final RoomDatabase __db = ((RecentAirportDao) dao).database;
        final androidx.room.m_2 _statement = (androidx.room.m_2) argument;
        AirportEntity _result = null;
        final Cursor _cursor = __db.l(_statement, null);
        try {
          final int _cursorIndexOfId = y0.a_2.a(_cursor, "id");
          final int _cursorIndexOfName = y0.a_2.a(_cursor, "name");
          final int _cursorIndexOfAddress = y0.a_2.a(_cursor, "address");
          final int _cursorIndexOfLongitude = y0.a_2.a(_cursor, "longitude");
          final int _cursorIndexOfLatitude = y0.a_2.a(_cursor, "latitude");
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
            // AirportEntity's constructor.
            _result = new AirportEntity(_tmpLongitude,_tmpLatitude,_tmpId,_tmpName,_tmpAddress);
          }
        } finally {
          _cursor.close();
          // Releases the query even on failure, so it cannot be reused afterwards.
          _statement.v();
        }
        return _result;
      }
      default: {
        final RecentAirportDao airportDao = (RecentAirportDao) dao;
        final RoomDatabase __db = airportDao.database;
        __db.c();
        try {
          // Deletes the airport with the entity's id. The transaction is marked successful only
          // after the delete returns.
          airportDao.deletionAdapter.f((AirportEntity) argument);
          __db.m();
          return Mb.o_2.a;
        } finally {
          __db.j();
        }
      }
    }
  }
}
