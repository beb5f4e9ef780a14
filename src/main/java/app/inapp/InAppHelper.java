/*
 * Holds the lazily created shared instance, a provider, and a constant log tag set in the private
 * constructor.
 */
package app.inapp;

public final class InAppHelper {

   public static InAppHelper instance;
   public static final InAppHelperProvider provider = new InAppHelperProvider(0);
   public final String tag;

   public InAppHelper(int marker) {
      this();
   }

   private InAppHelper() {
      super();
      this.tag = "InApp_9.1.0_MoEInAppHelper";
   }

}
