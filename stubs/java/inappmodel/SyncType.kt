// Stands in for the messaging SDK's in-app sync kind (in no file).
package inappmodel

/** When an in-app sync runs: now, or when the app opens. */
enum class SyncType { IMMEDIATE, APP_OPEN }
