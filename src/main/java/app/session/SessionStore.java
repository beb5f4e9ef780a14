/*
 * Full session contract: it inherits the read checks of SessionReader and adds getters and setters
 * for session fields, lifecycle calls, entry and record lookups, size and count calculations over
 * batches, and JSON serialisation. Every method is abstract, so any ordering between lifecycle
 * calls such as open, start, pause, resume and close is left to each implementation. Several
 * members use raw List, Map and Set types, so their element types are not checked at compile time.
 */
package app.session;

import app.config2.ParseResult;
import app.config2.PrivacyRegulation;
import app.config2.SdkInstanceContext;
import app.config2.SdkStatus;
import app.databinding.ValueWrapper;
import app.entity.BatchInfo;
import app.entity.DataPoint;
import app.entity.Entry;
import app.entity.InboxEntity;
import app.push.core.RichPushBuilder;
import core.model.analytics.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import cursor.Cursor;

import render.Renderer;
import metadata.Metadata;
import token.SessionToken;
import state.State;

public interface SessionStore extends SessionReader {

   void setAutoRefresh(boolean enabled);

   void setRetryCount(int count);

   boolean isDebug();

   void clearCache();

   long getStartTime();

   /**
    * Returns a raw Map, so callers cast keys and values themselves, and setHeaders accepts any Map
    * the same way.
    */
   Map getHeaders();

   void setMuted(boolean muted);

   UserSession getConfig();

   Cursor getCursor();

   void setLabel(String label);

   String getTitle();

   void reset();

   int getPriority();

   String getSubtitle();

   long computeTotal(List items);

   Set getKeys();

   void addEntry(Entry entry);

   void setSubtitle(String subtitle);

   void setPriority(int priority);

   Map getCounters();

   void release();

   void setDeadline(long deadline);

   void clearEntries();

   void setSchedule(SdkStatus sdkStatus);

   String getAuthor();

   void commit();

   List getHistory();

   void setStrategy(PrivacyRegulation privacyRegulation);

   long getLastModified();

   int getVersion();

   boolean isPaused();

   void flush();

   boolean isActive();

   void stop();

   int getAttempts();

   String getName();

   void resetAttempts();

   void setName(String name);

   boolean isSynced();

   void setLimit(int limit);

   /**
    * Takes an ArrayList rather than a List, so a caller holding another List type must copy it
    * into an ArrayList first.
    */
   void setItems(ArrayList items);

   void setHeaders(Map headers);

   void start();

   void setAuthor(String author);

   long measureSize(BatchInfo batchInfo);

   void refresh();

   int countItems(BatchInfo batchInfo);

   SessionToken getSessionToken();

   void open();

   /**
    * Lookup by string key returns a ValueWrapper, the same type setRecord takes.
    */
   ValueWrapper findRecord(String key);

   boolean isClosed();

   void setTimeout(long timeout);

   SdkStatus getSchedule();

   void setRecord(ValueWrapper valueWrapper);

   boolean isDirty();

   long getWindowSize();

   void setRenderer(Renderer renderer);

   /**
    * May throw JSONException, which callers must catch or declare, as with parseResult and
    * buildJson.
    */
   JSONObject toJson(Cursor cursor, SessionToken sessionToken, SdkInstanceContext sdkInstanceContext) throws JSONException;

   String getIdentifier();

   void setWindowSize(long windowSize);

   void setUrl(String url);

   void setConfig(UserSession userSession);

   void invalidate();

   List getChildren();

   ParseResult parseResult() throws JSONException;

   Metadata getMetadata();

   void setOffset(long offset);

   JSONObject buildJson(SdkInstanceContext sdkInstanceContext) throws JSONException;

   void close();

   int indexOf(BatchInfo batchInfo);

   void setToken(String token);

   void pauseSync();

   Renderer getRenderer();

   boolean isLoaded();

   String getSource();

   void dispose();

   void setSource(String source);

   long getDuration();

   Entry findEntry(String key);

   void setKeys(Set keys);

   void setCounters(Map counters);

   boolean isRunning();

   String getPath();

   void resume();

   State getState();

   long computeOffset(InboxEntity inboxEntity);

   List getTags();

   String getBody();

   RichPushBuilder getSettings();

   long getTotal();

   String getDescription();

   void removeEntry(Entry entry);

   void setLastModified(long lastModified);

   void setState(State state);

   String getCaption();

   long getCount();

   long computeDelay(DataPoint dataPoint);
}
