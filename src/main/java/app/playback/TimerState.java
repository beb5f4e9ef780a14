package app.playback;

public enum TimerState {

   NONE,
   STARTED,
   PAUSED;

   /**
    * Built once from values(), so getEntries returns the same object every call.
    */
   private static final xo.a_2 entries = bb.a_2.L(values());

   public static xo.a_2 getEntries() {
      return entries;
   }
}
