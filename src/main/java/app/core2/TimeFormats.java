package app.core2;

import java.util.Map;

public abstract class TimeFormats {
   // Duration patterns mapped to their format strings.
   public static final Map FORMATS;

   static {
      // Each %s takes one field of the pattern, so H:MM:SS needs three arguments.
      FORMATS = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("MM:SS", "%s:%s"), new kotlin.Pair("H:MM:SS", "%s:%s:%s"));
   }
}
