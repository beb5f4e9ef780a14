/*
 * Supplies through Dagger the fixed class-name string that keys the designers view model.
 */
package app.designers;

import dagger.Provides;

public final class AToZViewModelKeyModule {
  private AToZViewModelKeyModule() {
  }

  @Provides
  public static String provideViewModelKey() {
    return "com.garnelia.levelshoes.ui.designers.AToZViewModel";
  }
}
