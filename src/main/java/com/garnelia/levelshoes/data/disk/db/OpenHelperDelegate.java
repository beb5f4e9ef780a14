/*
 * Room's open helper calls createAllTables for a new database, dropAllTables to remove the data
 * tables, and onOpen once the database is open, which passes it on to AppDatabase_Impl. There are
 * three data tables: onboarding_data keyed by an integer id, LandingData keyed by gender text, and
 * attribute keyed by value.
 */
package com.garnelia.levelshoes.data.disk.db;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates and drops the tables of AppDatabase and hands the opened database to it.
 */
final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
  private final AppDatabase_Impl database;

  OpenHelperDelegate(AppDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  protected void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_data` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `LandingData` (`gender` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`gender`))");
    // Because value is the primary key, AttributeDao's INSERT OR REPLACE overwrites a stored row
    // that has the same id.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `attribute` (`value` INTEGER NOT NULL, `label` TEXT, PRIMARY KEY(`value`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Room compares this stored identity hash on open to tell whether the file's schema matches
    // this code.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c54cfe4232dcc6e38690da893c9c6c31')");
  }

  @Override
  protected void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `onboarding_data`");
    _db.execSQL("DROP TABLE IF EXISTS `LandingData`");
    // room_master_table is left in place, and createAllTables rewrites its row with INSERT OR
    // REPLACE.
    _db.execSQL("DROP TABLE IF EXISTS `attribute`");
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
  }

  @Override
  protected void onOpen(SupportSQLiteDatabase _db) {
    database.onOpened(_db);
  }

  @Override
  protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
