/*
 * Supplies through Dagger the fixed class-name string that keys the Muse benefit details view
 * model; the private constructor means no instances are made.
 */
package app.muse;

import dagger.Provides;

public final class MuseBenefitDetailsViewModelModule {
  private MuseBenefitDetailsViewModelModule() {
  }

  @Provides
  public static String provideViewModelKey() {
    return "com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsViewModel";
  }
}
