/*
 * Three timer states, with their Kotlin enum entries built once and returned by getEntries.
 */
package app.playback;

public enum TimerState {

   NONE,
   STARTED,
   PAUSED;

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return entries;
   }
}
