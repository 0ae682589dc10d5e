/*
 * Implements the drugs database for Room: it creates and drops the Drugs and RusDrugs tables,
 * checks on open that the stored schema matches what the DAOs expect, tracks both tables for
 * change notifications, and hands out one DAO of each kind per database. Room drives it through
 * createOpenHelper, which wires the schema callbacks into the SQLite open helper built from the
 * configuration. There are no type converters, auto-migrations or views, so those methods return
 * empty collections.
 */
package com.jalnomex.drugs.data.drugs.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.drugs.DrugDao;
import app.drugs.DrugDaoImpl;
import app.drugs.RusDrugDao;
import app.drugs.RusDrugDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrugsDatabase_Impl extends DrugsDatabase {
  // Created lazily by drugDao(); the field is volatile so that threads reading it without the lock
  // see a DAO built under the lock.
  private volatile DrugDao _drugDao;

  private volatile RusDrugDao _rusDrugDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's constructor argument is the schema version, 1.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables use the layout validate() expects: ID INTEGER NOT NULL as the key, then
        // nullable TEXT columns. Changing one side without the other makes validation fail on
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Drugs` (`ID` INTEGER NOT NULL, `Trade_Name` TEXT, `Generic_Name` TEXT, `price` TEXT, `Company` TEXT, `Generic_Search` TEXT, PRIMARY KEY(`ID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RusDrugs` (`ID` INTEGER NOT NULL, `Trade_Name` TEXT, `Trade_Name_Search` TEXT, `Rus_Generic` TEXT, `Rus_Generic_Search` TEXT, `Lat_Generic` TEXT, PRIMARY KEY(`ID`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Drugs`");
        db.execSQL("DROP TABLE IF EXISTS `RusDrugs`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Starts change tracking for Drugs and RusDrugs on every open of the database.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Drugs is checked first; a mismatch there is returned without checking RusDrugs.
        final RoomOpenHelper.ValidationResult _drugs = validate(db, "Drugs", "ID", "Trade_Name", "Generic_Name", "price", "Company", "Generic_Search");
        if (!_drugs.isValid) {
          return _drugs;
        }
        return validate(db, "RusDrugs", "ID", "Trade_Name", "Trade_Name_Search", "Rus_Generic", "Rus_Generic_Search", "Lat_Generic");
      }
    }, "9a1c3e6f0b7d4c2e8f5a1b3d6c9e0f27", "5d2b8e4a7c1f3e9b0a6d2c8f4e1b7a35");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory comes from the configuration, so the caller chooses the SQLite
    // implementation; only the context, the name and the callback above are set here.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Each table has an INTEGER NOT NULL primary key named first, then nullable TEXT columns.
   */
  private static RoomOpenHelper.ValidationResult validate(final SupportSQLiteDatabase db, final String table, final String... columns) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length);
    // The first name becomes the INTEGER, NOT NULL primary-key column at position 1, and every
    // other name a nullable TEXT column at position 0, meaning outside the key. For Drugs this
    // gives ID as the key plus five TEXT columns.
    _columns.put(columns[0], new TableInfo.Column(columns[0], "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    for (int i = 1; i < columns.length; i++) {
      _columns.put(columns[i], new TableInfo.Column(columns[i], "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    // TableInfo.read loads the live schema; any difference in columns, foreign keys or indices
    // makes the result invalid, and the message prints both versions.
    final TableInfo _existing = TableInfo.read(db, table);
    if (!_info.equals(_existing)) {
      return new RoomOpenHelper.ValidationResult(false, table + "(app.drugs).\n Expected:\n" + _info + "\n Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no FTS shadow tables or views, and a write to either table notifies that table's
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Drugs", "RusDrugs");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Drugs`");
      _db.execSQL("DELETE FROM `RusDrugs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. The WAL checkpoint writes the deletes into the main file, and
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Empty lists, because neither DAO needs a type converter.
    _typeConvertersMap.put(DrugDao.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(RusDrugDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public DrugDao drugDao() {
    // The fast path reads the volatile field without locking, and the recheck under
    // synchronized(this) creates at most one DrugDaoImpl per database instance; rusDrugDao follows
    // the same pattern.
    if (_drugDao != null) {
      return _drugDao;
    }
    synchronized (this) {
      if (_drugDao == null) {
        _drugDao = new DrugDaoImpl(this);
      }
      return _drugDao;
    }
  }

  @Override
  public RusDrugDao rusDrugDao() {
    if (_rusDrugDao != null) {
      return _rusDrugDao;
    }
    synchronized (this) {
      if (_rusDrugDao == null) {
        _rusDrugDao = new RusDrugDaoImpl(this);
      }
      return _rusDrugDao;
    }
  }
}
