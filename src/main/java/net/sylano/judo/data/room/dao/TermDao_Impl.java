/*
 * Implements TermDao through Room. insert writes a list of Term rows, each with an id and english
 * and romanji text, into the term table in one transaction. getAll reads every row back into Term
 * objects. The insertion adapter is built once in the constructor and reused for every row.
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

import net.sylano.judo.data.room.Term;

@SuppressWarnings("unchecked")
public final class TermDao_Impl implements TermDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTerm;

  public TermDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each of the three columns binds NULL when its getter returns null, so a Term without english
    // or romanji text is stored with NULL in that column.
    this.__insertionAdapterOfTerm = new EntityInsertionAdapter<Term>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a Term whose id already exists overwrites that row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `term`(`id`,`english`,`romanji`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Term value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEnglish() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnglish());
        }
        if (value.getRomanji() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRomanji());
        }
      }
    };
  }

  @Override
  public void insert(final List<Term> terms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the list: if any row throws, endTransaction rolls all of them back.
      __insertionAdapterOfTerm.insert(terms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Term> getAll() {
    final String _sql = "SELECT * FROM term";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Looked up by name, so column order in the table does not matter; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
      final int _cursorIndexOfRomanji = CursorUtil.getColumnIndexOrThrow(_cursor, "romanji");
      final List<Term> _result = new ArrayList<Term>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Term _item;
        final Long _tmpId;
        // A NULL id is kept as null rather than read as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpEnglish;
        _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
        final String _tmpRomanji;
        _tmpRomanji = _cursor.getString(_cursorIndexOfRomanji);
        _item = new Term(_tmpId,_tmpEnglish,_tmpRomanji);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are freed even when mapping a row throws.
      _statement.release();
    }
  }
}
