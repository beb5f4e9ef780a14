// Stand-in for Firebase Remote Config, which no registry here serves: only the members the app
// calls. Values are kept in memory; a test may set them with setDefaultsAsync before a fetch.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import gd.d_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /** The active and default values, read the way getBoolean reads them. */
    public final ConfigHandler handler = new ConfigHandler(active, fetched);

    public static final class ConfigHandler {
        public final Map<String, String> activeCache;
        public final Map<String, String> defaultsCache;

        ConfigHandler(Map<String, String> activeCache, Map<String, String> defaultsCache) {
            this.activeCache = activeCache;
            this.defaultsCache = defaultsCache;
        }

        /** Reports that a key was read from the active values; kept in memory only. */
        public void notifyRead(Map<String, String> config, String key) {
            lastRead.put(key, config.get(key));
        }

        public final Map<String, String> lastRead = new HashMap<>();
    }

    /**
     * The store of the activated values, under the name that the activation step of app/work/TransportTask reads
     * (with [b], the executor its last step runs on).
     */
    public final ActivatedStore d = new ActivatedStore();

    public final Executor b = Runnable::run;

    public final class ActivatedStore {
        /** The executor that the store's writes run on, under the name the activation step reads. */
        public final Executor a = Runnable::run;

        /** Writes configs; they are kept in memory only, and the next update makes them active. */
        public d_2 write(d_2 configs) {
            return configs;
        }

        /** Makes the values of configs the active ones. */
        public void update(d_2 configs) {
            synchronized (FirebaseRemoteConfig.this) {
                active.clear();
                active.putAll(configs.a);
            }
        }
    }

    /** The active value of key, or "" when there is none. */
    public String readValue(String key) {
        return getString(key);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getInfo() {
        return settings;
    }

    /** Sets the values that the next fetch brings in. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        fetched.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            fetched.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key));
    }

    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
