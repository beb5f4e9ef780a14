package app.preferences;

import dagger.Provides;

public final class PreferencesModule {

  private PreferencesModule() {}

  /**
   * Provides the class name of the preferences view model as its key.
   */
  @Provides
  public static String provideViewModelName() {
    // This must equal the view model's class name, so moving or renaming that class needs this
    // string changed.
    return "com.garnelia.levelshoes.ui.profile.preferences.PreferencesViewModel";
  }
}
