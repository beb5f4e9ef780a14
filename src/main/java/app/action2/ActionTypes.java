package app.action2;

import java.util.HashMap;

import app.color.ColorStop;

import app.defaults.DefaultsRegistry;

/** Maps rich push action keys to their action type names. */
public abstract class ActionTypes {

  /**
   * Maps action keys to action type names. Both m_track and m_set map to "track", so a reverse
   * lookup by value is not unique.
   */
  public static final HashMap<String, String> actionMap = DefaultsRegistry.hashMapOf(new ColorStop[] {
      new ColorStop("m_nav", "navigate"),
      new ColorStop("m_track", "track"),
      new ColorStop("m_share", "share"),
      new ColorStop("m_call", "call"),
      new ColorStop("m_copy", "copy"),
      new ColorStop("m_set", "track"),
      new ColorStop("m_remind_exact", "snooze"),
      new ColorStop("m_remind_inexact", "remindLater"),
      new ColorStop("m_custom", "custom")
  });
}
