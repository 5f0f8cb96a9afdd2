/*
 * Implements TechniqueDao on Room. Inserts go through a prepared INSERT OR REPLACE adapter in a
 * transaction, and star updates one row through a shared UPDATE statement. Each list query binds
 * its arguments into a pooled RoomSQLiteQuery and hands it to __readList, which turns every row
 * into a Technique and then frees the cursor and the query. Booleans are stored as 1 and 0;
 * starred may also be NULL, and getFavourites matches only the value 1.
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

import net.sylano.judo.data.room.Technique;

@SuppressWarnings("unchecked")
public final class TechniqueDao_Impl implements TechniqueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTechnique;

  /**
   * One compiled UPDATE serves every star call. acquire hands it out and release takes it back, so
   * it is not rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfStar;

  public TechniqueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTechnique = new EntityInsertionAdapter<Technique>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means re-inserting a technique whose id is already stored overwrites that
        // row, starred flag included.
        return "INSERT OR REPLACE INTO `technique`(`id`,`grade_id`,`english`,`romanji`,`description`,`type`,`banned`,`starred`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Technique value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // grade_id and type are primitives and always bound as numbers. Apart from starred below,
        // only id and the text columns can be NULL here.
        stmt.bindLong(2, value.getGradeId());
        if (value.getEnglish() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnglish());
        }
        if (value.getRomanji() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRomanji());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getType());
        final int _tmp;
        // banned is a primitive boolean, so it is stored as exactly 1 or 0 and read back as true
        // for any nonzero value.
        _tmp = value.getBanned() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // starred is the one nullable column: a null flag is stored as NULL, not as 0.
        final Integer _tmp_1;
        _tmp_1 = value.getStarred() == null ? null : (value.getStarred() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfStar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE technique SET starred = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Technique> techniques) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTechnique.insert(techniques);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void star(final long id, final int star) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfStar.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // star is stored as given: star(7, 1) makes technique 7 a favourite, while star(7, 0) or any
      // other value drops it from getFavourites, which matches only 1.
      _stmt.bindLong(_argIndex, star);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      // An id with no row updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfStar.release(_stmt);
    }
  }

  @Override
  public List<Technique> getAll() {
    final String _sql = "SELECT * FROM technique ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __readList(_statement);
  }

  @Override
  public List<Technique> getFavourites() {
    // Rows with starred set to 0 and rows with NULL are both left out.
    final String _sql = "SELECT * FROM technique WHERE starred = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __readList(_statement);
  }

  @Override
  public List<Technique> getAllForGrades(final List<Long> grades) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per element: grades [2, 5] give IN (?,?) with two bound
    // arguments.
    _stringBuilder.append("SELECT * FROM technique WHERE grade_id IN (");
    final int _inputSize = grades.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : grades) {
      // A null element is bound as NULL, which matches no grade_id, since a comparison with NULL
      // is never true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __readList(_statement);
  }

  @Override
  public List<Technique> getAllBelow(final long gradeId) {
    // This compares grade ids, not levels, and includes the given id: getAllBelow(3) returns
    // techniques whose grade_id is 3 or lower.
    final String _sql = "SELECT * FROM technique WHERE grade_id <= ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    return __readList(_statement);
  }

  @Override
  public List<Technique> getAllForPracticeStatus(final int status) {
    // Selects techniques whose pool row has needs_practice equal to status. Because of the IN
    // subquery, a technique with several matching pool rows still appears only once.
    final String _sql = "SELECT * FROM technique WHERE id IN (SELECT technique_id FROM techniquePool WHERE needs_practice = ?) ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    return __readList(_statement);
  }

  @Override
  public int exists(final long id) {
    // EXISTS yields 1 when the id is stored and 0 otherwise, and the moveToFirst fallback also
    // gives 0.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM technique WHERE id = ?)";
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
  private List<Technique> __readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
      final int _cursorIndexOfRomanji = CursorUtil.getColumnIndexOrThrow(_cursor, "romanji");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "banned");
      final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
      final List<Technique> _result = new ArrayList<Technique>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Technique _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpGradeId;
        _tmpGradeId = _cursor.getLong(_cursorIndexOfGradeId);
        final String _tmpEnglish;
        _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
        final String _tmpRomanji;
        _tmpRomanji = _cursor.getString(_cursorIndexOfRomanji);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final long _tmpType;
        _tmpType = _cursor.getLong(_cursorIndexOfType);
        final boolean _tmpBanned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBanned);
        _tmpBanned = _tmp != 0;
        final Boolean _tmpStarred;
        final Integer _tmp_1;
        // A NULL starred cell stays null instead of becoming false, so a technique that was never
        // starred keeps a different value from one unstarred with 0.
        if (_cursor.isNull(_cursorIndexOfStarred)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfStarred);
        }
        _tmpStarred = _tmp_1 == null ? null : _tmp_1 != 0;
        _item = new Technique(_tmpId,_tmpGradeId,_tmpEnglish,_tmpRomanji,_tmpDescription,_tmpType,_tmpBanned,_tmpStarred);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and returns the query to Room's pool
      // even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
