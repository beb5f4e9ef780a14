/*
 * Reads the SDK configuration saved as a JSON string in the local repository and turns it into an
 * SdkConfig. Separately, it copies the stored user unique id into the stored identifier map. Both
 * paths reach the repository through PushHelper.getSessionHandler and log their progress through
 * the instance context's logger. Failures inside their try blocks are logged, not thrown.
 */
package app.config3;

import android.content.Context;

import app.analytics.PushHelper;
import app.config2.ConfigPayload;
import app.config2.SdkInstanceContext;
import app.identity.logs.IdentityUpdateLogSupplier;
import app.identity.logs.UserAttributeManager;
import app.network.SessionHandler;
import app.session.LocalDataStore;
import app.store.AppCoordinator;
import app.trace.ConfigTraceLogs;

import core.internal.LogMessageSupplier;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

public final class RemoteConfigHandler {
    public final String tag;

    public RemoteConfigHandler() {
        this.tag = "Core_RemoteConfigHandler";
    }

    // Adds the stored uid to the stored identifier map when it is tracked and not yet present.
    public static void ensureUid(Context context, SdkInstanceContext sdkInstanceContext) {
        // If this check throws, the error is logged and the method goes on as if the app were
        // enabled.
        try {
            boolean enabled = sdkInstanceContext.config.isAppEnabled();
            if (!enabled) {
                return;
            }
        } catch (Throwable th) {
            sdkInstanceContext.logger.log(1, th, ConfigTraceLogs.INSTANCE);
        }
        UserAttributeManager userAttributeManager = new UserAttributeManager(sdkInstanceContext);
        SdkInstanceContext sdkInstanceContext2 = userAttributeManager.sdkInstance;
        try {
            sdkInstanceContext2.logger.log(new IdentityUpdateLogSupplier(userAttributeManager, 1));
            Set<String> set = sdkInstanceContext2.config.getCore().getTrackedIdentityKeys();
            // Nothing is written unless the tracked identity keys include "uid". An empty set and
            // a set without it each log a different code and return.
            if (set.isEmpty()) {
                sdkInstanceContext2.logger.log(new IdentityUpdateLogSupplier(userAttributeManager, 2));
                return;
            }
            if (!set.contains("uid")) {
                sdkInstanceContext2.logger.log(new IdentityUpdateLogSupplier(userAttributeManager, 3));
                return;
            }
            SessionHandler sessionHandler = PushHelper.getSessionHandler(context, sdkInstanceContext2);
            LocalDataStore sessionStore = sessionHandler.getLocalRepository();
            try {
                String author = sessionStore.getUserUniqueId();
                // A null or empty unique id is not copied; only code 4 is logged.
                if (author != null && author.length() != 0) {
                    Map headers = sessionStore.getUserIdentifiers();
                    // A null identifier map is treated as empty, so a first uid can still be
                    // stored.
                    if (headers == null) {
                        headers = MapsKt.emptyMap();
                    }
                    // An existing uid entry is kept as it is, never overwritten. Storing happens
                    // only when the key is absent.
                    if (headers.containsKey("uid")) {
                        sdkInstanceContext2.logger.log(new IdentityUpdateLogSupplier(userAttributeManager, 5));
                    } else {
                        // Builds a new map from the existing entries plus uid and stores it,
                        // rather than changing the map the repository returned.
                        MapBuilder mutableMap = new MapBuilder();
                        mutableMap.putAll(headers);
                        mutableMap.put("uid", author);
                        sessionStore.storeUserIdentifiers(MapsKt.build(mutableMap));
                    }
                } else {
                    sdkInstanceContext2.logger.log(new IdentityUpdateLogSupplier(userAttributeManager, 4));
                }
            } catch (Throwable th2) {
                sdkInstanceContext2.logger.log(1, th2, new IdentityUpdateLogSupplier(userAttributeManager, 6));
            }
        } catch (Throwable th3) {
            sdkInstanceContext2.logger.log(1, th3, new IdentityUpdateLogSupplier(userAttributeManager, 6));
        }
    }

    public final SdkConfig loadConfig(Context context, SdkInstanceContext sdkInstanceContext) {
        // Seeded with the default, so if reading or parsing throws below, the default is what gets
        // returned.
        SdkConfig config = DefaultConfig.a();
        try {
            sdkInstanceContext.logger.log(new ConfigLogMessage(this, 0));
            SessionHandler sessionHandler = PushHelper.getSessionHandler(context, sdkInstanceContext);
            String caption = sessionHandler.getLocalRepository().getRemoteConfiguration();
            sdkInstanceContext.logger.log(new LogMessageSupplier(19, this, caption));
            // A null or empty stored string counts as no remote configuration and yields a new
            // default.
            if (caption == null || caption.length() == 0) {
                config = DefaultConfig.a();
            } else {
                // Parsing into a JSONObject first makes malformed JSON throw here, before
                // decoding; the object is used only for logging.
                JSONObject jsonObject = new JSONObject(caption);
                sdkInstanceContext.logger.log(new LogMessageSupplier(20, this, jsonObject));
                // Decodes the same string with a kotlinx Json instance set up by JsonConfigurer
                // into a ConfigPayload, then maps the payload to an SdkConfig.
                config = ConfigPayloadMapper.INSTANCE.toConfig(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, JsonConfigurer.INSTANCE).decodeFromString(ConfigPayload.Companion.serializer(), caption));
            }
        } catch (Throwable th) {
            sdkInstanceContext.logger.log(1, th, new ConfigLogMessage(this, 1));
        }
        return config;
    }
}
