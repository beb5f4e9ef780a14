/*
 * Declares a key-based store for Bundles, CampaignData entries, longs and session details, with an
 * enabled flag and an explicit commit. The CampaignData and timed-event put methods each return a
 * long, whose meaning is left to implementations.
 */
package app.push.logging;

import android.os.Bundle;

import app.push.CampaignData;

import java.util.List;

public interface PreferenceStore {

    void clearAll();

    boolean containsKey(String key);

    Bundle getBundle(String key);

    CampaignData getDateByKey(String key);

    CampaignData getDateValue(String key);

    List getAllKeys();

    int getIntValue(Bundle bundle);

    long getLongValue(String key);

    String getSessionId();

    String getUserName();

    boolean isEnabled();

    long putDateValue(CampaignData date);

    long putDateWithOffset(CampaignData campaignData, long offset);

    long putTimedEvent(long timestamp, String key, String value);

    void putString(String value);

    void removeKey(String key);

    void commit();

    void setEnabled(boolean enabled);
}
