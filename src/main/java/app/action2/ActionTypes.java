/*
 * Supplies one static lookup table from action keys to action type names.
 */
package app.action2;

import java.util.HashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/** Maps rich push action keys to their action type names. */
public abstract class ActionTypes {

  /**
   * Two keys, m_track and m_set, both map to track; get with a key not listed here returns null.
   */
  public static final HashMap<String, String> actionMap = MapsKt.hashMapOf(new Pair[] {
      new Pair<>("m_nav", "navigate"),
      new Pair<>("m_track", "track"),
      new Pair<>("m_share", "share"),
      new Pair<>("m_call", "call"),
      new Pair<>("m_copy", "copy"),
      new Pair<>("m_set", "track"),
      new Pair<>("m_remind_exact", "snooze"),
      new Pair<>("m_remind_inexact", "remindLater"),
      new Pair<>("m_custom", "custom")
  });
}
