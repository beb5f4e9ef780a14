package app.config3;

import android.content.Context;

import app.analytics.PushHelper;
import app.config2.ConfigPayload;
import app.config2.SdkInstanceContext;
import app.identity.logs.IdentityUpdateLogSupplier;
import app.identity.logs.UserAttributeManager;
import app.logging.SdkLogger;
import app.network.SessionHandler;
import app.session.SessionStore;
import app.store.AppCoordinator;
import app.trace.ConfigTraceLogs;

import core.internal.LogMessageSupplier;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import ro.w0_2;
import ro.x0_2;

import so.i_2;

public final class RemoteConfigHandler {
    public final String tag;

    public RemoteConfigHandler() {
        this.tag = "Core_RemoteConfigHandler";
    }

    // Adds the stored uid to the stored identifier map when it is tracked and not yet present.
    public static void ensureUid(Context context, SdkInstanceContext sdkInstanceContext) {
        try {
            boolean enabled = sdkInstanceContext.config.general.enabled;
        } catch (Throwable th) {
            SdkLogger.log(sdkInstanceContext.logger, 1, th, null, ConfigTraceLogs.INSTANCE, 4);
        }
        AppCoordinator coordinator = PushHelper.getComponents(sdkInstanceContext).coordinator;
        UserAttributeManager userAttributeManager = (UserAttributeManager) ((qo.m_2) coordinator.lazyAttributeManager).getValue();
        SdkInstanceContext sdkInstanceContext2 = userAttributeManager.sdkInstance;
        try {
            SdkLogger.log(sdkInstanceContext2.logger, 0, null, null, new IdentityUpdateLogSupplier(userAttributeManager, 1), 7);
            Set<String> set = sdkInstanceContext2.config.identity.trackedKeys;
            // No tracked keys means there is nothing to sync, so log and stop.
            if (set.isEmpty()) {
                SdkLogger.log(sdkInstanceContext2.logger, 0, null, null, new IdentityUpdateLogSupplier(userAttributeManager, 2), 7);
                return;
            }
            // uid is copied only when it is one of the tracked keys.
            if (!set.contains("uid")) {
                SdkLogger.log(sdkInstanceContext2.logger, 0, null, null, new IdentityUpdateLogSupplier(userAttributeManager, 3), 7);
                return;
            }
            SessionHandler sessionHandler = PushHelper.getSessionHandler(context, sdkInstanceContext2);
            SessionStore sessionStore = sessionHandler.store;
            try {
                String author = sessionStore.getAuthor();
                // A null or empty author leaves the stored map unchanged.
                if (author != null && author.length() != 0) {
                    Map headers = sessionStore.getHeaders();
                    // A null stored map is replaced before containsKey, so the lookup below has a
                    // map to query.
                    if (headers == null) {
                        headers = x0_2.e();
                    }
                    // An existing uid entry wins, and author never overwrites it.
                    if (headers.containsKey("uid")) {
                        SdkLogger.log(sdkInstanceContext2.logger, 0, null, null, new IdentityUpdateLogSupplier(userAttributeManager, 5), 7);
                    } else {
                        // Copies into a new map instead of changing what getHeaders returned, then
                        // stores the copy with setCounters.
                        i_2 mutableMap = new i_2();
                        mutableMap.putAll(headers);
                        mutableMap.put("uid", author);
                        sessionStore.setCounters(w0_2.a(mutableMap));
                    }
                } else {
                    SdkLogger.log(sdkInstanceContext2.logger, 0, null, null, new IdentityUpdateLogSupplier(userAttributeManager, 4), 7);
                }
            } catch (Throwable th2) {
                // Store failures get the same log message as the outer catch, and neither
                // rethrows.
                SdkLogger.log(sdkInstanceContext2.logger, 1, th2, null, new IdentityUpdateLogSupplier(userAttributeManager, 6), 4);
            }
        } catch (Throwable th3) {
            SdkLogger.log(sdkInstanceContext2.logger, 1, th3, null, new IdentityUpdateLogSupplier(userAttributeManager, 6), 4);
        }
    }

    /**
     * Starts from defaults, so any failure below, including malformed JSON, returns a default
     * config instead of throwing.
     */
    public final ModuleConfig loadConfig(Context context, SdkInstanceContext sdkInstanceContext) {
        ModuleConfig config = DefaultConfig.a();
        try {
            SdkLogger.log(sdkInstanceContext.logger, 0, null, null, new ConfigLogMessage(this, 0), 7);
            SessionHandler sessionHandler = PushHelper.getSessionHandler(context, sdkInstanceContext);
            String caption = sessionHandler.store.getCaption();
            SdkLogger.log(sdkInstanceContext.logger, 0, null, null, new LogMessageSupplier(19, this, caption), 7);
            // With no stored caption, a fresh default config is used.
            if (caption == null || caption.length() == 0) {
                config = DefaultConfig.a();
            } else {
                ConfigPayloadMapper configPayloadMapper = new ConfigPayloadMapper();
                // The JSONObject serves the log line, but its constructor also throws on malformed
                // text, which reaches the catch.
                JSONObject jsonObject = new JSONObject(caption);
                SdkLogger.log(sdkInstanceContext.logger, 0, null, null, new LogMessageSupplier(20, this, jsonObject), 7);
                // Deserializes from the raw caption string, not from jsonObject.
                config = ConfigPayloadMapper.toConfig((ConfigPayload) y8.g_2.a(JsonConfigurer.instance).a(ConfigPayload.Companion.serializer(), caption));
            }
        } catch (Throwable th) {
            // config is reassigned only after toConfig returns, so on any failure it still holds
            // the defaults set on entry.
            SdkLogger.log(sdkInstanceContext.logger, 1, th, null, new ConfigLogMessage(this, 1), 4);
        }
        return config;
    }
}
