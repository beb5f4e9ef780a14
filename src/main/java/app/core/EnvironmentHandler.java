/*
 * Wipes the locally stored session state for one SDK instance. initialise logs its call, obtains
 * the SessionHandler through PushHelper, then clears cached data, attributes, data points,
 * batches, inbox and push tokens.
 */
package app.core;

import android.content.Context;

import app.analytics.PushHelper;
import app.config2.SdkInstanceContext;
import app.network.SessionHandler;

/**
 * Object responsible for handling environment initialisation.
 */
public final class EnvironmentHandler {
	public final String logTag = "Core_EnvironmentHandler";

	public final void initialise(
		Context context,
		SdkInstanceContext sdkInstanceContext
	) {
		sdkInstanceContext.logger.log(() -> logTag + ".initialise()");

		SessionHandler sessionHandler = PushHelper.getSessionHandler(context, sdkInstanceContext);

		sessionHandler.clearCachedData();
		sessionHandler.clearDeviceAttributes();
		sessionHandler.clearUserAttributes();
		sessionHandler.clearDataPoints();
		sessionHandler.clearBatchData();
		// The sync and event timestamps are written back as 0 and the registration flag as false,
		// not removed like the cleared collections.
		sessionHandler.storeLastSyncTime(0L);
		sessionHandler.clearInboxData();
		sessionHandler.storeRegistrationState(false);
		sessionHandler.clearPushTokens();
		sessionHandler.storeLastEventTime(0L);
	}

}
