/*
 * Static holder whose default scope is built lazily by InboxHandlerLoader.INSTANCE on first
 * access.
 */
package app.inbox;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class AppScopes {

   public static final AppScopes instance = new AppScopes();

   public static final Lazy defaultScope = LazyKt.lazy(InboxHandlerLoader.INSTANCE);

   private AppScopes() {
   }
}
