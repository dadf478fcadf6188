/*
 * Inserts one recent-place entity inside a transaction and returns kotlin.Unit. kind selects
 * whether the address DAO's or the airport DAO's insertion adapter does the write.
 */
package app.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import id.alderia.gits.cache.entity.RecentAddressEnt;

import id.alderia.gits.cache.entity.RecentAirportEnt;

import app.cache.TransferEntityWriter;

public final class RecentPlaceInsertCallable implements Callable {
  // 0: insert into the address DAO, otherwise into the airport DAO
  public final int kind;
  public final TransferEntityWriter dao;
  public final Object value;

  public RecentPlaceInsertCallable(final TransferEntityWriter dao, final Object value, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.value = value;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        // kind 0 needs a RecentAddressDao and an RecentAddressEnt value. Any other kind needs the
        // airport types.
        final RecentAddressDao addressDao = (RecentAddressDao) dao;
        final RoomDatabase __db = addressDao.database;
        // endTransaction in finally commits only when setTransactionSuccessful was reached; if
        // insert throws, the transaction rolls back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          addressDao.insertionAdapter.insert((RecentAddressEnt) value);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
      // Any kind other than 0 lands here, for example kind 1. A RecentAddressDao passed with such
      // a kind fails the cast before any transaction starts.
      default: {
        final RecentAirportDao airportDao = (RecentAirportDao) dao;
        final RoomDatabase __db = airportDao.database;
        __db.beginTransaction();
        try {
          airportDao.insertionAdapter.insert((RecentAirportEnt) value);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }
  }
}
