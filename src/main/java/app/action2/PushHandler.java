/*
 * Holds one PushMessageListener, created anew with each PushHandler.
 */
package app.action2;

import com.moengage.pushbase.push.PushMessageListener;

public final class PushHandler {

  public final PushMessageListener listener = new PushMessageListener();
}
