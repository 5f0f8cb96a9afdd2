/*
 * Implements GradeDao on Room. Writes go through one prepared INSERT OR REPLACE statement inside a
 * transaction. Every read builds a pooled RoomSQLiteQuery, binds its arguments and passes it to
 * __readList, which maps each cursor row to a Grade and then frees the cursor and the query.
 * Single-row lookups use __readOne on top of __readList, and only insert writes.
 */
package net.sylano.judo.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.sylano.judo.data.room.Grade;

@SuppressWarnings("unchecked")
public final class GradeDao_Impl implements GradeDao {
  private final RoomDatabase __db;

  /**
   * This statement is prepared once per DAO. OR REPLACE means a grade whose id is already stored
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGrade;

  public GradeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrade = new EntityInsertionAdapter<Grade>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `grade`(`id`,`level`,`english`,`japanese`,`color`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Grade value) {
        // A null id is bound as SQL NULL, and the three text columns below follow the same rule.
        // Level is a primitive, so it is always bound as a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getLevel());
        if (value.getEnglish() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnglish());
        }
        if (value.getJapanese() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJapanese());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
      }
    };
  }

  @Override
  public void insert(final List<Grade> grade) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes it all-or-nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrade.insert(grade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no grade has this id.
   */
  @Override
  public Grade getById(final long id) {
    final String _sql = "SELECT * FROM grade WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __readOne(_statement);
  }

  @Override
  public List<Grade> getAll() {
    // Highest level first: levels 1, 2 and 3 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM grade ORDER BY level DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __readList(_statement);
  }

  /**
   * Returns null when no grade has this level.
   */
  @Override
  public Grade getByLevel(final long level) {
    final String _sql = "SELECT * FROM grade WHERE level = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    return __readOne(_statement);
  }

  @Override
  public List<Grade> getAllBelow(final long level) {
    // The comparison is strict, so for level 3 this returns grades of levels 1 and 2 but not 3.
    // The query has no ORDER BY, so the rows come back in no set order.
    final String _sql = "SELECT * FROM grade WHERE level < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    return __readList(_statement);
  }

  @Override
  public List<Grade> getAllBelowAndEqual(final long level) {
    // Same as getAllBelow but inclusive, so level 3 also returns the grade at level 3 itself.
    final String _sql = "SELECT * FROM grade WHERE level <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    return __readList(_statement);
  }

  /**
   * Runs the query and reads its first row; the cursor is closed and the statement released.
   */
  private Grade __readOne(final RoomSQLiteQuery _statement) {
    final List<Grade> _list = __readList(_statement);
    // An empty result gives null rather than throwing, so callers must check for null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<Grade> __readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query, and a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
      final int _cursorIndexOfJapanese = CursorUtil.getColumnIndexOrThrow(_cursor, "japanese");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final List<Grade> _result = new ArrayList<Grade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Grade _item;
        final Long _tmpId;
        // Only id is read as a nullable Long. getString already yields null for NULL text columns,
        // and a NULL level would read as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpEnglish;
        _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
        final String _tmpJapanese;
        _tmpJapanese = _cursor.getString(_cursorIndexOfJapanese);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item = new Grade(_tmpId,_tmpLevel,_tmpEnglish,_tmpJapanese,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the query to Room's pool even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
