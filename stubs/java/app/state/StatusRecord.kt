// Stands in for the messaging SDK's stored status record, which app/inapp/repository/StorageDao.java
// returns; the record is in no file and nothing reads its members.
package app.state

class StatusRecord
