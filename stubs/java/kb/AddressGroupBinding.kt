// Stands in for the messaging SDK's file download helper (its module is in no file), whose
// downloadAndSaveFiles() log line app/core/storage/ProcessLogMessage builds; it reads only the tag.
package kb

/** Downloads and saves a campaign's files; its log lines start with [tag], which the creator gives. */
class AddressGroupBinding(@JvmField val tag: String)
