/*
 * Decides once, while the object is built, whether data collection is on for the given name. A
 * flag stored in that name's preferences file wins. Failing that, the app manifest's meta-data
 * entry decides. The result is true when neither is present or the package lookup fails. The
 * answer is then fixed in a final field and never re-read.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import compat.DeviceStorageContext;
import compat.ColorResources;

public final class DataCollectionConfig {
    private static final String DATA_COLLECTION_DEFAULT_ENABLED = "firebase_data_collection_default_enabled";
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String str) {
        Object lock = ColorResources.lock;
        Context storageContext = DeviceStorageContext.getStorageContext(context);
        // The preferences file name includes str, so each name has its own stored flag, and a flag
        // set for one name has no effect on another.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        if (sharedPreferences.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
            // A stored key is used even if its value is false; the default true only matters if
            // the stored value is not a boolean.
            this.dataCollectionEnabled = sharedPreferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
            return;
        }
        boolean z = true;
        try {
            PackageManager packageManager = storageContext.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it the returned
                // ApplicationInfo would carry no metaData, and the manifest value could never be
                // read.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
                    z = applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // z is still true here unless the manifest entry set it, which also covers a missing
        // package manager and a NameNotFoundException from the lookup.
        this.dataCollectionEnabled = z;
    }
}
