package needhelp;

import state.LoadState;

// Maps load states to the case numbers of a switch over them.
public abstract class LoadStateMapOne {
   /**
    * Case numbers start at 1, so a slot left at 0 marks a state with no case.
    */
   public static final int[] $SwitchMap$state$LoadState;

   static {
      int[] map = new int[LoadState.values().length];
      // A NoSuchFieldError is ignored, so a missing constant leaves its slot 0 and class
      // initialization does not fail.
      try {
         map[LoadState.LOADING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LoadState.SUCCESS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LoadState.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$state$LoadState = map;
   }
}
