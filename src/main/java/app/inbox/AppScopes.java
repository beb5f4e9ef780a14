package app.inbox;

import qo.o_2;
import qo.z_2;

public final class AppScopes {

   public static final AppScopes instance = new AppScopes();

   /**
    * Built once at class load from the inbox loader and shared by all callers.
    */
   public static final z_2 defaultScope = o_2.b(InboxHandlerLoader.loader);

   private AppScopes() {
   }
}
