/*
 * Dagger @Provides method returning a constant string that names the NewHomePageRevampViewModel
 * class by its full name.
 */
package app.home.revamp;

import dagger.Provides;

public final class ViewModelClassNameModule {
  private ViewModelClassNameModule() {
  }

  @Provides
  public static String provideViewModelClassName() {
    return "com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel";
  }
}
