package app.core2;

import java.util.Map;

public abstract class TimeFormats {
   // Duration patterns mapped to their format strings.
   public static final Map FORMATS;

   static {
      // Each %s takes one field of the pattern, so H:MM:SS needs three arguments.
      FORMATS = ro.x0_2.h(new qo.s_2("MM:SS", "%s:%s"), new qo.s_2("H:MM:SS", "%s:%s:%s"));
   }
}
