/*
 * Implements TrainingSessionDao through Room for the trainingSession table, whose rows hold an id
 * plus day, hour and minute numbers. Both insert methods share one insertion adapter, and each
 * runs in its own transaction. deleteAll reuses a shared DELETE statement, and getAll maps every
 * row back into TrainingSession objects. deleteAll and insertAll each commit on their own, so a
 * caller that pairs them gets two separate transactions, not one.
 */
package net.sylano.judo.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.sylano.judo.data.room.TrainingSession;

@SuppressWarnings("unchecked")
public final class TrainingSessionDao_Impl implements TrainingSessionDao {
  private final RoomDatabase __db;

  /**
   * Built once and shared by insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTrainingSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrainingSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainingSession = new EntityInsertionAdapter<TrainingSession>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a session whose id already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `trainingSession`(`id`,`day`,`hour`,`minute`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingSession value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Bound in column order at placeholders 2 to 4; no range check is applied, so whatever
        // numbers the object holds are stored.
        stmt.bindLong(2, value.getDay());
        stmt.bindLong(3, value.getHour());
        stmt.bindLong(4, value.getMinute());
      }
    };
    // Takes no arguments, so the shared statement is reused without any rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trainingSession";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TrainingSession> trainingSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All sessions commit together, or none do if one of them throws.
      __insertionAdapterOfTrainingSession.insert(trainingSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TrainingSession trainingSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainingSession.insert(trainingSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it changes nothing and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TrainingSession> getAll() {
    final String _sql = "SELECT * FROM trainingSession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      // An empty table gives an empty list, not null.
      final List<TrainingSession> _result = new ArrayList<TrainingSession>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrainingSession _item;
        final Long _tmpId;
        // A NULL id maps to null rather than to 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        _item = new TrainingSession(_tmpId,_tmpDay,_tmpHour,_tmpMinute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the cursor and pooled query are freed even if mapping throws.
      _statement.release();
    }
  }
}
