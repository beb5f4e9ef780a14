// Stands in for the messaging SDK's file manager (its module is in no file), whose log lines
// app/core/storage/FileLogMessage builds; they read only its tag.
package app.databinding

/** The SDK's store of downloaded files; its log lines start with [TAG]. */
class FileHelper {
    @JvmField
    val TAG = "Core_FileManager"
}
