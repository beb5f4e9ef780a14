/*
 * Supplies the view model's fully qualified class name as a string through a static Dagger
 * @Provides method; the class cannot be instantiated.
 */
package muse.loyaltyprogramme;

import dagger.Provides;

// Provides the MuseLoyaltyProgrammeViewModel key
public final class LoyaltyViewModelKeyModule {
  private LoyaltyViewModelKeyModule() {
  }

  @Provides
  public static String provideLoyaltyViewModelKey() {
    return "com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeViewModel";
  }
}
