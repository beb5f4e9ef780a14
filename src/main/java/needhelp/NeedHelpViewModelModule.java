/*
 * Dagger module whose only binding provides the fully qualified NeedHelpViewModel class name as a
 * String.
 */
package needhelp;

import dagger.Provides;

public final class NeedHelpViewModelModule {
   private NeedHelpViewModelModule() {
   }

   @Provides
   public static String provideClassName() {
      return "com.garnelia.levelshoes.ui.common.needhelp.NeedHelpViewModel";
   }
}
