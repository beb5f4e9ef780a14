// Stands in for the messaging SDK's record of the stored settings, which app/inapp/repository/StorageDao.java
// takes or returns; the record is in no file and nothing reads its members.
package app.records

class SettingsRecord
