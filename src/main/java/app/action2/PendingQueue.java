/*
 * Offers one static shared list; the private constructor makes INSTANCE the only instance.
 */
package app.action2;

import java.util.ArrayList;

public final class PendingQueue {

  public final static PendingQueue INSTANCE = new PendingQueue();

  public final static ArrayList pending = new ArrayList();

  private PendingQueue() {}
}
