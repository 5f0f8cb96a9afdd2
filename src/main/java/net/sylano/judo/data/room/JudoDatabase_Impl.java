/*
 * Implements JudoDatabase on top of Room. It builds the SQLite open helper whose callback creates,
 * drops and checks five tables: grade, technique, techniquePool, term and trainingSession. It
 * registers those tables with an invalidation tracker, can empty all of them in one call, and
 * returns one lazily built DAO per getter. The Room base class calls createOpenHelper, and the
 * callback built there then runs the schema work whenever the file is created, opened or migrated.
 * onOpen stores the open database in the inherited mDatabase field and starts the invalidation
 * tracker, and the DAO getters pass this shared instance to each DAO they build.
 */
package net.sylano.judo.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import net.sylano.judo.data.room.dao.GradeDao;
import net.sylano.judo.data.room.dao.GradeDao_Impl;
import net.sylano.judo.data.room.dao.TechniqueDao;
import net.sylano.judo.data.room.dao.TechniqueDao_Impl;
import net.sylano.judo.data.room.dao.TechniquePoolDao;
import net.sylano.judo.data.room.dao.TechniquePoolDao_Impl;
import net.sylano.judo.data.room.dao.TermDao;
import net.sylano.judo.data.room.dao.TermDao_Impl;
import net.sylano.judo.data.room.dao.TrainingSessionDao;
import net.sylano.judo.data.room.dao.TrainingSessionDao_Impl;

@SuppressWarnings("unchecked")
public final class JudoDatabase_Impl extends JudoDatabase {
  /**
   * Cached DAO instances, one per getter below, null until first requested. volatile makes a value
   * written inside the synchronized block visible to threads that read it on the unsynchronized
   * fast path.
   */
  private volatile TechniqueDao _techniqueDao;

  private volatile GradeDao _gradeDao;

  private volatile TechniquePoolDao _techniquePoolDao;

  private volatile TrainingSessionDao _trainingSessionDao;

  private volatile TermDao _termDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3. RoomOpenHelper calls createAllTables on a new file,
    // dropAllTables during destructive migration and validateMigration after migrations. It also
    // compares the identity hash given as the third argument with the one stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps each statement harmless when the table is already there.
        // AUTOINCREMENT on id stops SQLite from reusing the id of a deleted row. Every other
        // column is NOT NULL except technique.starred.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `grade` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `level` INTEGER NOT NULL, `english` TEXT NOT NULL, `japanese` TEXT NOT NULL, `color` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `technique` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `grade_id` INTEGER NOT NULL, `english` TEXT NOT NULL, `romanji` TEXT NOT NULL, `description` TEXT NOT NULL, `type` INTEGER NOT NULL, `banned` INTEGER NOT NULL, `starred` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `techniquePool` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `technique_id` INTEGER NOT NULL, `needs_practice` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `term` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `english` TEXT NOT NULL, `romanji` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trainingSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL)");
        // room_master_table holds one fixed-key row whose hash must equal the first hash argument
        // passed to RoomOpenHelper below. INSERT OR REPLACE overwrites that row instead of adding
        // another when createAllTables runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"70b184e5b0b47591df35f2ac349e64c3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five entity tables are dropped; room_master_table stays, and its row is
        // rewritten the next time createAllTables runs.
        _db.execSQL("DROP TABLE IF EXISTS `grade`");
        _db.execSQL("DROP TABLE IF EXISTS `technique`");
        _db.execSQL("DROP TABLE IF EXISTS `techniquePool`");
        _db.execSQL("DROP TABLE IF EXISTS `term`");
        _db.execSQL("DROP TABLE IF EXISTS `trainingSession`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is the inherited list of registered callbacks and is null when none were
        // added. Each callback gets onCreate in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker initialized before the callbacks run, so a
        // callback that queries through this database finds an open connection and tracked tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of grade. Each Column gives the name, the SQL type, whether NOT NULL
        // applies and the column's position in the primary key. Position 1 marks id as the only
        // key column, and 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsGrade = new HashMap<String, TableInfo.Column>(5);
        _columnsGrade.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsGrade.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsGrade.put("english", new TableInfo.Column("english", "TEXT", true, 0));
        _columnsGrade.put("japanese", new TableInfo.Column("japanese", "TEXT", true, 0));
        _columnsGrade.put("color", new TableInfo.Column("color", "TEXT", true, 0));
        // Empty sets mean grade is expected to declare no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrade = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrade = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrade = new TableInfo("grade", _columnsGrade, _foreignKeysGrade, _indicesGrade);
        // TableInfo.read inspects the live table. If a migration left any column, type,
        // nullability or key different, the exception message prints both schemas so the mismatch
        // can be traced.
        final TableInfo _existingGrade = TableInfo.read(_db, "grade");
        if (! _infoGrade.equals(_existingGrade)) {
          throw new IllegalStateException("Migration didn't properly handle grade(net.sylano.judo.data.room.Grade).\n"
                  + " Expected:\n" + _infoGrade + "\n"
                  + " Found:\n" + _existingGrade);
        }
        final HashMap<String, TableInfo.Column> _columnsTechnique = new HashMap<String, TableInfo.Column>(8);
        _columnsTechnique.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTechnique.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0));
        _columnsTechnique.put("english", new TableInfo.Column("english", "TEXT", true, 0));
        _columnsTechnique.put("romanji", new TableInfo.Column("romanji", "TEXT", true, 0));
        _columnsTechnique.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsTechnique.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsTechnique.put("banned", new TableInfo.Column("banned", "INTEGER", true, 0));
        // starred is the only column here with notNull false, which matches the missing NOT NULL
        // in createAllTables. Changing one without the other makes this check fail on every
        // upgrade.
        _columnsTechnique.put("starred", new TableInfo.Column("starred", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTechnique = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTechnique = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTechnique = new TableInfo("technique", _columnsTechnique, _foreignKeysTechnique, _indicesTechnique);
        final TableInfo _existingTechnique = TableInfo.read(_db, "technique");
        if (! _infoTechnique.equals(_existingTechnique)) {
          throw new IllegalStateException("Migration didn't properly handle technique(net.sylano.judo.data.room.Technique).\n"
                  + " Expected:\n" + _infoTechnique + "\n"
                  + " Found:\n" + _existingTechnique);
        }
        // Same check for techniquePool: three required columns, with id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsTechniquePool = new HashMap<String, TableInfo.Column>(3);
        _columnsTechniquePool.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTechniquePool.put("technique_id", new TableInfo.Column("technique_id", "INTEGER", true, 0));
        _columnsTechniquePool.put("needs_practice", new TableInfo.Column("needs_practice", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTechniquePool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTechniquePool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTechniquePool = new TableInfo("techniquePool", _columnsTechniquePool, _foreignKeysTechniquePool, _indicesTechniquePool);
        final TableInfo _existingTechniquePool = TableInfo.read(_db, "techniquePool");
        if (! _infoTechniquePool.equals(_existingTechniquePool)) {
          throw new IllegalStateException("Migration didn't properly handle techniquePool(net.sylano.judo.data.room.TechniquePool).\n"
                  + " Expected:\n" + _infoTechniquePool + "\n"
                  + " Found:\n" + _existingTechniquePool);
        }
        final HashMap<String, TableInfo.Column> _columnsTerm = new HashMap<String, TableInfo.Column>(3);
        _columnsTerm.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTerm.put("english", new TableInfo.Column("english", "TEXT", true, 0));
        _columnsTerm.put("romanji", new TableInfo.Column("romanji", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerm = new TableInfo("term", _columnsTerm, _foreignKeysTerm, _indicesTerm);
        final TableInfo _existingTerm = TableInfo.read(_db, "term");
        if (! _infoTerm.equals(_existingTerm)) {
          throw new IllegalStateException("Migration didn't properly handle term(net.sylano.judo.data.room.Term).\n"
                  + " Expected:\n" + _infoTerm + "\n"
                  + " Found:\n" + _existingTerm);
        }
        // day, hour and minute are all required integers, and this four-column map must match the
        // live trainingSession table exactly.
        final HashMap<String, TableInfo.Column> _columnsTrainingSession = new HashMap<String, TableInfo.Column>(4);
        _columnsTrainingSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTrainingSession.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsTrainingSession.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        _columnsTrainingSession.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingSession = new TableInfo("trainingSession", _columnsTrainingSession, _foreignKeysTrainingSession, _indicesTrainingSession);
        final TableInfo _existingTrainingSession = TableInfo.read(_db, "trainingSession");
        if (! _infoTrainingSession.equals(_existingTrainingSession)) {
          throw new IllegalStateException("Migration didn't properly handle trainingSession(net.sylano.judo.data.room.TrainingSession).\n"
                  + " Expected:\n" + _infoTrainingSession + "\n"
                  + " Found:\n" + _existingTrainingSession);
        }
      }
    }, "70b184e5b0b47591df35f2ac349e64c3", "327a8c1d87b1e00a11a0215b1d4ff475");
    // The inherited configuration supplies the context, file name and helper factory. The callback
    // built above links Room's create, open and migration handling to the SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These five tables are the ones the tracker watches. A table added to the schema but not
    // listed here never notifies its observers.
    return new InvalidationTracker(this, "grade","technique","techniquePool","term","trainingSession");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because deleting every row and then vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so a failure part way through rolls back every
      // table instead of leaving some emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `grade`");
      _db.execSQL("DELETE FROM `technique`");
      _db.execSQL("DELETE FROM `techniquePool`");
      _db.execSQL("DELETE FROM `term`");
      _db.execSQL("DELETE FROM `trainingSession`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure and rolls back unless setTransactionSuccessful
      // was reached. The FULL checkpoint then writes WAL contents into the main file, and its
      // cursor is closed at once since only the side effect matters.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. In that case the deletes joined that transaction and the file
      // is not compacted here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TechniqueDao techniqueDao() {
    // The fast path reads the volatile field without locking, so only the first callers take the
    // lock. The second null check inside the lock stops two threads that both saw null from
    // building two instances.
    if (_techniqueDao != null) {
      return _techniqueDao;
    } else {
      synchronized(this) {
        if(_techniqueDao == null) {
          _techniqueDao = new TechniqueDao_Impl(this);
        }
        return _techniqueDao;
      }
    }
  }

  @Override
  public GradeDao gradeDao() {
    // Same double-checked lazy creation, with this database passed to GradeDao_Impl.
    if (_gradeDao != null) {
      return _gradeDao;
    } else {
      synchronized(this) {
        if(_gradeDao == null) {
          _gradeDao = new GradeDao_Impl(this);
        }
        return _gradeDao;
      }
    }
  }

  @Override
  public TechniquePoolDao techniquePoolDao() {
    // Same pattern. Every caller gets the one TechniquePoolDao_Impl built on first use.
    if (_techniquePoolDao != null) {
      return _techniquePoolDao;
    } else {
      synchronized(this) {
        if(_techniquePoolDao == null) {
          _techniquePoolDao = new TechniquePoolDao_Impl(this);
        }
        return _techniquePoolDao;
      }
    }
  }

  @Override
  public TrainingSessionDao trainingSessionDao() {
    // Same pattern for TrainingSessionDao, which is locked on this database object like the other
    // getters.
    if (_trainingSessionDao != null) {
      return _trainingSessionDao;
    } else {
      synchronized(this) {
        if(_trainingSessionDao == null) {
          _trainingSessionDao = new TrainingSessionDao_Impl(this);
        }
        return _trainingSessionDao;
      }
    }
  }

  @Override
  public TermDao termDao() {
    // Same pattern for TermDao. Once set, the field is never cleared, so later calls skip the
    // lock.
    if (_termDao != null) {
      return _termDao;
    } else {
      synchronized(this) {
        if(_termDao == null) {
          _termDao = new TermDao_Impl(this);
        }
        return _termDao;
      }
    }
  }
}
