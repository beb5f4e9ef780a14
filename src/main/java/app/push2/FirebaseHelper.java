package app.push2;

import android.content.Context;

import app.logging.Logger2;
import app.logging.SdkLogger;
import app.push.notification.NotificationCenter;

import java.util.Map;

/**
 * Passes push payloads received through Firebase on to the notification handling.
 */
public final class FirebaseHelper {

  public static FirebaseHelper instance;

  public static final FirebaseHelperFactory defaultHelper = new FirebaseHelperFactory(0);

  public final String tag;

  /**
   * The int argument is ignored; this only delegates to the private constructor.
   */
  public FirebaseHelper(int i) {
    this();
  }

  private FirebaseHelper() {
    // Every instance gets the same fixed tag string.
    tag = "FCM_8.0.0_MoEFireBaseHelper";
  }

  /**
   * Hands the push payload to the notification handler; any failure is logged.
   *
   * @param context
   * @param pushPayload The complete pushPayload as map
   */
  public final void handlePushPayload(final Context context, final Map<String, String> pushPayload) {
    try {
      NotificationCenter.getInstance().handlePayload(context, pushPayload);
    } catch (Exception e) {
      // Any Exception from the notification handler is logged here and not rethrown to the caller.
      Logger2.log(SdkLogger.defaultLogger, 1, e, null, new FirebaseLogMessage(this, 0), 4);
    }
  }
}
