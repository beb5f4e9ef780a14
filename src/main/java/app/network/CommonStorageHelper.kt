package app.network

/**
 * Set up once per process by StorageProvider before the storage shared by all SDK instances (the
 * common preferences file) is first written.
 */
class CommonStorageHelper
