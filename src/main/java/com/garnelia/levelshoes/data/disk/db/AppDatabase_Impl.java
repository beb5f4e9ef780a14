/*
 * Room's concrete implementation of AppDatabase. It tells the framework which three tables it
 * watches, builds the SQLite open helper, clears every table, and hands out one shared
 * AttributeDao. createOpenHelper wraps the configuration in a RoomOpenHelper, which then drives
 * onOpened. onOpened stores the database handle and starts invalidation tracking, and both must
 * happen before DAOs query through this object. clearAllTables and getDao work on that same open
 * database.
 */
package com.garnelia.levelshoes.data.disk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public static final int $stable;
  public volatile AttributeDao _attributeDao;

  static {
    $stable = 0;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the tables exactly, because change notifications are raised only for
    // tables listed here; there are no shadow tables or views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "onboarding_data", "LandingData", "attribute");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings are schema identity hashes that RoomOpenHelper checks against the stored
    // database when it opens, and the delegate is built with schema version 1.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 1),
        "c54cfe4232dcc6e38690da893c9c6c31", "17d09c80a27b85de596baab3b55451f4");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Called by the open helper once the database file is open.
   */
  final void onOpened(SupportSQLiteDatabase _db) {
    // The handle is saved before the tracker is initialized and before callbacks run, so code
    // reached from onOpen already sees an open database.
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
    if (mCallbacks != null) {
      for (Callback callback : mCallbacks) {
        callback.onOpen(_db);
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // This throws if called on the main thread, since deleting rows and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `onboarding_data`");
      _db.execSQL("DELETE FROM `LandingData`");
      _db.execSQL("DELETE FROM `attribute`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends, even if a delete failed, and forces the write-ahead
      // log back into the main file before the file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  public final Map getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AttributeDao needs no type converters, so it is listed with an empty list.
    _typeConvertersMap.put(AttributeDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AttributeDao getDao() {
    // This is double-checked locking on the volatile field: the fast path skips the lock once the
    // DAO exists, and the second null check stops two threads from each creating one.
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          _attributeDao = new AttributeDao(this);
        }
        return _attributeDao;
      }
    }
  }
}
