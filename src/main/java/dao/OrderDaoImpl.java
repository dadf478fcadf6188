/*
 * Reads and writes order contact rows (id, name, title, email, phone number) in tb_order_data.
 * Each method hands a Callable to CoroutinesRoom.execute, which runs it as a suspending call and
 * resumes the continuation with its result. The insertion adapter and the shared delete statement
 * are built once in the constructor on the same database. Both writes run inside their own
 * transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.dao.OrderDao;
import app.dao.OrderDeleteAllQuery;
import app.dao.OrderInsertionAdapter;
import id.alderia.gits.cache.entity.OrderDataEnt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link OrderDao} on tb_order_data, built by DbConfig_Impl.
 */
public final class OrderDaoImpl implements OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Object> __insertionAdapterOfOrderDataEnt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrders;

  public OrderDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDataEnt = new OrderInsertionAdapter(__db);
    this.__preparedStmtOfDeleteAllOrders = new OrderDeleteAllQuery(__db);
  }

  @Override
  public Object insertOrder(final OrderDataEnt order, final Continuation<? super Unit> continuation) {
    // true marks this as a transactional write, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if
        // insert throws, the insert is rolled back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderDataEnt.insert(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllOrders(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // acquire returns the shared statement, or a new one while it is in use. The release in
        // finally hands it back after the transaction ends, even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrders.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllOrders.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getOrder(final Continuation<? super OrderDataEnt> continuation) {
    final String _sql = "SELECT * FROM tb_order_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false reads outside a transaction; the cancellation signal lets a cancelled coroutine stop
    // the query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<OrderDataEnt>() {
      @Override
      public OrderDataEnt call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          OrderDataEnt _result = null;
          // An empty table leaves the result null; with several rows, only the first is read.
          if (_cursor.moveToFirst()) {
            _result = new OrderDataEnt(_cursor.getInt(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail),
                _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber));
          }
          return _result;
        } finally {
          // The cursor and statement are freed even if a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
