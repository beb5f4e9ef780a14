package needhelp;

import app.network2.ResourceStatus;

// Maps load states to the case numbers of a switch over them.
public abstract class LoadStateMapThree {
   /**
    * Case numbers start at 1, so a slot left at 0 marks a state with no case.
    */
   public static final int[] $SwitchMap$state$LoadState;

   static {
      int[] map = new int[ResourceStatus.values().length];
      // A NoSuchFieldError is ignored, so a missing constant leaves its slot 0 and class
      // initialization does not fail.
      try {
         map[ResourceStatus.LOADING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ResourceStatus.SUCCESS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ResourceStatus.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$state$LoadState = map;
   }
}
