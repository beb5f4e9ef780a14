/*
 * Pairs a name and a repeating flag with a Runnable; all three are fixed at construction.
 */
package app.pool;

public class PendingTask {
  public final String name;

  public final boolean repeating;

  public final Runnable action;

  public PendingTask(String name, boolean repeating, Runnable action) {
    this.name = name;
    this.repeating = repeating;
    this.action = action;
  }
}
