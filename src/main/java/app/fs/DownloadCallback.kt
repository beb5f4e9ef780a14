package app.fs

/**
 * Follows a file write; an I/O failure while writing is recorded in hasIoError, so the caller can
 * drop the partly written file instead of using it.
 */
class DownloadCallback {
    var hasIoError: Boolean = false
}
