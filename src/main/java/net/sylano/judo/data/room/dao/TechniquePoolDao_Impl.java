/*
 * Implements TechniquePoolDao over SQLite through Room. Rows of techniquePool map to TechniquePool
 * objects with a nullable id, a technique id and a needs_practice value. Writes go through one
 * insert adapter or one of two reusable shared statements, and each write runs in its own
 * transaction. updateStatuses builds its SQL on each call because the number of ids varies. getAll
 * and getAllForStatus both hand a bound query to __readList, which maps the rows, while exists
 * reads a single 0 or 1.
 */
package net.sylano.judo.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.sylano.judo.data.room.TechniquePool;

@SuppressWarnings("unchecked")
public final class TechniquePoolDao_Impl implements TechniquePoolDao {
  private final RoomDatabase __db;

  /**
   * Compiles the insert SQL once and binds each TechniquePool to it; both insert overloads share
   * it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTechniquePool;

  /**
   * Reusable compiled statements: acquire hands out the cached one when it is free, and every
   * caller must release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public TechniquePoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTechniquePool = new EntityInsertionAdapter<TechniquePool>(__db) {
      @Override
      public String createQuery() {
        // A null id is left to the table's AUTOINCREMENT key.
        return "INSERT OR REPLACE INTO `techniquePool`(`id`,`technique_id`,`needs_practice`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TechniquePool value) {
        // Placeholders are 1-based and follow the column order of the INSERT: id, then
        // technique_id, then needs_practice.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getTechniqueId());
        stmt.bindLong(3, value.getNeedsPractice());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM techniquePool WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE techniquePool SET needs_practice = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction, so a failure on any row rolls back the rows
   * before it. An id already in the table replaces that row rather than being rejected.
   */
  @Override
  public void insert(final List<TechniquePool> techniquePools) {
    // Room throws here if this blocking call would conflict with a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTechniquePool.insert(techniquePools);
      // Without this mark, endTransaction rolls the insert back, which is what happens when insert
      // throws before reaching it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TechniquePool techniquePool) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTechniquePool.insert(techniquePool);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the cache on success and on failure alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Deleting an id that is not present changes no row and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final long id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Status goes to placeholder 1 and id to 2, matching SET needs_practice = ? WHERE id = ?;
      // swapping them would update the wrong row.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateStatuses(final List<Long> id, final int status) {
    __db.assertNotSuspendingTransaction();
    // Example: ids [4, 9] give UPDATE techniquePool SET needs_practice = ? WHERE id IN (?,?), with
    // status bound at 1, 4 at 2 and 9 at 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE techniquePool SET needs_practice = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count follows the list size, so it
    // cannot be one shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    for (Long _item : id) {
      // A null entry binds NULL, and id IN (NULL) matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TechniquePool> getAll() {
    final String _sql = "SELECT * FROM techniquePool";
    // No arguments to bind; __readList releases the query back to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __readList(_statement);
  }

  @Override
  public List<TechniquePool> getAllForStatus(final int status) {
    final String _sql = "SELECT * FROM techniquePool WHERE needs_practice = ?";
    // One argument slot, filled with the status bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    return __readList(_statement);
  }

  @Override
  public int exists(final long id) {
    // EXISTS yields exactly one row holding 1 or 0, so the result is 1 when the id is present and
    // 0 otherwise. The moveToFirst fallback also gives 0.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM techniquePool WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the query and reads every row; the cursor is closed and the statement released.
   */
  private List<TechniquePool> __readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so SELECT * works whatever their order; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTechniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "technique_id");
      final int _cursorIndexOfNeedsPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_practice");
      // Sized from the row count so the list does not grow while filling; an empty table yields an
      // empty list, never null.
      final List<TechniquePool> _result = new ArrayList<TechniquePool>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TechniquePool _item;
        final Long _tmpId;
        // A NULL id stays null in the object instead of reading as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpTechniqueId;
        _tmpTechniqueId = _cursor.getLong(_cursorIndexOfTechniqueId);
        final long _tmpNeedsPractice;
        // needs_practice is read as a long, the same width insert binds, and it is the column
        // getAllForStatus filters on.
        _tmpNeedsPractice = _cursor.getLong(_cursorIndexOfNeedsPractice);
        _item = new TechniquePool(_tmpId,_tmpTechniqueId,_tmpNeedsPractice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
