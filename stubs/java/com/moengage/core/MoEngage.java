// Stand-in for the messaging SDK's entry class, which no registry here serves and no file of the
// tree holds: only the members the app calls. It keeps the settings the app starts it with. The
// data centre and the config objects are the tree's own SDK classes (app.datacenter, app.config);
// they are typed loosely here because stubs/java is compiled without those folders.
// Starting the default instance registers the tree's instance context too (DefaultInstanceStart),
// as the SDK does, so that the app's tracked events and user attributes reach it, and follows the
// app's going to the background, and creates the SDK's default notification channel.
package com.moengage.core;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MoEngage {
    private static MoEngage defaultInstance;

    private final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    public static synchronized void initialiseDefaultInstance(MoEngage moEngage) {
        defaultInstance = moEngage;
        DefaultInstanceStart.register(moEngage.getAppId(), moEngage.getConfigs().get("log"), moEngage.getConfigs().get("notification"));
        DefaultInstanceStart.followAppState(moEngage.getApplication());
        DefaultInstanceStart.createDefaultChannel(moEngage.getApplication());
    }

    public static synchronized MoEngage getDefaultInstance() {
        return defaultInstance;
    }

    public Application getApplication() {
        return builder.application;
    }

    public String getAppId() {
        return builder.appId;
    }

    public Enum<?> getDataCenter() {
        return builder.dataCenter;
    }

    /** The configs given to the builder, by kind: "notification", "log", "inapp". */
    public Map<String, Object> getConfigs() {
        return builder.configs;
    }

    public static final class Builder {
        final Application application;
        final String appId;
        final Enum<?> dataCenter;
        final Map<String, Object> configs = new LinkedHashMap<>();

        public Builder(Application application, String appId, Enum<?> dataCenter) {
            this.application = application;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        public Builder configureNotificationMetaData(Object notificationConfig) {
            configs.put("notification", notificationConfig);
            return this;
        }

        public Builder configureLogs(Object logConfig) {
            configs.put("log", logConfig);
            return this;
        }

        public Builder configureInApps(Object inAppConfig) {
            configs.put("inapp", inAppConfig);
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
