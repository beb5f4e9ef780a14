/*
 * Declares the Room database as an abstract class that exposes its single DAO accessor.
 */
package com.garnelia.levelshoes.data.disk.db;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.room.RoomDatabase;

@StabilityInferred(parameters = 1)
public abstract class AppDatabase extends RoomDatabase {
   public abstract AttributeDao getDao();
}
