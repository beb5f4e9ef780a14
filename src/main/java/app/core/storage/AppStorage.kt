package app.core.storage

import app.diagnostics.DatabaseHelper
import app.secure.SecurePreferences

/**
 * Everything one SDK instance keeps on the device: its preferences, its database and the key-value
 * table of that database.
 */
class AppStorage(
    val preference: SecurePreferences,
    val databaseHelper: DatabaseHelper,
    val keyValueStore: KeyValueStore
)
