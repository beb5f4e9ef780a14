/*
 * Starts a device-id fetch on the SDK core for one SDK instance. It logs before submitting a
 * pending task tagged "TAG_GET_DEVICE_ID" that runs an ActionRunner over this tracker. If
 * submission throws, the failure is logged instead of being passed to the caller.
 */
package app.analytics;

import android.content.Context;

import app.background.ActionRunner;
import app.config2.SdkInstanceContext;
import app.logging.SdkLogger;
import app.pool.PendingTask;

public final class DeviceIdTracker {
    public final SdkInstanceContext sdk;

    public DeviceIdTracker(Context context, SdkInstanceContext sdkInstanceContext) {
        this.sdk = sdkInstanceContext;
    }

    /**
     * Returns at once; the id work runs later on whatever executes the submitted task.
     */
    public final void fetchDeviceId() {
        SdkInstanceContext sdkInstanceContext = this.sdk;
        SdkLogger.log(sdkInstanceContext.logger, 0, null, null, new PaymentResponse(this, 0), 7);
        try {
            sdkInstanceContext.sdkCore.submit(new PendingTask("TAG_GET_DEVICE_ID", true, new ActionRunner(this, 6)));
        } catch (Throwable th) {
            SdkLogger.log(sdkInstanceContext.logger, 1, th, null, new PaymentResponse(this, 2), 4);
        }
    }
}
