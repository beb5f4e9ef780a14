// Stands in for the messaging SDK's record of a stored event, which app/inapp/repository/StorageDao.java
// takes or returns; the record is in no file and nothing reads its members.
package app.records

class EventRecord
