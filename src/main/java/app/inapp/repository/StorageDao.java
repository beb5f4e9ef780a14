/*
 * Declares storage operations over events, batch items, campaigns, settings and status records, as
 * an interface with no behavior of its own. The inserts return long values, most reads return raw
 * lists, updateByKey and updateItem return int values, and deletions or state changes are keyed by
 * a long id or a name. isClosed and close expose whether the store is still open.
 */
package app.inapp.repository;

import app.config2.SdkStatus;
import inapp.campaign.model.CampaignState;
import app.norvevio.NortaVanBatchEntity;
import app.norvevio.NortaVanEventEntity;

import app.records.CampaignRecord;
import app.records.EventRecord;
import app.records.SettingsRecord;

import app.state.StatusRecord;

import java.util.List;

public interface StorageDao {
  boolean isClosed();

  long getMaxId();

  SdkStatus getDatabaseConfig();

  long insertEvent(EventRecord event);

  void flush();

  CampaignRecord findByName(String value);

  List getPending();

  long insertItem(NortaVanBatchEntity localData);

  List getAllItems();

  SettingsRecord getSettings();

  void deleteById(long id);

  void markSynced(long id);

  void updateAll(List deliveryList);

  int updateByKey(CampaignState status, String key);

  void deleteByName(String name);

  void close();

  void removeRecord(long id);

  long getLastRowId();

  /**
   * Takes a whole list at once and returns a single long, unlike insertItem, which takes one
   * entity.
   */
  long insertAll(List list);

  List getAllQueued();

  int updateItem(NortaVanBatchEntity deliveryItem);

  List getAllRecords();

  List getAllEntries();

  List getHistory();

  String getDatabasePath();

  List getPendingItems();

  int getVersion();

  int countMatching(EventRecord event);

  long insertTask(NortaVanEventEntity eventEntity);

  StatusRecord getStatus();

  List getFailed();

  void retryById(long id);

  void cancelById(long id);

  List getCompleted();

  long getRowCount();

  void clearAll();
}
