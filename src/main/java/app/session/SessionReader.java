/*
 * Read-side session contract covering key checks, expiry at a given time, crash item lookup and
 * matching, and readiness and enabled flags; SessionStore extends it with mutators.
 */
package app.session;

import app.entity.CrashDataEntity;
import app.entity.SyncedCrashEntity;
import moengage.crash.CrashData;

import java.util.ArrayList;
import java.util.List;

public interface SessionReader {

   boolean isKeyBlocked(String key);

   boolean isExpiredAt(long time);

   boolean isApplicable(SyncedCrashEntity syncedCrashEntity);

   List<CrashData> getItems();

   boolean isReady();

   boolean isAllowed(String key);

   int indexOfItem(ArrayList<CrashDataEntity> items);

   boolean matches(CrashDataEntity crashDataEntity);

   boolean isEnabled();
}
